/*
 * Gives typed access to the toolbar and web view of the activity_splash_detail_web_layout layout,
 * and offers static factories that inflate that layout or attach to a view already inflated from
 * it. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated overloads. Those overloads do the work through ViewDataBinding.inflateInternal or
 * bind, keyed by this layout's id. The class is abstract, so a subclass must hand the found views
 * to the protected constructor, and the final fields keep them for the binding's lifetime.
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
import com.braranor.umewebview.ui.x5webview.X5WebView;

public abstract class ActivitySplashDetailWebLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SimpleToolbar titleBarLayout;

  @NonNull
  public final X5WebView x5WebView;

  /**
   * Hands the binding component, root view and observable-field count straight to the base class,
   * then keeps the two views found in the layout.
   */
  protected ActivitySplashDetailWebLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleToolbar titleBarLayout, X5WebView x5WebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarLayout = titleBarLayout;
    this.x5WebView = x5WebView;
  }

  @NonNull
  public static ActivitySplashDetailWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // supplies layout parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashDetailWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, and the cast narrows the base type
    // that inflateInternal returns to this class.
    return (ActivitySplashDetailWebLayoutBinding)ViewDataBinding.<ActivitySplashDetailWebLayoutBinding>inflateInternal(inflater, R.layout.activity_splash_detail_web_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashDetailWebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashDetailWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is detached and gets no
    // layout parameters from a container.
    return (ActivitySplashDetailWebLayoutBinding)ViewDataBinding.<ActivitySplashDetailWebLayoutBinding>inflateInternal(inflater, R.layout.activity_splash_detail_web_layout, null, false, component);
  }

  public static ActivitySplashDetailWebLayoutBinding bind(@NonNull View view) {
    // Unlike inflate, bind creates no views and wraps a hierarchy that was already inflated from
    // this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashDetailWebLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding class to build for the given view.
    return (ActivitySplashDetailWebLayoutBinding)bind(component, view, R.layout.activity_splash_detail_web_layout);
  }
}
