/*
 * Gives typed access to the two views of the cash-out detail item layout and creates the binding
 * either by inflating that layout or by binding an existing view. Each inflate and bind overload
 * without a component argument forwards to its component variant with DataBindingUtil's default
 * component. All paths therefore end in inflateInternal or the inherited bind, with
 * R.layout.adapter_cash_out_detail_layout.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

public abstract class AdapterCashOutDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageCashFrom;

  @NonNull
  public final AppCompatTextView tvCashOutMoneyValue;

  /**
   * Stores the view references found in the inflated hierarchy; they are final fields, so they
   * stay fixed for the binding's lifetime.
   */
  protected AdapterCashOutDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageCashFrom, AppCompatTextView tvCashOutMoneyValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCashFrom = imageCashFrom;
    this.tvCashOutMoneyValue = tvCashOutMoneyValue;
  }

  @NonNull
  public static AdapterCashOutDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCashOutDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the new hierarchy is added to root, and when
    // false root only supplies layout parameters.
    return ViewDataBinding.<AdapterCashOutDetailLayoutBinding>inflateInternal(inflater, R.layout.adapter_cash_out_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCashOutDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCashOutDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false inflates a detached hierarchy with no parent layout
    // parameters.
    return ViewDataBinding.<AdapterCashOutDetailLayoutBinding>inflateInternal(inflater, R.layout.adapter_cash_out_detail_layout, null, false, component);
  }

  public static AdapterCashOutDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCashOutDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterCashOutDetailLayoutBinding)bind(component, view, R.layout.adapter_cash_out_detail_layout);
  }
}
