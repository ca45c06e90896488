/*
 * Gives typed access to the views of the privacy-settings layout: the toolbar, the main
 * ConstraintLayout and four plain View references for the camera, location, microphone and storage
 * rows. Instances come from static factories that either inflate
 * R.layout.fragment_setting_privacy_layout or bind a view that is already inflated. Each
 * non-deprecated overload supplies DataBindingUtil's default component and delegates to a
 * deprecated overload that takes the component explicitly. The fields are final and are set once
 * by the constructor.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.umelibrary.widget.SimpleToolbar;

public abstract class FragmentSettingPrivacyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final View layoutCameraSet;

  @NonNull
  public final View layoutLocationSet;

  @NonNull
  public final View layoutMicrophoneSet;

  @NonNull
  public final View layoutStorageSet;

  @NonNull
  public final SimpleToolbar titleBarLayout;

  /**
   * _localFieldCount passes straight to ViewDataBinding; the view arguments must arrive in the
   * same order as the fields they fill.
   */
  protected FragmentSettingPrivacyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintMain, View layoutCameraSet,
      View layoutLocationSet, View layoutMicrophoneSet, View layoutStorageSet,
      SimpleToolbar titleBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintMain = constraintMain;
    this.layoutCameraSet = layoutCameraSet;
    this.layoutLocationSet = layoutLocationSet;
    this.layoutMicrophoneSet = layoutMicrophoneSet;
    this.layoutStorageSet = layoutStorageSet;
    this.titleBarLayout = titleBarLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view itself; with true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentSettingPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding, which builds the binding registered for this layout
    // id and returns it cast to this type.
    return ViewDataBinding.<FragmentSettingPrivacyLayoutBinding>inflateInternal(inflater, R.layout.fragment_setting_privacy_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so it gets no layout parameters from a container
    // until it is added somewhere.
    return ViewDataBinding.<FragmentSettingPrivacyLayoutBinding>inflateInternal(inflater, R.layout.fragment_setting_privacy_layout, null, false, component);
  }

  @NonNull
  public static FragmentSettingPrivacyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingPrivacyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the binding found for the view belongs to
    // fragment_setting_privacy_layout, so the view passed in should be that layout's root.
    return (FragmentSettingPrivacyLayoutBinding)bind(component, view, R.layout.fragment_setting_privacy_layout);
  }
}
