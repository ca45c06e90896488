/*
 * Holds the four views and the single bindable value string of the watch-video success dialog
 * layout, plus factories that either inflate R.layout.dialog_watch_video_success_layout or bind an
 * existing view of it. The subclass supplies the views through the constructor and implements
 * setValue, while getValue returns the stored field. Each factory without a component argument
 * uses DataBindingUtil.getDefaultComponent().
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

public abstract class DialogWatchVideoSuccessLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageDelete;

  @NonNull
  public final LinearLayoutCompat llGetGold;

  @NonNull
  public final AppCompatTextView tvGoldValue;

  @NonNull
  public final AppCompatTextView tvSignIn;

  @Bindable
  protected String mValue;

  protected DialogWatchVideoSuccessLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageDelete, LinearLayoutCompat llGetGold,
      AppCompatTextView tvGoldValue, AppCompatTextView tvSignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDelete = imageDelete;
    this.llGetGold = llGetGold;
    this.tvGoldValue = tvGoldValue;
    this.tvSignIn = tvSignIn;
  }

  /**
   * The implementation stores the string and schedules the text update; the view does not change
   * at once.
   */
  public abstract void setValue(@Nullable String Value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  @NonNull
  public static DialogWatchVideoSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWatchVideoSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and adds it there only when attachToRoot is true.
    return ViewDataBinding.<DialogWatchVideoSuccessLayoutBinding>inflateInternal(inflater, R.layout.dialog_watch_video_success_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWatchVideoSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWatchVideoSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view.
    return ViewDataBinding.<DialogWatchVideoSuccessLayoutBinding>inflateInternal(inflater, R.layout.dialog_watch_video_success_layout, null, false, component);
  }

  public static DialogWatchVideoSuccessLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWatchVideoSuccessLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the result to this type.
    return (DialogWatchVideoSuccessLayoutBinding)bind(component, view, R.layout.dialog_watch_video_success_layout);
  }
}
