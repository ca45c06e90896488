/*
 * Binding for the refresh_float_layout layout that only holds two AppCompatImageView references
 * and declares no bindable variable, so any change to the views comes from callers. Each static
 * factory ends in ViewDataBinding.inflateInternal or bind with that layout id, with
 * DataBindingUtil.getDefaultComponent() filling in when no component is given.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

public abstract class RefreshFloatLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageHuan;

  @NonNull
  public final AppCompatImageView imageRefreshArrow;

  protected RefreshFloatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageHuan, AppCompatImageView imageRefreshArrow) {
    // _localFieldCount is passed through to the base, which sizes its observed-field tracking from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHuan = imageHuan;
    this.imageRefreshArrow = imageRefreshArrow;
  }

  @NonNull
  public static RefreshFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefreshFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the new tree joins it.
    return ViewDataBinding.<RefreshFloatLayoutBinding>inflateInternal(inflater, R.layout.refresh_float_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RefreshFloatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefreshFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the returned root view to a parent.
    return ViewDataBinding.<RefreshFloatLayoutBinding>inflateInternal(inflater, R.layout.refresh_float_layout, null, false, component);
  }

  public static RefreshFloatLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshFloatLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from refresh_float_layout.
    return (RefreshFloatLayoutBinding)bind(component, view, R.layout.refresh_float_layout);
  }
}
