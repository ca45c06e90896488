/*
 * Declares the toast layout's binding, which exposes its TextView as content for callers to fill
 * directly and has no bindable variables. The inflate overloads and bind all reach ViewDataBinding
 * with R.layout.custom_toast_vew. They use DataBindingUtil's default component when none is
 * passed.
 */
package com.braranor.umelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.braranor.umelibrary.R;

/**
 * Binding for R.layout.custom_toast_vew: the toast text.
 */
public abstract class CustomToastVewBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  protected CustomToastVewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static CustomToastVewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToastVewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the toast view is added to root; with false, root only lends its
    // layout params.
    return ViewDataBinding.<CustomToastVewBinding>inflateInternal(inflater, R.layout.custom_toast_vew, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToastVewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToastVewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container.
    return ViewDataBinding.<CustomToastVewBinding>inflateInternal(inflater, R.layout.custom_toast_vew, null, false, component);
  }

  public static CustomToastVewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToastVewBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper checks for the tag "layout/custom_toast_vew_0" first, so a view from another
    // layout throws rather than reaching the cast.
    return (CustomToastVewBinding)bind(component, view, R.layout.custom_toast_vew);
  }
}
