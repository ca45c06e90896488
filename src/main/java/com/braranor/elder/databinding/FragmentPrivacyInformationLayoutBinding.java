/*
 * Gives typed access to the privacy-information screen: a root ConstraintLayout, a SimpleToolbar,
 * a divider-named View, a title TextView and four further TextViews. The static inflate and bind
 * factories load or attach to fragment_privacy_information_layout. The overloads without a
 * component add DataBindingUtil's default component and pass on to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with the layout id. The abstract class has no variables,
 * so it holds only the eight final view fields that its subclass supplies through the protected
 * constructor.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.umelibrary.widget.SimpleToolbar;

public abstract class FragmentPrivacyInformationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final TextView textPrivacyInformationFour;

  @NonNull
  public final TextView textPrivacyInformationOne;

  @NonNull
  public final TextView textPrivacyInformationThree;

  @NonNull
  public final TextView textPrivacyInformationTwo;

  @NonNull
  public final TextView textviewPrivacyInformationTitle;

  @NonNull
  public final SimpleToolbar titleBarLayout;

  @NonNull
  public final View viewLine;

  /**
   * Receives the eight views already found in the layout and fixes them in final fields; the first
   * three arguments pass unchanged to the base class.
   */
  protected FragmentPrivacyInformationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintMain, TextView textPrivacyInformationFour,
      TextView textPrivacyInformationOne, TextView textPrivacyInformationThree,
      TextView textPrivacyInformationTwo, TextView textviewPrivacyInformationTitle,
      SimpleToolbar titleBarLayout, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintMain = constraintMain;
    this.textPrivacyInformationFour = textPrivacyInformationFour;
    this.textPrivacyInformationOne = textPrivacyInformationOne;
    this.textPrivacyInformationThree = textPrivacyInformationThree;
    this.textPrivacyInformationTwo = textPrivacyInformationTwo;
    this.textviewPrivacyInformationTitle = textviewPrivacyInformationTitle;
    this.titleBarLayout = titleBarLayout;
    this.viewLine = viewLine;
  }

  @NonNull
  public static FragmentPrivacyInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the base type returned by inflateInternal to this class, based on this
    // layout's id.
    return (FragmentPrivacyInformationLayoutBinding)ViewDataBinding.<FragmentPrivacyInformationLayoutBinding>inflateInternal(inflater, R.layout.fragment_privacy_information_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacyInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is detached and has no layout parameters from a container.
    return (FragmentPrivacyInformationLayoutBinding)ViewDataBinding.<FragmentPrivacyInformationLayoutBinding>inflateInternal(inflater, R.layout.fragment_privacy_information_layout, null, false, component);
  }

  public static FragmentPrivacyInformationLayoutBinding bind(@NonNull View view) {
    // Wraps views already inflated from this layout rather than inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyInformationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding class to create for the view.
    return (FragmentPrivacyInformationLayoutBinding)bind(component, view, R.layout.fragment_privacy_information_layout);
  }
}
