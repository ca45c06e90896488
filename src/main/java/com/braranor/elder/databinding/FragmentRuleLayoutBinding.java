/*
 * Gives typed access to the single SimpleToolbar of fragment_rule_layout, and offers static
 * factories to inflate the layout or bind to a view already inflated from it. The overloads
 * without a component add DataBindingUtil's default component and pass on to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or bind with the layout id, and a subclass
 * supplies the toolbar through the protected constructor.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.umelibrary.widget.SimpleToolbar;

public abstract class FragmentRuleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SimpleToolbar titleBarLayout;

  /**
   * Stores the toolbar found in the layout; the remaining arguments go unchanged to the base
   * class.
   */
  protected FragmentRuleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleToolbar titleBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarLayout = titleBarLayout;
  }

  @NonNull
  public static FragmentRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the base type returned by inflateInternal to this class.
    return (FragmentRuleLayoutBinding)ViewDataBinding.<FragmentRuleLayoutBinding>inflateInternal(inflater, R.layout.fragment_rule_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached.
    return (FragmentRuleLayoutBinding)ViewDataBinding.<FragmentRuleLayoutBinding>inflateInternal(inflater, R.layout.fragment_rule_layout, null, false, component);
  }

  public static FragmentRuleLayoutBinding bind(@NonNull View view) {
    // Attaches to an existing view inflated from this layout instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRuleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRuleLayoutBinding)bind(component, view, R.layout.fragment_rule_layout);
  }
}
