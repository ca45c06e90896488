/*
 * Declares typed handles for the phone login screen's views and two bindable strings, the mobile
 * number and the countdown text, along with static factories. Every inflate variant ends in
 * inflateInternal with R.layout.fragment_phone_login_layout, and the variants without a component
 * argument pass DataBindingUtil.getDefaultComponent. bind wraps a view that was already inflated
 * from this layout. The setters are abstract so the concrete subclass can record dirty bits and
 * request a rebind, while the getters return the stored fields.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

public abstract class FragmentPhoneLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout agreementTerms;

  @NonNull
  public final TextView argument;

  @NonNull
  public final TextView getSecCode;

  @NonNull
  public final TextView login;

  @NonNull
  public final ImageView loginBackBtn;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final EditText seCode;

  /**
   * Holds the text that the subclass writes into the mobile field. A direct assignment here would
   * not update the view, so the setter has to be used.
   */
  @Bindable
  protected String mMobileNumber;

  /**
   * Holds the text that the subclass writes into getSecCode on each rebind where it changed.
   */
  @Bindable
  protected String mCountDownNum;

  /**
   * _localFieldCount is the number of observable fields this binding watches. The view arguments
   * are stored unchanged, so they must come in the declared order.
   */
  protected FragmentPhoneLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout agreementTerms, TextView argument, TextView getSecCode, TextView login,
      ImageView loginBackBtn, EditText mobile, TextView privacy, EditText seCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementTerms = agreementTerms;
    this.argument = argument;
    this.getSecCode = getSecCode;
    this.login = login;
    this.loginBackBtn = loginBackBtn;
    this.mobile = mobile;
    this.privacy = privacy;
    this.seCode = seCode;
  }

  /**
   * Implementations must store the value and also schedule a rebind; storing it alone leaves the
   * field showing stale text.
   */
  public abstract void setMobileNumber(String MobileNumber);

  public String getMobileNumber() {
    return mMobileNumber;
  }

  public abstract void setCountDownNum(String CountDownNum);

  public String getCountDownNum() {
    return mCountDownNum;
  }

  @NonNull
  public static FragmentPhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and uses the
    // default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is still used for the layout parameters of the inflated top
    // view.
    return ViewDataBinding.<FragmentPhoneLoginLayoutBinding>inflateInternal(inflater, R.layout.fragment_phone_login_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the inflated tree is returned on its own for the caller to
    // place.
    return ViewDataBinding.<FragmentPhoneLoginLayoutBinding>inflateInternal(inflater, R.layout.fragment_phone_login_layout, null, false, component);
  }

  public static FragmentPhoneLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match the layout the view was inflated from for the cast to
    // hold.
    return (FragmentPhoneLoginLayoutBinding)bind(component, view, R.layout.fragment_phone_login_layout);
  }
}
