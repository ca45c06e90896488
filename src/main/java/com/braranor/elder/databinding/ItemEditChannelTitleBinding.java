/*
 * Binding type for the title row of the channel editor in R.layout.item_edit_channel_title. It
 * exposes three TextViews, tvEdit, tvSubTitle and tvTitle, as final fields set once by the
 * constructor, and it declares no variables. The static factories inflate the layout or wrap an
 * existing view. The non-deprecated overloads supply DataBindingUtil's default component and
 * delegate to deprecated ones that take it explicitly.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

public abstract class ItemEditChannelTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The TextViews must be passed in the same order as the parameters, because all three share a
   * type and a swap would not be caught by the compiler.
   */
  protected ItemEditChannelTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEdit, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEdit = tvEdit;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemEditChannelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditChannelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemEditChannelTitleBinding>inflateInternal(inflater, R.layout.item_edit_channel_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditChannelTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditChannelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view has no container layout parameters until it is added.
    return ViewDataBinding.<ItemEditChannelTitleBinding>inflateInternal(inflater, R.layout.item_edit_channel_title, null, false, component);
  }

  @NonNull
  public static ItemEditChannelTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditChannelTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding belongs to item_edit_channel_title.
    return (ItemEditChannelTitleBinding)bind(component, view, R.layout.item_edit_channel_title);
  }
}
