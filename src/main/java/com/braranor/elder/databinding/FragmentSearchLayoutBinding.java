/*
 * Declares typed handles for the search screen's views, namely an edit field, a result
 * RecyclerView, a speech button, a search label and a divider, plus one bindable SearchFragment
 * click handler. The inflate variants end in inflateInternal with R.layout.fragment_search_layout,
 * and the variants without a component use DataBindingUtil.getDefaultComponent. bind wraps a view
 * already inflated from this layout. setMyClick is abstract so a concrete subclass can mark the
 * change and request a rebind.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braranor.elder.R;
import com.braranor.elder.ui.search.SearchFragment;

public abstract class FragmentSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText editSearch;

  /**
   * The result list; no variable feeds it here, so its adapter has to be set from outside.
   */
  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final Button speechSearch;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * The handler that the concrete binding wires to clicks; it is read through getMyClick.
   */
  @Bindable
  protected SearchFragment mMyClick;

  /**
   * The view arguments are stored unchanged, so callers must pass them in this declared order.
   */
  protected FragmentSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatEditText editSearch, RecyclerView searchList, Button speechSearch,
      AppCompatTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.editSearch = editSearch;
    this.searchList = searchList;
    this.speechSearch = speechSearch;
    this.tvSearch = tvSearch;
  }

  /**
   * Implementations must schedule a rebind as well as store the value.
   */
  public abstract void setMyClick(SearchFragment MyClick);

  public SearchFragment getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static FragmentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies the layout parameters for the inflated top
    // view.
    return ViewDataBinding.<FragmentSearchLayoutBinding>inflateInternal(inflater, R.layout.fragment_search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned tree is not attached to anything.
    return ViewDataBinding.<FragmentSearchLayoutBinding>inflateInternal(inflater, R.layout.fragment_search_layout, null, false, component);
  }

  public static FragmentSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.fragment_search_layout for the cast to hold.
    return (FragmentSearchLayoutBinding)bind(component, view, R.layout.fragment_search_layout);
  }
}
