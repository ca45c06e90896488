/*
 * Declares the view fields and bindable variables of the warm prompt dialog layout, together with
 * the inflate and bind factories for R.layout.dialog_warm_prompt. A subclass constructor passes in
 * the views, which are final. The three variables are only read here; their setters are abstract,
 * and the subclass implements them and schedules the rebind. Each factory without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.dialog.WarmPromptFragmentDialog;

public abstract class DialogWarmPromptBinding extends ViewDataBinding {
  @NonNull
  public final Button agreeAndContinue;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final TextView contentTips;

  @NonNull
  public final LinearLayout descContainer;

  @NonNull
  public final TextView disAgreeButton;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDisAgree;

  @Bindable
  protected WarmPromptFragmentDialog mDialogClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * DialogWarmPromptBindingImpl passes 0.
   */
  protected DialogWarmPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button agreeAndContinue, ScrollView contentScroll, TextView contentTips,
      LinearLayout descContainer, TextView disAgreeButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeAndContinue = agreeAndContinue;
    this.contentScroll = contentScroll;
    this.contentTips = contentTips;
    this.descContainer = descContainer;
    this.disAgreeButton = disAgreeButton;
    this.titleText = titleText;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDisAgree(@Nullable String DisAgree);

  @Nullable
  public String getDisAgree() {
    return mDisAgree;
  }

  public abstract void setDialogClick(@Nullable WarmPromptFragmentDialog DialogClick);

  @Nullable
  public WarmPromptFragmentDialog getDialogClick() {
    return mDialogClick;
  }

  @NonNull
  public static DialogWarmPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWarmPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWarmPromptBinding>inflateInternal(inflater, R.layout.dialog_warm_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWarmPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWarmPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the root view itself.
    return ViewDataBinding.<DialogWarmPromptBinding>inflateInternal(inflater, R.layout.dialog_warm_prompt, null, false, component);
  }

  public static DialogWarmPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWarmPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_warm_prompt instead of inflating a new one, and
    // casts the result to this type.
    return (DialogWarmPromptBinding)bind(component, view, R.layout.dialog_warm_prompt);
  }
}
