/*
 * Typed entry points for the activity_setting binding, plus the three views that have ids: the
 * settings RecyclerView, the SimpleToolbar title bar and the exit TextView. The views arrive once
 * through the constructor and the fields are final, so callers read them directly instead of
 * calling findViewById. inflate and bind pass the default component unless one is given. They end
 * in ViewDataBinding, which yields the concrete class for this layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.braranor.elder.R;
import com.braranor.umelibrary.widget.SimpleToolbar;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewSet;

  @NonNull
  public final SimpleToolbar titleBarLayout;

  @NonNull
  public final TextView tvExit;

  /**
   * The parameter order is recyclerViewSet, titleBarLayout, tvExit, which the implementing class
   * fills from slots 2, 1 and 3; callers must keep this order.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewSet, SimpleToolbar titleBarLayout, TextView tvExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewSet = recyclerViewSet;
    this.titleBarLayout = titleBarLayout;
    this.tvExit = tvExit;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater; with true, the inflated view becomes a child of
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's layout_ attributes yield no LayoutParams until it is
    // added somewhere.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_setting; the cast holds only for a view from
    // that layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
