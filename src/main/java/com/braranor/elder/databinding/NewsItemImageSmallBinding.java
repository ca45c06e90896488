/*
 * Abstract binding for the news_item_image_small layout that holds the mapped views as final
 * fields and keeps the NewsShowBean last set through setNewsItemBean. Each static factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id and returns a concrete subclass tied
 * to that layout. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean;

public abstract class NewsItemImageSmallBinding extends ViewDataBinding {
  @NonNull
  public final NewsListItemCommonBinding include;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final TextView newsTitle;

  @Bindable
  protected NewsShowBean mNewsItemBean;

  protected NewsItemImageSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewsListItemCommonBinding include, ImageView newsImage, TextView newsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.newsImage = newsImage;
    this.newsTitle = newsTitle;
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind, so the views change on the
   * next binding pass rather than during the call.
   */
  public abstract void setNewsItemBean(@Nullable NewsShowBean newsItemBean);

  @Nullable
  public NewsShowBean getNewsItemBean() {
    return mNewsItemBean;
  }

  @NonNull
  public static NewsItemImageSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemImageSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; root may be null.
    return ViewDataBinding.<NewsItemImageSmallBinding>inflateInternal(inflater, R.layout.news_item_image_small, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemImageSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemImageSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<NewsItemImageSmallBinding>inflateInternal(inflater, R.layout.news_item_image_small, null, false, component);
  }

  public static NewsItemImageSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemImageSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from news_item_image_small, since bind is
    // given that layout id.
    return (NewsItemImageSmallBinding)bind(component, view, R.layout.news_item_image_small);
  }
}
