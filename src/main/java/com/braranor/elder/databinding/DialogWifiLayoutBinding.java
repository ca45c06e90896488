/*
 * Declares the four text views and three bindable variables of the wifi dialog layout: a
 * WifiDialogFragment click handler, a title string and a Boolean show flag. It also has factories
 * that inflate R.layout.dialog_wifi_layout or bind an existing view of it. The setters are
 * abstract and left to a subclass, and the getters return the stored fields.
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

import com.braranor.elder.R;
import com.braranor.elder.dialog.WifiDialogFragment;

public abstract class DialogWifiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogTvContent;

  @NonNull
  public final TextView dialogTvTitle;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvSure;

  @Bindable
  protected WifiDialogFragment mMyClick;

  @Bindable
  protected String mTvTitle;

  /**
   * This is a boxed Boolean, so it may be null as well as true or false; a caller unboxing
   * getIsShow() must handle null.
   */
  @Bindable
  protected Boolean mIsShow;

  protected DialogWifiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogTvContent, TextView dialogTvTitle, TextView tvDismiss, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTvContent = dialogTvContent;
    this.dialogTvTitle = dialogTvTitle;
    this.tvDismiss = tvDismiss;
    this.tvSure = tvSure;
  }

  /**
   * The subclass stores the handler and decides how it reaches the views.
   */
  public abstract void setMyClick(@Nullable WifiDialogFragment MyClick);

  @Nullable
  public WifiDialogFragment getMyClick() {
    return mMyClick;
  }

  public abstract void setTvTitle(@Nullable String TvTitle);

  @Nullable
  public String getTvTitle() {
    return mTvTitle;
  }

  public abstract void setIsShow(@Nullable Boolean IsShow);

  @Nullable
  public Boolean getIsShow() {
    return mIsShow;
  }

  @NonNull
  public static DialogWifiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWifiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and adds the layout there only when attachToRoot is true.
    return ViewDataBinding.<DialogWifiLayoutBinding>inflateInternal(inflater, R.layout.dialog_wifi_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWifiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWifiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return ViewDataBinding.<DialogWifiLayoutBinding>inflateInternal(inflater, R.layout.dialog_wifi_layout, null, false, component);
  }

  public static DialogWifiLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWifiLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_wifi_layout and casts the result to this type.
    return (DialogWifiLayoutBinding)bind(component, view, R.layout.dialog_wifi_layout);
  }
}
