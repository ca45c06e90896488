/*
 * Declares the binding for the download list item layout: eight view references plus two bindable
 * variables, a DownLoadFileData item and a DownLoadAdapter click handler. Callers first get an
 * instance from the static inflate or bind factories, then supply data through setDownFileBean and
 * setMyClick. Those setters are abstract, so a subclass decides how a new value reaches the views.
 * The getters return the protected fields, which read null until a subclass setter assigns them.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.DownLoadAdapter;
import com.braranor.elder.R;
import com.braranor.umelibrary.data.DownLoadFileData;

public abstract class AdapterDownLoadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constrainLayoutChecked;

  @NonNull
  public final ConstraintLayout constraintLayoutItem;

  @NonNull
  public final AppCompatImageView imageBegin;

  @NonNull
  public final AppCompatImageView imageChecked;

  @NonNull
  public final AppCompatImageView imageFileLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * Protected so the concrete setter can assign it; getDownFileBean returns it and the subclass's
   * view update reads it.
   */
  @Bindable
  protected DownLoadFileData mDownFileBean;

  @Bindable
  protected DownLoadAdapter mMyClick;

  /**
   * The view parameters must arrive in this order, because each is assigned to the field of the
   * same position.
   */
  protected AdapterDownLoadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constrainLayoutChecked,
      ConstraintLayout constraintLayoutItem, AppCompatImageView imageBegin,
      AppCompatImageView imageChecked, AppCompatImageView imageFileLogo, ProgressBar progressBar,
      AppCompatTextView tvFileName, AppCompatTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constrainLayoutChecked = constrainLayoutChecked;
    this.constraintLayoutItem = constraintLayoutItem;
    this.imageBegin = imageBegin;
    this.imageChecked = imageChecked;
    this.imageFileLogo = imageFileLogo;
    this.progressBar = progressBar;
    this.tvFileName = tvFileName;
    this.tvValue = tvValue;
  }

  /**
   * A subclass must store the value in mDownFileBean for getDownFileBean to return it.
   */
  public abstract void setDownFileBean(@Nullable DownLoadFileData downFileBean);

  @Nullable
  public DownLoadFileData getDownFileBean() {
    return mDownFileBean;
  }

  public abstract void setMyClick(@Nullable DownLoadAdapter myClick);

  @Nullable
  public DownLoadAdapter getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static AdapterDownLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDownLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the detached variant below, each naming
    // R.layout.adapter_down_load_layout.
    return ViewDataBinding.<AdapterDownLoadLayoutBinding>inflateInternal(inflater, R.layout.adapter_down_load_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDownLoadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDownLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterDownLoadLayoutBinding>inflateInternal(inflater, R.layout.adapter_down_load_layout, null, false, component);
  }

  public static AdapterDownLoadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDownLoadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one; the general
    // result is cast to this type.
    return (AdapterDownLoadLayoutBinding)bind(component, view, R.layout.adapter_down_load_layout);
  }
}
