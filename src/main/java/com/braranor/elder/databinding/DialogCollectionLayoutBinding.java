/*
 * Gives typed access to the icon and text of dialog_collection_layout, and holds one bindable
 * Boolean that the implementation uses to pick a success or failure look. setIsSuccessFlag is
 * abstract so the implementation can set a dirty bit and request a rebind along with storing the
 * value; getIsSuccessFlag returns the field. The inflate and bind overloads route to
 * R.layout.dialog_collection_layout, using DataBindingUtil's default component when none is given.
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

public abstract class DialogCollectionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageCollection;

  @NonNull
  public final AppCompatTextView tvCollection;

  @Bindable
  protected Boolean mIsSuccessFlag;

  protected DialogCollectionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageCollection, AppCompatTextView tvCollection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCollection = imageCollection;
    this.tvCollection = tvCollection;
  }

  /**
   * The implementation also sets dirty bit 0x1, notifies observers with property id 14 and
   * requests a rebind.
   */
  public abstract void setIsSuccessFlag(@Nullable Boolean isSuccessFlag);

  @Nullable
  public Boolean getIsSuccessFlag() {
    return mIsSuccessFlag;
  }

  @NonNull
  public static DialogCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCollectionLayoutBinding>inflateInternal(inflater, R.layout.dialog_collection_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no parent layout parameters.
    return ViewDataBinding.<DialogCollectionLayoutBinding>inflateInternal(inflater, R.layout.dialog_collection_layout, null, false, component);
  }

  public static DialogCollectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCollectionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_collection_layout and casts its binding to this type.
    return (DialogCollectionLayoutBinding)bind(component, view, R.layout.dialog_collection_layout);
  }
}
