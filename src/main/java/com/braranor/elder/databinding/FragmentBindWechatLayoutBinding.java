/*
 * Declares the views of fragment_bind_wechat_layout (two text views, two edit texts and a toolbar)
 * and one bindable String, mCountDownNum, that the layout's expression reads. The subclass
 * implements setCountDownNum, which stores the value and schedules the views to refresh.
 * getCountDownNum just returns the last value set. Each inflate and bind overload resolves to
 * ViewDataBinding with R.layout.fragment_bind_wechat_layout, and the shorter forms pass
 * DataBindingUtil's default component.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.umelibrary.widget.SimpleToolbar;

public abstract class FragmentBindWechatLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindWechat;

  @NonNull
  public final TextView getSecCode;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText seCode;

  @NonNull
  public final SimpleToolbar titleBarLayout;

  @Bindable
  protected String mCountDownNum;

  protected FragmentBindWechatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bindWechat, TextView getSecCode, EditText mobile, EditText seCode,
      SimpleToolbar titleBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindWechat = bindWechat;
    this.getSecCode = getSecCode;
    this.mobile = mobile;
    this.seCode = seCode;
    this.titleBarLayout = titleBarLayout;
  }

  /**
   * Abstract so the generated subclass can mark the value dirty and request a rebind as well as
   * store it.
   */
  public abstract void setCountDownNum(@Nullable String countDownNum);

  @Nullable
  public String getCountDownNum() {
    return mCountDownNum;
  }

  @NonNull
  public static FragmentBindWechatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflated views their layout params. With attachToRoot true the tree is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindWechatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBindWechatLayoutBinding>inflateInternal(inflater, R.layout.fragment_bind_wechat_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindWechatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindWechatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root comes back unattached, and the caller decides where it goes.
    return ViewDataBinding.<FragmentBindWechatLayoutBinding>inflateInternal(inflater, R.layout.fragment_bind_wechat_layout, null, false, component);
  }

  public static FragmentBindWechatLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindWechatLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The cast narrows the generic binding result.
    return (FragmentBindWechatLayoutBinding)bind(component, view, R.layout.fragment_bind_wechat_layout);
  }
}
