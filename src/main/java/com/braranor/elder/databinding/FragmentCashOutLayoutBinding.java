/*
 * Gives typed access to the views of the fragment_cash_out_layout resource and holds the
 * CashOutFragment that handles clicks in it. Callers get an instance from the static inflate or
 * bind methods. Each of these ends in ViewDataBinding with this layout id and a binding component,
 * which defaults to DataBindingUtil.getDefaultComponent(). The constructor only stores the view
 * references it is handed. setMyClick is implemented by FragmentCashOutLayoutBindingImpl, which
 * records the handler in mMyClick and marks the binding dirty, so getMyClick returns null until a
 * handler has been set.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.ui.cashout.CashOutFragment;
import com.braranor.umelibrary.widget.SimpleToolbar;

public abstract class FragmentCashOutLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintBg;

  @NonNull
  public final AppCompatImageView imageAlipayChoose;

  @NonNull
  public final AppCompatImageView imageWechatChoose;

  @NonNull
  public final RadioButton radioAliPay;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioWechat;

  @NonNull
  public final SimpleToolbar titleBarLayout;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvCashOutMethodName;

  /**
   * This is the only view here that FragmentCashOutLayoutBindingImpl attaches a click listener to;
   * its clicks are forwarded to mMyClick.
   */
  @NonNull
  public final AppCompatTextView tvCashOutSure;

  @NonNull
  public final AppCompatTextView tvMoneyTitle;

  @NonNull
  public final AppCompatTextView tvMoneyValue;

  @NonNull
  public final AppCompatTextView tvPoint;

  @NonNull
  public final View viewLine;

  /**
   * Click handler for the layout, written by setMyClick in the subclass and read at click time; it
   * may be null, and clicks are then ignored.
   */
  @Bindable
  protected CashOutFragment mMyClick;

  /**
   * Receives views that the subclass has already resolved from the inflated hierarchy;
   * _localFieldCount is the number of observable fields tracked, which
   * FragmentCashOutLayoutBindingImpl passes as 0.
   */
  protected FragmentCashOutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintBg, AppCompatImageView imageAlipayChoose,
      AppCompatImageView imageWechatChoose, RadioButton radioAliPay, RadioGroup radioGroup,
      RadioButton radioWechat, SimpleToolbar titleBarLayout, AppCompatTextView tvAccount,
      AppCompatTextView tvCashOutMethodName, AppCompatTextView tvCashOutSure,
      AppCompatTextView tvMoneyTitle, AppCompatTextView tvMoneyValue, AppCompatTextView tvPoint,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintBg = constraintBg;
    this.imageAlipayChoose = imageAlipayChoose;
    this.imageWechatChoose = imageWechatChoose;
    this.radioAliPay = radioAliPay;
    this.radioGroup = radioGroup;
    this.radioWechat = radioWechat;
    this.titleBarLayout = titleBarLayout;
    this.tvAccount = tvAccount;
    this.tvCashOutMethodName = tvCashOutMethodName;
    this.tvCashOutSure = tvCashOutSure;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvMoneyValue = tvMoneyValue;
    this.tvPoint = tvPoint;
    this.viewLine = viewLine;
  }

  public abstract void setMyClick(@Nullable CashOutFragment myClick);

  @Nullable
  public CashOutFragment getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static FragmentCashOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCashOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding class that matches this layout resource; the inflated view is attached to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentCashOutLayoutBinding>inflateInternal(inflater, R.layout.fragment_cash_out_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCashOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCashOutLayoutBinding>inflateInternal(inflater, R.layout.fragment_cash_out_layout, null, false, component);
  }

  public static FragmentCashOutLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashOutLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view of this layout that is already inflated instead of inflating a new one; the
    // cast assumes the view came from fragment_cash_out_layout.
    return (FragmentCashOutLayoutBinding)bind(component, view, R.layout.fragment_cash_out_layout);
  }
}
