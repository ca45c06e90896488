/*
 * Gives typed references to the views of the fragment_font_set_layout resource. These are the
 * radio group radioGroupSetFont with buttons radioButtonFontNormal, radioButtonFontBig and
 * radioButtonFontVeryBig, a toolbar, two text views and a plain View named viewLine. Unlike the
 * cash-out and download bindings, it declares no bindable variable, so callers only read the view
 * fields and attach any behaviour themselves. Instances come from the static inflate and bind
 * methods, which pass this layout id and, unless one is given,
 * DataBindingUtil.getDefaultComponent() to ViewDataBinding.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.umelibrary.widget.SimpleToolbar;

public abstract class FragmentFontSetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButtonFontBig;

  @NonNull
  public final RadioButton radioButtonFontNormal;

  @NonNull
  public final RadioButton radioButtonFontVeryBig;

  @NonNull
  public final RadioGroup radioGroupSetFont;

  @NonNull
  public final SimpleToolbar titleBarLayout;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Stores the views it is given, already resolved; with no bindable variable there is nothing
   * else to initialise.
   */
  protected FragmentFontSetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButtonFontBig, RadioButton radioButtonFontNormal,
      RadioButton radioButtonFontVeryBig, RadioGroup radioGroupSetFont,
      SimpleToolbar titleBarLayout, AppCompatTextView tvContent, AppCompatTextView tvTitle,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButtonFontBig = radioButtonFontBig;
    this.radioButtonFontNormal = radioButtonFontNormal;
    this.radioButtonFontVeryBig = radioButtonFontVeryBig;
    this.radioGroupSetFont = radioGroupSetFont;
    this.titleBarLayout = titleBarLayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static FragmentFontSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFontSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFontSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the binding for this layout resource; the view is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentFontSetLayoutBinding>inflateInternal(inflater, R.layout.fragment_font_set_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFontSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFontSetLayoutBinding>inflateInternal(inflater, R.layout.fragment_font_set_layout, null, false, component);
  }

  public static FragmentFontSetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFontSetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating a new one; the cast assumes the view was
    // inflated from fragment_font_set_layout.
    return (FragmentFontSetLayoutBinding)bind(component, view, R.layout.fragment_font_set_layout);
  }
}
