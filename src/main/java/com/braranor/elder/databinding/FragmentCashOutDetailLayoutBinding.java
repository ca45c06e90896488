/*
 * Holds the binding for fragment_cash_out_detail_layout, whose only view with an id is its
 * toolbar, kept in titleBarLayout. The inflate and bind methods all go through ViewDataBinding
 * with this layout's resource id. The overloads without a component pass DataBindingUtil's default
 * to the deprecated ones that accept any Object.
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
import com.braranor.umelibrary.widget.SimpleToolbar;

public abstract class FragmentCashOutDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SimpleToolbar titleBarLayout;

  /**
   * The subclass calls this with the toolbar from slot 1 of its lookup array and a local field
   * count of 0.
   */
  protected FragmentCashOutDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleToolbar titleBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarLayout = titleBarLayout;
  }

  @NonNull
  public static FragmentCashOutDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated tree, and attachToRoot decides whether the tree
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashOutDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashOutDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_cash_out_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashOutDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashOutDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so getRoot() is returned detached for the caller to place.
    return ViewDataBinding.<FragmentCashOutDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_cash_out_detail_layout, null, false, component);
  }

  public static FragmentCashOutDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashOutDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_cash_out_detail_layout. The cast narrows the generic
    // binding.
    return (FragmentCashOutDetailLayoutBinding)bind(component, view, R.layout.fragment_cash_out_detail_layout);
  }
}
