/*
 * Abstract binding for the news_item_text layout that exposes the included footer binding and the
 * title view and keeps the NewsShowBean from setNewsItemBean. Each static factory ends in
 * ViewDataBinding.inflateInternal or bind with the news_item_text layout id. The overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean;

public abstract class NewsItemTextBinding extends ViewDataBinding {
  @NonNull
  public final NewsListItemCommonBinding bottomCommon;

  @NonNull
  public final TextView newsTitle;

  @Bindable
  protected NewsShowBean mNewsItemBean;

  protected NewsItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewsListItemCommonBinding bottomCommon, TextView newsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCommon = bottomCommon;
    this.newsTitle = newsTitle;
  }

  /**
   * Implementations only record the bean and schedule a rebind; the views change later, when
   * bindings run.
   */
  public abstract void setNewsItemBean(@Nullable NewsShowBean newsItemBean);

  @Nullable
  public NewsShowBean getNewsItemBean() {
    return mNewsItemBean;
  }

  @NonNull
  public static NewsItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated tree is added to it.
    return ViewDataBinding.<NewsItemTextBinding>inflateInternal(inflater, R.layout.news_item_text, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller has to place the returned root view.
    return ViewDataBinding.<NewsItemTextBinding>inflateInternal(inflater, R.layout.news_item_text, null, false, component);
  }

  public static NewsItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from news_item_text.
    return (NewsItemTextBinding)bind(component, view, R.layout.news_item_text);
  }
}
