/*
 * Declares the paging footer's binding: four public final views (the retry TextView and the
 * empty-data FrameLayout with its ImageView and TextView) plus the bindable netState variable.
 * netState is read through getNetState and written only through the abstract setNetState. The
 * concrete binding that the mapper builds for R.layout.paging_net_state overrides setNetState. The
 * inflate and bind overloads all pass that layout id to ViewDataBinding, with DataBindingUtil's
 * default component when none is given.
 */
package com.braranor.umelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.braranor.umelibrary.R;
import com.braranor.umelibrary.network.PagingNetState;

/**
 * Binding for R.layout.paging_net_state, the footer row of a paged list: netState shows the spinner, the retry button, the end text or the empty view.
 */
public abstract class PagingNetStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView pagingBtnRetry;

  @NonNull
  public final ImageView pagingEmptyDataIv;

  @NonNull
  public final FrameLayout pagingEmptyDataRoot;

  @NonNull
  public final TextView pagingEmptyDataTv;

  @Bindable
  protected PagingNetState mNetState;

  /**
   * Parameters come in name order (retry button, empty image, empty root, empty text), so callers
   * must pass the views in that sequence.
   */
  protected PagingNetStateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView pagingBtnRetry, ImageView pagingEmptyDataIv, FrameLayout pagingEmptyDataRoot, TextView pagingEmptyDataTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagingBtnRetry = pagingBtnRetry;
    this.pagingEmptyDataIv = pagingEmptyDataIv;
    this.pagingEmptyDataRoot = pagingEmptyDataRoot;
    this.pagingEmptyDataTv = pagingEmptyDataTv;
  }

  public abstract void setNetState(@Nullable PagingNetState netState);

  @Nullable
  public PagingNetState getNetState() {
    return mNetState;
  }

  @NonNull
  public static PagingNetStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagingNetStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout params, so the row can be added to a
    // parent later.
    return ViewDataBinding.<PagingNetStateBinding>inflateInternal(inflater, R.layout.paging_net_state, root, attachToRoot, component);
  }

  @NonNull
  public static PagingNetStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagingNetStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PagingNetStateBinding>inflateInternal(inflater, R.layout.paging_net_state, null, false, component);
  }

  public static PagingNetStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagingNetStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper checks the paging_net_state tag and builds PagingNetStateBindingImpl, which is
    // what this cast expects.
    return (PagingNetStateBinding)bind(component, view, R.layout.paging_net_state);
  }
}
