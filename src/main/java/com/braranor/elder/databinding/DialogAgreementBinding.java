/*
 * Gives typed access to the three text views of the dialog_agreement layout (an agree button, a
 * disagree button and a text body) and creates bindings for that layout. Each inflate and bind
 * overload without a component argument passes DataBindingUtil's default component to its
 * deprecated twin. So creation always ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_agreement.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

public abstract class DialogAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementAgreeBtn;

  @NonNull
  public final TextView agreementDisagreeBtn;

  @NonNull
  public final TextView agreementTv;

  /**
   * Takes views that a concrete subclass has already looked up; the superclass keeps the
   * component, the root and the count of observed local fields.
   */
  protected DialogAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementAgreeBtn, TextView agreementDisagreeBtn, TextView agreementTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementAgreeBtn = agreementAgreeBtn;
    this.agreementDisagreeBtn = agreementDisagreeBtn;
    this.agreementTv = agreementTv;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root, which must then be non-null; with
    // false, root only supplies layout parameters.
    return ViewDataBinding.<DialogAgreementBinding>inflateInternal(inflater, R.layout.dialog_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root stays detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<DialogAgreementBinding>inflateInternal(inflater, R.layout.dialog_agreement, null, false, component);
  }

  public static DialogAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from dialog_agreement and casts it to this
    // type.
    return (DialogAgreementBinding)bind(component, view, R.layout.dialog_agreement);
  }
}
