/*
 * Declares the footer binding's two variables and the static ways to obtain it. The fields are set
 * only through the abstract setters, which the Impl overrides to mark the change and request a
 * rebind; the getters read the fields directly. Every inflate and bind overload ends in
 * ViewDataBinding with this footer layout's id. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.braranor.umelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.braranor.umelibrary.R;

/**
 * Binding for R.layout.adapter_footer_view: a status text and a spinner shown while visibility is true.
 */
public abstract class AdapterFooterViewBinding extends ViewDataBinding {
  @Bindable
  protected String mStatusName;

  @Bindable
  protected boolean mVisibility;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * AdapterFooterViewBindingImpl passes 0.
   */
  protected AdapterFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setStatusName(@Nullable String statusName);

  @Nullable
  public String getStatusName() {
    return mStatusName;
  }

  public abstract void setVisibility(boolean visibility);

  public boolean getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static AdapterFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view comes back
    // unattached.
    return ViewDataBinding.<AdapterFooterViewBinding>inflateInternal(inflater, R.layout.adapter_footer_view, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterFooterViewBinding>inflateInternal(inflater, R.layout.adapter_footer_view, null, false, component);
  }

  public static AdapterFooterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFooterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds AdapterFooterViewBindingImpl for this layout id,
    // and only after checking the view's tag.
    return (AdapterFooterViewBinding)bind(component, view, R.layout.adapter_footer_view);
  }
}
