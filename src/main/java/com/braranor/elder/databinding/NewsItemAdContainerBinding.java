/*
 * Abstract binding for the news_item_ad_container layout, exposing a single FrameLayout with no
 * bindable variables. The inflate overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and every path resolves
 * against R.layout.news_item_ad_container.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

public abstract class NewsItemAdContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * The generated subclass passes the FrameLayout from its bindings array.
   */
  protected NewsItemAdContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static NewsItemAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. Otherwise, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsItemAdContainerBinding>inflateInternal(inflater, R.layout.news_item_ad_container, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemAdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view that the caller must add to a
    // parent.
    return ViewDataBinding.<NewsItemAdContainerBinding>inflateInternal(inflater, R.layout.news_item_ad_container, null, false, component);
  }

  public static NewsItemAdContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemAdContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated news_item_ad_container layout for the cast of the
    // result to hold.
    return (NewsItemAdContainerBinding)bind(component, view, R.layout.news_item_ad_container);
  }
}
