/*
 * Declares the login screen's binding: the back image, the llWechatLogin row, the agreement text
 * and the two other login texts become final public fields, next to a bindable click handler. The
 * factory methods either inflate the login layout or bind a view already inflated from it. The
 * overloads without a component use the default binding component and delegate to the ones that
 * take one, which end in the base class's layout-specific inflate or bind. A concrete subclass
 * supplies setViewClick and decides how clicks reach the handler.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.ui.login.LoginFragment;

public abstract class FragmentLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout llWechatLogin;

  @NonNull
  public final TextView textAgree;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvPhoneLogin;

  /**
   * The click handler for the layout's clickable views; written by the subclass's setter, read by
   * getViewClick, and null until set.
   */
  @Bindable
  protected LoginFragment mViewClick;

  /**
   * Receives the views the subclass already looked up, in this parameter order, and keeps them as
   * final fields for callers to use directly.
   */
  protected FragmentLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, LinearLayout llWechatLogin, TextView textAgree, TextView tvOtherLogin,
      TextView tvPhoneLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.llWechatLogin = llWechatLogin;
    this.textAgree = textAgree;
    this.tvOtherLogin = tvOtherLogin;
    this.tvPhoneLogin = tvPhoneLogin;
  }

  /**
   * The implementation stores the handler and schedules a rebind; with null, clicks reach no
   * handler and are ignored.
   */
  public abstract void setViewClick(@Nullable LoginFragment viewClick);

  @Nullable
  public LoginFragment getViewClick() {
    return mViewClick;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the returned root
   * stays detached.
   */
  @NonNull
  public static FragmentLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginLayoutBinding>inflateInternal(inflater, R.layout.fragment_login_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginLayoutBinding>inflateInternal(inflater, R.layout.fragment_login_layout, null, false, component);
  }

  /**
   * Only valid for a view inflated from the login layout, since the result is cast to this binding
   * type.
   */
  public static FragmentLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginLayoutBinding)bind(component, view, R.layout.fragment_login_layout);
  }
}
