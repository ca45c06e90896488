/*
 * Holds the three views of the web fragment layout and the static ways to get a binding: inflate,
 * with or without a parent, or bind to an existing root view. Every entry point ends in
 * inflateInternal or bind with R.layout.fragment_compat_webview, which picks the concrete binding
 * for that layout. The overloads without a component pass DataBindingUtil's default one. Views are
 * looked up once, when the binding is built.
 */
package com.braranor.umewebview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.braranor.umewebview.R;

/**
 * Binding for R.layout.fragment_compat_webview: a title bar with a back button over a web view, with no variables.
 */
public abstract class FragmentCompatWebviewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  @NonNull
  public final TextView webviewBackBtn;

  @NonNull
  public final TextView webviewTitle;

  /**
   * Subclasses pass in the views they found in the layout, and these fields never change
   * afterwards.
   */
  protected FragmentCompatWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webview, TextView webviewBackBtn, TextView webviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
    this.webviewBackBtn = webviewBackBtn;
    this.webviewTitle = webviewTitle;
  }

  @NonNull
  public static FragmentCompatWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root only supplies layout parameters unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompatWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompatWebviewBinding>inflateInternal(inflater, R.layout.fragment_compat_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompatWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompatWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout's root is inflated unattached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentCompatWebviewBinding>inflateInternal(inflater, R.layout.fragment_compat_webview, null, false, component);
  }

  public static FragmentCompatWebviewBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_compat_webview; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompatWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCompatWebviewBinding)bind(component, view, R.layout.fragment_compat_webview);
  }
}
