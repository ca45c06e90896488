/*
 * Gives typed access to the llDefault, rlAd and textTime views of the activity_start layout, and
 * offers static factories that inflate the layout or bind to an existing view. The public
 * overloads without a component add DataBindingUtil's default component and pass on to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind with this
 * layout's id. The abstract class depends on a subclass to supply the three views through the
 * protected constructor.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

public abstract class ActivityStartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final TextView textTime;

  /**
   * The views are stored in final fields, so they cannot be swapped after construction; the other
   * arguments go unchanged to the base class.
   */
  protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDefault, RelativeLayout rlAd, TextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDefault = llDefault;
    this.rlAd = rlAd;
    this.textTime = textTime;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters; with true, the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the base type returned by inflateInternal to this class; it relies on this
    // layout's id producing this binding type.
    return (ActivityStartBinding)ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view has no container and no layout parameters from
    // one.
    return (ActivityStartBinding)ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, null, false, component);
  }

  public static ActivityStartBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_start instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStartBinding)bind(component, view, R.layout.activity_start);
  }
}
