/*
 * Abstract binding for the fragment_video_native_item layout, exposing its RecyclerView and its
 * SmartRefreshLayout with no bindable variables. The inflate overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to those that take one. Every path ends in inflateInternal
 * or bind with R.layout.fragment_video_native_item, and a generated subclass supplies the view
 * references.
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

public abstract class FragmentVideoNativeItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass passes the views in this positional order, so it must match whatever order that
   * subclass uses.
   */
  protected FragmentVideoNativeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView newsList, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsList = newsList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentVideoNativeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. Otherwise, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoNativeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoNativeItemBinding>inflateInternal(inflater, R.layout.fragment_video_native_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoNativeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoNativeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view; the caller must add it to a
    // parent itself.
    return ViewDataBinding.<FragmentVideoNativeItemBinding>inflateInternal(inflater, R.layout.fragment_video_native_item, null, false, component);
  }

  public static FragmentVideoNativeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoNativeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_video_native_item layout for the cast of
    // the result to hold.
    return (FragmentVideoNativeItemBinding)bind(component, view, R.layout.fragment_video_native_item);
  }
}
