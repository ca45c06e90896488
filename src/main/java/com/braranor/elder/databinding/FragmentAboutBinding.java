/*
 * Exposes the toolbar and the version text view of fragment_about as public final fields on a
 * binding object. Every static inflate and bind method ends in ViewDataBinding, which builds the
 * concrete subclass for R.layout.fragment_about. The overloads without a component argument only
 * add DataBindingUtil's default component and hand off to the deprecated forms that take one.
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
import com.braranor.umelibrary.widget.SimpleToolbar;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final SimpleToolbar titleBarLayout;

  @NonNull
  public final TextView tvVersion;

  /**
   * Called by the generated subclass once it has found the views. _localFieldCount is the number
   * of observable fields the subclass tracks, and that subclass passes 0.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleToolbar titleBarLayout, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarLayout = titleBarLayout;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated tree even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_about layout. The cast narrows the generic binding
    // that ViewDataBinding returns.
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
