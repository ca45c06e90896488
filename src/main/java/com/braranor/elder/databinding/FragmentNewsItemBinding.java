/*
 * Gives typed access to the two views of fragment_news_item, a RecyclerView and a
 * SmartRefreshLayout, and declares no bindable variables, so an instance serves only as a holder
 * of view references. Instances come from the static inflate overloads, which build a new tree
 * from the layout, or from bind, which wraps a tree inflated earlier.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.braranor.elder.R;

public abstract class FragmentNewsItemBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Both views are stored in final fields, so they stay the same for the life of the binding.
   */
  protected FragmentNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView newsList, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsList = newsList;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Uses DataBindingUtil's default binding component and otherwise forwards the same arguments to
   * the four-argument overload.
   */
  @NonNull
  public static FragmentNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsItemBinding>inflateInternal(inflater, R.layout.fragment_news_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving placement of the root view to the
   * caller.
   */
  @NonNull
  public static FragmentNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsItemBinding>inflateInternal(inflater, R.layout.fragment_news_item, null, false, component);
  }

  public static FragmentNewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsItemBinding)bind(component, view, R.layout.fragment_news_item);
  }
}
