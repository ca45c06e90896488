/*
 * Abstract binding for the news_list_item_common footer, which is embedded in both news item
 * layouts; each of them forwards its bean to this binding. It holds the root ConstraintLayout and
 * three text views and keeps the NewsShowBean given to setNewsItemBean. The static factories
 * inflate or bind the news_list_item_common layout, using DataBindingUtil.getDefaultComponent()
 * when no component is passed.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean;

public abstract class NewsListItemCommonBinding extends ViewDataBinding {
  /**
   * Root view of the footer, mapped to slot 0.
   */
  @NonNull
  public final ConstraintLayout newsBottom;

  @NonNull
  public final TextView newsCommentNum;

  @NonNull
  public final TextView newsPlay;

  @NonNull
  public final TextView newsSource;

  @Bindable
  protected NewsShowBean mNewsItemBean;

  protected NewsListItemCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout newsBottom, TextView newsCommentNum, TextView newsPlay,
      TextView newsSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsBottom = newsBottom;
    this.newsCommentNum = newsCommentNum;
    this.newsPlay = newsPlay;
    this.newsSource = newsSource;
  }

  /**
   * Implementations mark the bean dirty; the text updates on the next pass, which a parent
   * triggers through executeBindingsOn.
   */
  public abstract void setNewsItemBean(@Nullable NewsShowBean newsItemBean);

  @Nullable
  public NewsShowBean getNewsItemBean() {
    return mNewsItemBean;
  }

  @NonNull
  public static NewsListItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsListItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the inflated tree to root, which may be null.
    return ViewDataBinding.<NewsListItemCommonBinding>inflateInternal(inflater, R.layout.news_list_item_common, root, attachToRoot, component);
  }

  @NonNull
  public static NewsListItemCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsListItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller attaches the result.
    return ViewDataBinding.<NewsListItemCommonBinding>inflateInternal(inflater, R.layout.news_list_item_common, null, false, component);
  }

  public static NewsListItemCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsListItemCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view inflated from news_list_item_common.
    return (NewsListItemCommonBinding)bind(component, view, R.layout.news_list_item_common);
  }
}
