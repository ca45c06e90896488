/*
 * Holds typed references to the views of the fragment_news_detail layout, among them an X5WebView
 * and the back, collect and share texts, plus one bindable NewsDetailFragment click target.
 * FragmentNewsDetailBindingImpl extends this class, supplies the views in constructor order and
 * implements setMyClick, while getMyClick only reads the stored field. Callers get instances
 * through inflate or bind.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.ui.newsdetail.NewsDetailFragment;
import com.braranor.umewebview.ui.x5webview.X5WebView;

public abstract class FragmentNewsDetailBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final AppCompatTextView collect;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout newsBottom;

  @NonNull
  public final AppCompatTextView share;

  @NonNull
  public final TextView textView;

  @NonNull
  public final X5WebView webview;

  /**
   * Written by setMyClick in FragmentNewsDetailBindingImpl, whose click callback reads this field
   * at the moment of each click; while it is null, clicks on share do nothing.
   */
  @Bindable
  protected NewsDetailFragment mMyClick;

  /**
   * FragmentNewsDetailBindingImpl fills these parameters from its bindings array in this exact
   * order, for example slot 9 as back and slot 1 as share, so reordering them here needs the same
   * change there.
   */
  protected FragmentNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView back, AppCompatTextView collect, ImageView imageView, View lineBottom,
      View lineTop, LinearLayout linearLayout, ConstraintLayout newsBottom,
      AppCompatTextView share, TextView textView, X5WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.collect = collect;
    this.imageView = imageView;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.linearLayout = linearLayout;
    this.newsBottom = newsBottom;
    this.share = share;
    this.textView = textView;
    this.webview = webview;
  }

  public abstract void setMyClick(@Nullable NewsDetailFragment myClick);

  @Nullable
  public NewsDetailFragment getMyClick() {
    return mMyClick;
  }

  /**
   * Uses DataBindingUtil's default binding component and otherwise forwards the same arguments to
   * the four-argument overload.
   */
  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsDetailBinding>inflateInternal(inflater, R.layout.fragment_news_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller places the returned root view.
   */
  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsDetailBinding>inflateInternal(inflater, R.layout.fragment_news_detail, null, false, component);
  }

  /**
   * Wraps an existing tree inflated from fragment_news_detail rather than creating one.
   */
  public static FragmentNewsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsDetailBinding)bind(component, view, R.layout.fragment_news_detail);
  }
}
