/*
 * Base binding for news_image_group_item. It has one bindable string, mImageUrl, and exposes no
 * view fields. Subclasses implement setImageUrl to store the value and schedule a rebind; the
 * getter only returns the stored field. The static inflate and bind methods locate the layout and
 * defer to ViewDataBinding, using the default component when none is given.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

public abstract class NewsImageGroupItemBinding extends ViewDataBinding {
  @Bindable
  protected String mImageUrl;

  protected NewsImageGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    // Returns the last value set, or null before any set.
    return mImageUrl;
  }

  @NonNull
  public static NewsImageGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A null root means nothing is attached and no parent layout
    // params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsImageGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate call with a parent ends here, keyed on news_image_group_item.
    return ViewDataBinding.<NewsImageGroupItemBinding>inflateInternal(inflater, R.layout.news_image_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewsImageGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsImageGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the parent is null and attach is false.
    return ViewDataBinding.<NewsImageGroupItemBinding>inflateInternal(inflater, R.layout.news_image_group_item, null, false, component);
  }

  public static NewsImageGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsImageGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from news_image_group_item for this cast to hold.
    return (NewsImageGroupItemBinding)bind(component, view, R.layout.news_image_group_item);
  }
}
