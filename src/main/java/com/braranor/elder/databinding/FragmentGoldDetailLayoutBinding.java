/*
 * Exposes the views of fragment_gold_detail_layout (a LinearLayoutCompat llEmpty, a RecyclerView
 * recyclerGold and the toolbar) as fields set once in the constructor. The layout declares no
 * bindable variables. The static inflate and bind methods wrap ViewDataBinding with this layout's
 * resource id. The overloads without a component delegate using DataBindingUtil's default, and the
 * ones taking an Object component are deprecated.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braranor.elder.R;
import com.braranor.umelibrary.widget.SimpleToolbar;

public abstract class FragmentGoldDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final RecyclerView recyclerGold;

  @NonNull
  public final SimpleToolbar titleBarLayout;

  /**
   * The generated subclass supplies these views from its lookup array and passes the number of
   * observable fields it tracks.
   */
  protected FragmentGoldDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llEmpty, RecyclerView recyclerGold, SimpleToolbar titleBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.recyclerGold = recyclerGold;
    this.titleBarLayout = titleBarLayout;
  }

  @NonNull
  public static FragmentGoldDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the inflated tree is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoldDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_gold_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoldDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root stays detached, and the caller must add getRoot() to its container.
    return ViewDataBinding.<FragmentGoldDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_gold_detail_layout, null, false, component);
  }

  public static FragmentGoldDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoldDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of an inflated fragment_gold_detail_layout. The cast
    // narrows the generic binding that ViewDataBinding returns.
    return (FragmentGoldDetailLayoutBinding)bind(component, view, R.layout.fragment_gold_detail_layout);
  }
}
