/*
 * Holds typed references to the views of the fragment_make_money_layout layout, together with two
 * bindable variables: a MakeMoneyFragment used as the click target and a MakeMoneyViewModel. A
 * concrete subclass passes every view to the protected constructor and implements the two setters,
 * while the getters here only read the stored fields. Callers get an instance from the static
 * inflate overloads, which build a new view tree from the layout, or from bind, which wraps a tree
 * inflated earlier. The view fields are final and stay fixed for the life of the binding, whereas
 * the two variables can be replaced at any time.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braranor.elder.R;
import com.braranor.elder.ui.main.fragment.makemoney.MakeMoneyFragment;
import com.braranor.elder.ui.main.fragment.makemoney.vm.MakeMoneyViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMakeMoneyLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout constraintLayoutFirst;

  @NonNull
  public final ConstraintLayout constraintLayoutSecond;

  @NonNull
  public final ConstraintLayout constraintLayoutThird;

  @NonNull
  public final AppCompatImageView imageArrow;

  @NonNull
  public final AppCompatImageView imageFirst;

  /**
   * CircleImageView, from the hdodenhof library, extends ImageView and draws its content cropped
   * to a circle.
   */
  @NonNull
  public final CircleImageView imagePhotograph;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final AppCompatImageView imageThird;

  @NonNull
  public final AppCompatImageView imageWechatLogo;

  /**
   * Despite the shared ll prefix, llHasLogin is a ConstraintLayout while llNoLogin and llSignIn
   * are LinearLayoutCompat, so any cast or layout-parameter code must follow the declared types.
   */
  @NonNull
  public final ConstraintLayout llHasLogin;

  @NonNull
  public final LinearLayoutCompat llNoLogin;

  @NonNull
  public final LinearLayoutCompat llSignIn;

  @NonNull
  public final RecyclerView recyclerviewTask;

  /**
   * textviewSet is declared as a plain TextView, unlike the other text fields, which are
   * AppCompatTextView.
   */
  @NonNull
  public final TextView textviewSet;

  @NonNull
  public final AppCompatTextView tvCashOut;

  @NonNull
  public final AppCompatTextView tvFirstDay;

  @NonNull
  public final AppCompatTextView tvGold;

  @NonNull
  public final AppCompatTextView tvGoldFirst;

  @NonNull
  public final AppCompatTextView tvGoldSecond;

  @NonNull
  public final AppCompatTextView tvGoldThird;

  @NonNull
  public final AppCompatTextView tvGoldValue;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvMoneyValue;

  @NonNull
  public final AppCompatTextView tvRule;

  @NonNull
  public final AppCompatTextView tvSecondDay;

  @NonNull
  public final AppCompatTextView tvSeeGoldDetail;

  @NonNull
  public final AppCompatTextView tvSignIn;

  @NonNull
  public final AppCompatTextView tvSignInValue;

  @NonNull
  public final AppCompatTextView tvSignTitle;

  @NonNull
  public final AppCompatTextView tvThirdDay;

  @NonNull
  public final AppCompatTextView tvUnitFirst;

  @NonNull
  public final AppCompatTextView tvUnitSecond;

  @NonNull
  public final AppCompatTextView tvUnitThird;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  @NonNull
  public final View viewThird;

  /**
   * Protected and written only by subclass code, since setViewClick is abstract; getViewClick
   * returns null until a value has been stored here.
   */
  @Bindable
  protected MakeMoneyFragment mViewClick;

  /**
   * Works like mViewClick: the abstract setViewModel decides how a view model is stored, and
   * getViewModel returns whatever this field holds, which is null before the first assignment.
   */
  @Bindable
  protected MakeMoneyViewModel mViewModel;

  /**
   * The views must be passed in exactly this order because each parameter is assigned to the field
   * of the same name; _localFieldCount goes to the base class, which uses it to size its tracking
   * of observable fields.
   */
  protected FragmentMakeMoneyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutFirst,
      ConstraintLayout constraintLayoutSecond, ConstraintLayout constraintLayoutThird,
      AppCompatImageView imageArrow, AppCompatImageView imageFirst,
      CircleImageView imagePhotograph, AppCompatImageView imageSecond,
      AppCompatImageView imageThird, AppCompatImageView imageWechatLogo,
      ConstraintLayout llHasLogin, LinearLayoutCompat llNoLogin, LinearLayoutCompat llSignIn,
      RecyclerView recyclerviewTask, TextView textviewSet, AppCompatTextView tvCashOut,
      AppCompatTextView tvFirstDay, AppCompatTextView tvGold, AppCompatTextView tvGoldFirst,
      AppCompatTextView tvGoldSecond, AppCompatTextView tvGoldThird, AppCompatTextView tvGoldValue,
      AppCompatTextView tvLogin, AppCompatTextView tvMoneyValue, AppCompatTextView tvRule,
      AppCompatTextView tvSecondDay, AppCompatTextView tvSeeGoldDetail, AppCompatTextView tvSignIn,
      AppCompatTextView tvSignInValue, AppCompatTextView tvSignTitle, AppCompatTextView tvThirdDay,
      AppCompatTextView tvUnitFirst, AppCompatTextView tvUnitSecond, AppCompatTextView tvUnitThird,
      View viewFirst, View viewSecond, View viewThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutFirst = constraintLayoutFirst;
    this.constraintLayoutSecond = constraintLayoutSecond;
    this.constraintLayoutThird = constraintLayoutThird;
    this.imageArrow = imageArrow;
    this.imageFirst = imageFirst;
    this.imagePhotograph = imagePhotograph;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageWechatLogo = imageWechatLogo;
    this.llHasLogin = llHasLogin;
    this.llNoLogin = llNoLogin;
    this.llSignIn = llSignIn;
    this.recyclerviewTask = recyclerviewTask;
    this.textviewSet = textviewSet;
    this.tvCashOut = tvCashOut;
    this.tvFirstDay = tvFirstDay;
    this.tvGold = tvGold;
    this.tvGoldFirst = tvGoldFirst;
    this.tvGoldSecond = tvGoldSecond;
    this.tvGoldThird = tvGoldThird;
    this.tvGoldValue = tvGoldValue;
    this.tvLogin = tvLogin;
    this.tvMoneyValue = tvMoneyValue;
    this.tvRule = tvRule;
    this.tvSecondDay = tvSecondDay;
    this.tvSeeGoldDetail = tvSeeGoldDetail;
    this.tvSignIn = tvSignIn;
    this.tvSignInValue = tvSignInValue;
    this.tvSignTitle = tvSignTitle;
    this.tvThirdDay = tvThirdDay;
    this.tvUnitFirst = tvUnitFirst;
    this.tvUnitSecond = tvUnitSecond;
    this.tvUnitThird = tvUnitThird;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
    this.viewThird = viewThird;
  }

  public abstract void setViewClick(@Nullable MakeMoneyFragment viewClick);

  @Nullable
  public MakeMoneyFragment getViewClick() {
    return mViewClick;
  }

  public abstract void setViewModel(@Nullable MakeMoneyViewModel viewModel);

  @Nullable
  public MakeMoneyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default binding component and otherwise forwards the same arguments to
   * the four-argument overload; with attachToRoot true the new tree is added to root.
   */
  @NonNull
  public static FragmentMakeMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMakeMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_make_money_layout and returns the binding for its
    // root, typed through the explicit type argument.
    return ViewDataBinding.<FragmentMakeMoneyLayoutBinding>inflateInternal(inflater, R.layout.fragment_make_money_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentMakeMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMakeMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMakeMoneyLayoutBinding>inflateInternal(inflater, R.layout.fragment_make_money_layout, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_make_money_layout instead of inflating a new
   * one.
   */
  public static FragmentMakeMoneyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMakeMoneyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the base class's bind with this layout id; the cast relies on the view having come
    // from that layout.
    return (FragmentMakeMoneyLayoutBinding)bind(component, view, R.layout.fragment_make_money_layout);
  }
}
