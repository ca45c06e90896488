/*
 * Gives typed access to the back button, divider, list and title of the dialog_channel_edit
 * layout, and holds one bindable variable: a ChannelEditFragment that receives clicks. setMyClick
 * is abstract so DialogChannelEditBindingImpl can store the fragment, set a dirty bit and request
 * a rebind in one call, while getMyClick just returns the field. The factory overloads mirror the
 * other layout bindings and fall back to DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.braranor.elder.R;
import com.braranor.elder.ui.main.fragment.news.ChannelEditFragment;

public abstract class DialogChannelEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backOff;

  @NonNull
  public final View editDivider;

  @NonNull
  public final RecyclerView editRecyclerview;

  @NonNull
  public final TextView title;

  @Bindable
  protected ChannelEditFragment mMyClick;

  protected DialogChannelEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backOff, View editDivider, RecyclerView editRecyclerview, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backOff = backOff;
    this.editDivider = editDivider;
    this.editRecyclerview = editRecyclerview;
    this.title = title;
  }

  /**
   * The implementation stores the value, sets dirty bit 0x1, notifies observers with property id
   * 16 and requests a rebind.
   */
  public abstract void setMyClick(@Nullable ChannelEditFragment myClick);

  @Nullable
  public ChannelEditFragment getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static DialogChannelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChannelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChannelEditBinding>inflateInternal(inflater, R.layout.dialog_channel_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChannelEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChannelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and has to be added to a container by
    // the caller.
    return ViewDataBinding.<DialogChannelEditBinding>inflateInternal(inflater, R.layout.dialog_channel_edit, null, false, component);
  }

  public static DialogChannelEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChannelEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an existing view, which is expected to have been inflated from
    // dialog_channel_edit.
    return (DialogChannelEditBinding)bind(component, view, R.layout.dialog_channel_edit);
  }
}
