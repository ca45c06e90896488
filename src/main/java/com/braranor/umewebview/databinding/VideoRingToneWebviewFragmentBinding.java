/*
 * Base type for the video ring tone web fragment's binding. It holds the web view, the
 * progressState variable, and the static ways to inflate or bind the layout. setProgressState is
 * abstract, so the concrete binding decides how a new state reaches the views; getProgressState
 * reads mProgressState back as it is. Every inflate and bind path uses
 * R.layout.video_ring_tone_webview_fragment, and the overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.braranor.umewebview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.braranor.umewebview.R;
import com.braranor.umewebview.ui.entity.ProgressState;

/**
 * Binding for R.layout.video_ring_tone_webview_fragment: a web view under a progress bar driven by progressState.
 */
public abstract class VideoRingToneWebviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  @Bindable
  protected ProgressState mProgressState;

  protected VideoRingToneWebviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  /**
   * Nullable, so callers may clear the state.
   */
  public abstract void setProgressState(@Nullable ProgressState progressState);

  @Nullable
  public ProgressState getProgressState() {
    return mProgressState;
  }

  @NonNull
  public static VideoRingToneWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root only supplies layout parameters unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoRingToneWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoRingToneWebviewFragmentBinding>inflateInternal(inflater, R.layout.video_ring_tone_webview_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VideoRingToneWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoRingToneWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root has no parent layout parameters until it is added to
    // one.
    return ViewDataBinding.<VideoRingToneWebviewFragmentBinding>inflateInternal(inflater, R.layout.video_ring_tone_webview_fragment, null, false, component);
  }

  public static VideoRingToneWebviewFragmentBinding bind(@NonNull View view) {
    // view must be the root of this layout, inflated earlier; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoRingToneWebviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoRingToneWebviewFragmentBinding)bind(component, view, R.layout.video_ring_tone_webview_fragment);
  }
}
