/*
 * Gives typed access to the single X5WebView of fragment_video_h5, and offers static factories to
 * inflate the layout or bind to an existing view. The overloads without a component add
 * DataBindingUtil's default component and pass on to the deprecated overloads. Those run
 * ViewDataBinding.inflateInternal or bind with the layout id, and a subclass passes the web view
 * to the protected constructor.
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

public abstract class FragmentVideoH5Binding extends ViewDataBinding {
  @NonNull
  public final X5WebView x5WebView;

  /**
   * Keeps the web view found in the layout; the other arguments go unchanged to the base class.
   */
  protected FragmentVideoH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      X5WebView x5WebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.x5WebView = x5WebView;
  }

  @NonNull
  public static FragmentVideoH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the base type returned by inflateInternal to this class.
    return (FragmentVideoH5Binding)ViewDataBinding.<FragmentVideoH5Binding>inflateInternal(inflater, R.layout.fragment_video_h5, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached.
    return (FragmentVideoH5Binding)ViewDataBinding.<FragmentVideoH5Binding>inflateInternal(inflater, R.layout.fragment_video_h5, null, false, component);
  }

  public static FragmentVideoH5Binding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoH5Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoH5Binding)bind(component, view, R.layout.fragment_video_h5);
  }
}
