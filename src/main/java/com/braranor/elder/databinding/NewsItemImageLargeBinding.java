/*
 * Base binding for news_item_image_large. It exposes the title TextView, a single ImageView and
 * the binding of an included news_list_item_common layout, with one bindable NewsShowBean. The
 * protected constructor receives the mapped views from a subclass, which also implements
 * setNewsItemBean. The static inflate and bind methods find the layout and let ViewDataBinding
 * build that subclass, using the default component when none is given.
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

public abstract class NewsItemImageLargeBinding extends ViewDataBinding {
  @NonNull
  public final NewsListItemCommonBinding include;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final TextView newsTitle;

  @Bindable
  protected NewsShowBean mNewsItemBean;

  /**
   * The subclass passes a local field count of 1 here, for the observed included binding.
   */
  protected NewsItemImageLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewsListItemCommonBinding include, ImageView newsImage, TextView newsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.newsImage = newsImage;
    this.newsTitle = newsTitle;
  }

  public abstract void setNewsItemBean(@Nullable NewsShowBean newsItemBean);

  @Nullable
  public NewsShowBean getNewsItemBean() {
    return mNewsItemBean;
  }

  @NonNull
  public static NewsItemImageLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A null root means the view is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemImageLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsItemImageLargeBinding>inflateInternal(inflater, R.layout.news_item_image_large, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemImageLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemImageLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach.
    return ViewDataBinding.<NewsItemImageLargeBinding>inflateInternal(inflater, R.layout.news_item_image_large, null, false, component);
  }

  public static NewsItemImageLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemImageLargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from news_item_image_large.
    return (NewsItemImageLargeBinding)bind(component, view, R.layout.news_item_image_large);
  }
}
