/*
 * Declares the binding for the gold detail item layout: one text view reference and a bindable
 * GoldDetailItemData variable. Callers get an instance through the inflate or bind factories, then
 * supply the item with setDataBean, whose body a subclass provides. getDataBean returns mDataBean,
 * which stays null until a subclass assigns it.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.ui.golddetail.data.GoldDetailItemData;

public abstract class AdapterGoldDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvGoldTitle;

  /**
   * Protected so a subclass setter can assign it directly.
   */
  @Bindable
  protected GoldDetailItemData mDataBean;

  protected AdapterGoldDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvGoldTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoldTitle = tvGoldTitle;
  }

  public abstract void setDataBean(@Nullable GoldDetailItemData dataBean);

  @Nullable
  public GoldDetailItemData getDataBean() {
    return mDataBean;
  }

  @NonNull
  public static AdapterGoldDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGoldDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Overloads without a component forward here or to the detached variant with DataBindingUtil's
    // default component, all using R.layout.adapter_gold_detail_layout.
    return ViewDataBinding.<AdapterGoldDetailLayoutBinding>inflateInternal(inflater, R.layout.adapter_gold_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterGoldDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGoldDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false yields a parentless hierarchy whose root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<AdapterGoldDetailLayoutBinding>inflateInternal(inflater, R.layout.adapter_gold_detail_layout, null, false, component);
  }

  public static AdapterGoldDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterGoldDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view of this layout instead of inflating one; the general result is cast
    // to this type.
    return (AdapterGoldDetailLayoutBinding)bind(component, view, R.layout.adapter_gold_detail_layout);
  }
}
