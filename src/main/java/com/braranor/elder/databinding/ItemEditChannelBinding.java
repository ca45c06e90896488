/*
 * Binding type for one row of the channel-edit list in R.layout.item_edit_channel. It exposes the
 * row's delete ImageView and name TextView, and it holds a NewsChannel.Categories value as the
 * bindable channel variable. Subclasses implement setChannel to store the value and schedule a
 * rebind, while getChannel reads the stored field back. The static factories inflate the layout or
 * wrap an existing view; the non-deprecated overloads supply DataBindingUtil's default component.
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
import com.braranor.elder.data.NewsChannel;

public abstract class ItemEditChannelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView channelDel;

  @NonNull
  public final TextView channelName;

  /**
   * This field is written only through setChannel and may be null; the subclass reads it when it
   * refreshes the row's text.
   */
  @Bindable
  protected NewsChannel.Categories mChannel;

  protected ItemEditChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView channelDel, TextView channelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelDel = channelDel;
    this.channelName = channelName;
  }

  /**
   * Implementations must store the value in mChannel and request a rebind so the row shows the new
   * channel name.
   */
  public abstract void setChannel(@Nullable NewsChannel.Categories channel);

  /**
   * This returns the last value passed to setChannel, or null before any call.
   */
  @Nullable
  public NewsChannel.Categories getChannel() {
    return mChannel;
  }

  @NonNull
  public static ItemEditChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row view to root; false, as is usual for list rows, uses root
    // only for layout parameters.
    return ViewDataBinding.<ItemEditChannelBinding>inflateInternal(inflater, R.layout.item_edit_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row view gets no layout parameters until a container adds it.
    return ViewDataBinding.<ItemEditChannelBinding>inflateInternal(inflater, R.layout.item_edit_channel, null, false, component);
  }

  @NonNull
  public static ItemEditChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_edit_channel.
    return (ItemEditChannelBinding)bind(component, view, R.layout.item_edit_channel);
  }
}
