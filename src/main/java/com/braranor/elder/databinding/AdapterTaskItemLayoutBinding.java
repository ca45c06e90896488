/*
 * Abstract binding for a task row in the make-money list. It exposes the row's two image views and
 * four text views and holds a bindable TaskItemData that subclasses apply through setData. Every
 * static inflate and bind overload passes the task-item layout id to ViewDataBinding and falls
 * back to DataBindingUtil's default component when none is given. The parentless inflate forms
 * return the view unattached.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData;

public abstract class AdapterTaskItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageLittleGold;

  @NonNull
  public final AppCompatImageView imageTaskLogo;

  @NonNull
  public final AppCompatTextView tvEveryDayShare;

  @NonNull
  public final AppCompatTextView tvGoDoTask;

  @NonNull
  public final AppCompatTextView tvGoldValue;

  @NonNull
  public final AppCompatTextView tvTaskGold;

  /**
   * Holds the last TaskItemData passed to setData. getData returns it as it is, and it may be
   * null.
   */
  @Bindable
  protected TaskItemData mData;

  /**
   * The six views arrive already resolved. The constructor stores them by parameter position, so
   * swapping arguments of the same type would silently wire the wrong view.
   */
  protected AdapterTaskItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageLittleGold, AppCompatImageView imageTaskLogo,
      AppCompatTextView tvEveryDayShare, AppCompatTextView tvGoDoTask, AppCompatTextView tvGoldValue,
      AppCompatTextView tvTaskGold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLittleGold = imageLittleGold;
    this.imageTaskLogo = imageTaskLogo;
    this.tvEveryDayShare = tvEveryDayShare;
    this.tvGoDoTask = tvGoDoTask;
    this.tvGoldValue = tvGoldValue;
    this.tvTaskGold = tvTaskGold;
  }

  public abstract void setData(@Nullable TaskItemData Data);

  @Nullable
  public TaskItemData getData() {
    return mData;
  }

  @NonNull
  public static AdapterTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the overload that names the task layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterTaskItemLayoutBinding>inflateInternal(inflater, R.layout.adapter_task_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated row is detached until the caller
    // adds it.
    return ViewDataBinding.<AdapterTaskItemLayoutBinding>inflateInternal(inflater, R.layout.adapter_task_item_layout, null, false, component);
  }

  public static AdapterTaskItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTaskItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned for this layout id is cast to the task-item type.
    return (AdapterTaskItemLayoutBinding)bind(component, view, R.layout.adapter_task_item_layout);
  }
}
