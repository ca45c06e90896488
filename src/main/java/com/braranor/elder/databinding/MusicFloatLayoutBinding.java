/*
 * Gives typed, non-null access to the views of music_float_layout: a VoiceWaveView, a circular
 * image, and three ImageViews for pause, next and close, each with a TextView. All the static
 * inflate and bind methods resolve that layout resource and hand off to ViewDataBinding, which
 * creates the concrete subclass that fills these fields through the protected constructor. Callers
 * that pass no component get DataBindingUtil's default component.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.widget.VoiceWaveView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MusicFloatLayoutBinding extends ViewDataBinding {
  @NonNull
  public final VoiceWaveView VoiceWaveView;

  @NonNull
  public final CircleImageView imageFloat;

  @NonNull
  public final ImageView imageMusicClose;

  @NonNull
  public final ImageView imageMusicNext;

  @NonNull
  public final ImageView imageMusicPause;

  @NonNull
  public final TextView tvMusicClose;

  @NonNull
  public final TextView tvMusicNext;

  @NonNull
  public final TextView tvMusicPause;

  /**
   * A subclass passes each view already cast. _localFieldCount tells the base class how many
   * observed fields the subclass tracks, and the base class sizes its per-field observer storage
   * from it.
   */
  protected MusicFloatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VoiceWaveView VoiceWaveView, CircleImageView imageFloat, ImageView imageMusicClose,
      ImageView imageMusicNext, ImageView imageMusicPause, TextView tvMusicClose,
      TextView tvMusicNext, TextView tvMusicPause) {
    super(_bindingComponent, _root, _localFieldCount);
    this.VoiceWaveView = VoiceWaveView;
    this.imageFloat = imageFloat;
    this.imageMusicClose = imageMusicClose;
    this.imageMusicNext = imageMusicNext;
    this.imageMusicPause = imageMusicPause;
    this.tvMusicClose = tvMusicClose;
    this.tvMusicNext = tvMusicNext;
    this.tvMusicPause = tvMusicPause;
  }

  @NonNull
  public static MusicFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root and attaches only if attachToRoot is true. A non-null root still
    // supplies layout params when the view is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload with a parent ends here, keyed on music_float_layout, so the object
    // returned is the subclass made for that layout.
    return ViewDataBinding.<MusicFloatLayoutBinding>inflateInternal(inflater, R.layout.music_float_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MusicFloatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached, and the root view gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view stays detached.
    return ViewDataBinding.<MusicFloatLayoutBinding>inflateInternal(inflater, R.layout.music_float_layout, null, false, component);
  }

  public static MusicFloatLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component. The view must come from
    // music_float_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicFloatLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the lookup is keyed on music_float_layout. A view from another
    // layout would yield a different binding type or fail.
    return (MusicFloatLayoutBinding)bind(component, view, R.layout.music_float_layout);
  }
}
