/*
 * Declares typed handles for the search detail screen, which has a web view and three text
 * controls, along with two bindable variables: the SearchDetailFragment click handler and a
 * Boolean forward status. The inflate variants all go through inflateInternal with
 * R.layout.fragment_search_detail, and bind wraps a view that is already inflated. The setters are
 * abstract so the subclass can mark dirty bits and rebind, while the getters return the stored
 * fields.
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
import com.braranor.elder.ui.newsdetail.SearchDetailFragment;
import com.braranor.umewebview.ui.x5webview.X5WebView;

public abstract class FragmentSearchDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView goback;

  @NonNull
  public final TextView gofoward;

  @NonNull
  public final TextView returnToHome;

  /**
   * The X5WebView that shows the page; no variable is bound to it.
   */
  @NonNull
  public final X5WebView web;

  /**
   * Receives the clicks on goback, gofoward and returnToHome through the subclass's listeners.
   */
  @Bindable
  protected SearchDetailFragment mMyClick;

  /**
   * A boxed Boolean that may be null; the subclass reads null as false when choosing the text
   * color for gofoward.
   */
  @Bindable
  protected Boolean mForwardStatus;

  /**
   * The view arguments are stored unchanged, so callers must pass them in this declared order.
   */
  protected FragmentSearchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, View divider2, TextView goback, TextView gofoward,
      TextView returnToHome, X5WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.divider2 = divider2;
    this.goback = goback;
    this.gofoward = gofoward;
    this.returnToHome = returnToHome;
    this.web = web;
  }

  /**
   * Implementations must also schedule a rebind. Clicks read the current value, so a replacement
   * takes effect on the next click.
   */
  public abstract void setMyClick(SearchDetailFragment MyClick);

  public SearchDetailFragment getMyClick() {
    return mMyClick;
  }

  /**
   * Implementations must schedule a rebind, since the color of gofoward is recomputed only during
   * executeBindings.
   */
  public abstract void setForwardStatus(Boolean ForwardStatus);

  public Boolean getForwardStatus() {
    return mForwardStatus;
  }

  @NonNull
  public static FragmentSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies the layout parameters for the inflated top
    // view.
    return ViewDataBinding.<FragmentSearchDetailBinding>inflateInternal(inflater, R.layout.fragment_search_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned tree is not attached to anything.
    return ViewDataBinding.<FragmentSearchDetailBinding>inflateInternal(inflater, R.layout.fragment_search_detail, null, false, component);
  }

  public static FragmentSearchDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.fragment_search_detail for the cast to hold.
    return (FragmentSearchDetailBinding)bind(component, view, R.layout.fragment_search_detail);
  }
}
