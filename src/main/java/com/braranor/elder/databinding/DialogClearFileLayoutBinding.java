/*
 * Gives typed access to six views of dialog_clear_file_layout: a delete-local-file checkbox,
 * content and title texts, the content container, and the dismiss and confirm texts. It also holds
 * three bindable variables: a ClearFileDialogFragment click target, a title string and a Boolean.
 * Their setters are abstract so DialogClearFileLayoutBindingImpl can flag changes and request a
 * rebind, while the getters read the fields directly. The inflate and bind overloads behave as in
 * the other layout bindings, falling back to DataBindingUtil's default component.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.dialog.ClearFileDialogFragment;

public abstract class DialogClearFileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxDeleteLocalFile;

  @NonNull
  public final TextView dialogTvContent;

  @NonNull
  public final TextView dialogTvTitle;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvSure;

  @Bindable
  protected ClearFileDialogFragment mMyClick;

  @Bindable
  protected String mTvTitle;

  @Bindable
  protected Boolean mIsShow;

  protected DialogClearFileLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkboxDeleteLocalFile, TextView dialogTvContent,
      TextView dialogTvTitle, LinearLayoutCompat llContent, TextView tvDismiss, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxDeleteLocalFile = checkboxDeleteLocalFile;
    this.dialogTvContent = dialogTvContent;
    this.dialogTvTitle = dialogTvTitle;
    this.llContent = llContent;
    this.tvDismiss = tvDismiss;
    this.tvSure = tvSure;
  }

  public abstract void setMyClick(@Nullable ClearFileDialogFragment myClick);

  @Nullable
  public ClearFileDialogFragment getMyClick() {
    return mMyClick;
  }

  /**
   * The implementation stores the string, sets dirty bit 0x4, notifies with property id 23 and
   * requests a rebind.
   */
  public abstract void setTvTitle(@Nullable String tvTitle);

  @Nullable
  public String getTvTitle() {
    return mTvTitle;
  }

  public abstract void setIsShow(@Nullable Boolean isShow);

  @Nullable
  public Boolean getIsShow() {
    return mIsShow;
  }

  @NonNull
  public static DialogClearFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClearFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogClearFileLayoutBinding>inflateInternal(inflater, R.layout.dialog_clear_file_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogClearFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClearFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout parameters.
    return ViewDataBinding.<DialogClearFileLayoutBinding>inflateInternal(inflater, R.layout.dialog_clear_file_layout, null, false, component);
  }

  public static DialogClearFileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClearFileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from dialog_clear_file_layout and casts it
    // to this type.
    return (DialogClearFileLayoutBinding)bind(component, view, R.layout.dialog_clear_file_layout);
  }
}
