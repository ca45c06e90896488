/*
 * Binds R.layout.fragment_video_layout and exposes its X5WebView as the final field x5WebView,
 * which the constructor sets once. The static factories inflate the layout or wrap an existing
 * view. Each non-deprecated overload supplies DataBindingUtil's default component and delegates to
 * a deprecated overload that takes the component explicitly.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.umewebview.ui.x5webview.X5WebView;

public abstract class FragmentVideoLayoutBinding extends ViewDataBinding {
  /**
   * The web view is the only view reference this binding publishes.
   */
  @NonNull
  public final X5WebView x5WebView;

  protected FragmentVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      X5WebView x5WebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.x5WebView = x5WebView;
  }

  @NonNull
  public static FragmentVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding, which returns the binding registered for this layout
    // id cast to this type.
    return ViewDataBinding.<FragmentVideoLayoutBinding>inflateInternal(inflater, R.layout.fragment_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view has no parent and no container layout parameters until the caller adds it.
    return ViewDataBinding.<FragmentVideoLayoutBinding>inflateInternal(inflater, R.layout.fragment_video_layout, null, false, component);
  }

  @NonNull
  public static FragmentVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding belongs to fragment_video_layout.
    return (FragmentVideoLayoutBinding)bind(component, view, R.layout.fragment_video_layout);
  }
}
