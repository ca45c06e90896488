/*
 * Declares the binding type for R.layout.fragment_watch_video_layout, which exposes no view fields
 * and no variables. The static factories inflate the layout or wrap an existing view. Each
 * non-deprecated overload passes DataBindingUtil's default component to its deprecated
 * counterpart, so the two paths differ only in who chooses the component.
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

public abstract class FragmentWatchVideoLayoutBinding extends ViewDataBinding {
  /**
   * With no views to keep, the constructor only forwards its arguments to ViewDataBinding.
   */
  protected FragmentWatchVideoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWatchVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWatchVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentWatchVideoLayoutBinding>inflateInternal(inflater, R.layout.fragment_watch_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWatchVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view has no parent and gets no layout parameters from a container.
    return ViewDataBinding.<FragmentWatchVideoLayoutBinding>inflateInternal(inflater, R.layout.fragment_watch_video_layout, null, false, component);
  }

  @NonNull
  public static FragmentWatchVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWatchVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_watch_video_layout.
    return (FragmentWatchVideoLayoutBinding)bind(component, view, R.layout.fragment_watch_video_layout);
  }
}
