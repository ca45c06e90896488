/*
 * Declares the confirm dialog's binding: four public final TextViews for the title, the content,
 * dialogConfirmFalse and dialogConfirmTrue, and no bindable variables. The constructor takes the
 * views in name order (content, false, title, true), which differs from their slot order in the
 * Impl. All inflate and bind overloads resolve R.layout.dialog_confirm through ViewDataBinding.
 * They use DataBindingUtil's default component where none is given.
 */
package com.braranor.umelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.braranor.umelibrary.R;

/**
 * Binding for R.layout.dialog_confirm: title, content and the cancel and confirm buttons, with no variables.
 */
public abstract class DialogConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogConfirmContent;

  @NonNull
  public final TextView dialogConfirmFalse;

  @NonNull
  public final TextView dialogConfirmTitle;

  @NonNull
  public final TextView dialogConfirmTrue;

  /**
   * Argument order must match the field order here, because all four share a type: swapping two
   * would bind the wrong TextView with no error.
   */
  protected DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogConfirmContent, TextView dialogConfirmFalse, TextView dialogConfirmTitle, TextView dialogConfirmTrue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogConfirmContent = dialogConfirmContent;
    this.dialogConfirmFalse = dialogConfirmFalse;
    this.dialogConfirmTitle = dialogConfirmTitle;
    this.dialogConfirmTrue = dialogConfirmTrue;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root also becomes the parent or only lends its layout params.
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflate, so the root gets no layout params from a container.
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, null, false, component);
  }

  public static DialogConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper's tag check for dialog_confirm before the cast.
    return (DialogConfirmBinding)bind(component, view, R.layout.dialog_confirm);
  }
}
