/*
 * Gives typed access to the views of fragment_cash_out_account_layout: an edit text for a name
 * value, the toolbar and a submit text view. There are no bindable variables, so callers only read
 * these fields or attach listeners to them. Every factory reaches ViewDataBinding with this
 * layout's id. The overloads without a component fill in DataBindingUtil's default, and the ones
 * taking an Object component are deprecated.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.umelibrary.widget.SimpleToolbar;

public abstract class FragmentCashOutAccountLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText editAliPayNameValue;

  @NonNull
  public final SimpleToolbar titleBarLayout;

  @NonNull
  public final TextView tvCashOutSubmit;

  /**
   * Arguments follow this class's field order, not the slot order of the views in the subclass's
   * lookup array.
   */
  protected FragmentCashOutAccountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editAliPayNameValue, SimpleToolbar titleBarLayout, TextView tvCashOutSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAliPayNameValue = editAliPayNameValue;
    this.titleBarLayout = titleBarLayout;
    this.tvCashOutSubmit = tvCashOutSubmit;
  }

  @NonNull
  public static FragmentCashOutAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated tree even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashOutAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashOutAccountLayoutBinding>inflateInternal(inflater, R.layout.fragment_cash_out_account_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashOutAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashOutAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentCashOutAccountLayoutBinding>inflateInternal(inflater, R.layout.fragment_cash_out_account_layout, null, false, component);
  }

  public static FragmentCashOutAccountLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashOutAccountLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of an inflated fragment_cash_out_account_layout. The cast
    // narrows the generic return.
    return (FragmentCashOutAccountLayoutBinding)bind(component, view, R.layout.fragment_cash_out_account_layout);
  }
}
