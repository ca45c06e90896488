/*
 * Base binding for news_item_image_group. It exposes the title TextView, a RecyclerView and the
 * binding of an included news_list_item_common layout, plus one bindable NewsShowBean. A subclass
 * fills the fields in the protected constructor and implements setNewsItemBean. The static inflate
 * and bind methods locate the layout and let ViewDataBinding create that subclass, using the
 * default component when none is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.braranor.elder.R;
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean;

public abstract class NewsItemImageGroupBinding extends ViewDataBinding {
  @NonNull
  public final NewsListItemCommonBinding include;

  @NonNull
  public final RecyclerView newsImageGroup;

  @NonNull
  public final TextView newsTitle;

  @Bindable
  protected NewsShowBean mNewsItemBean;

  /**
   * The subclass passes a local field count of 1 here, because it observes the included binding.
   */
  protected NewsItemImageGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewsListItemCommonBinding include, RecyclerView newsImageGroup, TextView newsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.newsImageGroup = newsImageGroup;
    this.newsTitle = newsTitle;
  }

  public abstract void setNewsItemBean(@Nullable NewsShowBean newsItemBean);

  @Nullable
  public NewsShowBean getNewsItemBean() {
    return mNewsItemBean;
  }

  @NonNull
  public static NewsItemImageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A null root means nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemImageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsItemImageGroupBinding>inflateInternal(inflater, R.layout.news_item_image_group, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemImageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemImageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach.
    return ViewDataBinding.<NewsItemImageGroupBinding>inflateInternal(inflater, R.layout.news_item_image_group, null, false, component);
  }

  public static NewsItemImageGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemImageGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from news_item_image_group.
    return (NewsItemImageGroupBinding)bind(component, view, R.layout.news_item_image_group);
  }
}
