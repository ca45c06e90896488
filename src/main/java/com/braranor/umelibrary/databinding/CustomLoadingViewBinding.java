/*
 * Declares the loading layout's binding with no variables or named views; it adds only the
 * constructor and the static factories. Each inflate and bind overload passes
 * R.layout.custom_loading_view to ViewDataBinding. Those without a component use DataBindingUtil's
 * default one.
 */
package com.braranor.umelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.braranor.umelibrary.R;

/**
 * Binding for R.layout.custom_loading_view, the loading dialog's spinner; no views or variables are exposed.
 */
public abstract class CustomLoadingViewBinding extends ViewDataBinding {
  protected CustomLoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is also added to root; either way the returned binding
    // wraps the inflated layout.
    return ViewDataBinding.<CustomLoadingViewBinding>inflateInternal(inflater, R.layout.custom_loading_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no layout params from a container are applied.
    return ViewDataBinding.<CustomLoadingViewBinding>inflateInternal(inflater, R.layout.custom_loading_view, null, false, component);
  }

  public static CustomLoadingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomLoadingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws if the view's tag is not that of custom_loading_view, so the cast only
    // ever sees CustomLoadingViewBindingImpl.
    return (CustomLoadingViewBinding)bind(component, view, R.layout.custom_loading_view);
  }
}
