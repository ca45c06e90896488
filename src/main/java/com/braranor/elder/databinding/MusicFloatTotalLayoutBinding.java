/*
 * Abstract binding for the music_float_total_layout layout, giving typed access to four views: a
 * VoiceWaveView, a ConstraintLayout, a CircleImageView and the root LinearLayout. It declares no
 * bindable variables, so it only holds references set once in the constructor. The inflate
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones with a
 * component, and every path resolves against R.layout.music_float_total_layout.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.widget.VoiceWaveView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MusicFloatTotalLayoutBinding extends ViewDataBinding {
  /**
   * The field shares its name with its type. Inside this class, an expression such as
   * VoiceWaveView.x resolves to the field, not the class, so static members of the type need the
   * fully qualified name here.
   */
  @NonNull
  public final VoiceWaveView VoiceWaveView;

  @NonNull
  public final ConstraintLayout constrainClick;

  @NonNull
  public final CircleImageView imageFloat;

  @NonNull
  public final LinearLayout totalLinearlayout;

  /**
   * The generated subclass passes the views in this exact order from its bindings array.
   */
  protected MusicFloatTotalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VoiceWaveView VoiceWaveView, ConstraintLayout constrainClick, CircleImageView imageFloat,
      LinearLayout totalLinearlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.VoiceWaveView = VoiceWaveView;
    this.constrainClick = constrainClick;
    this.imageFloat = imageFloat;
    this.totalLinearlayout = totalLinearlayout;
  }

  @NonNull
  public static MusicFloatTotalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicFloatTotalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. Otherwise, root only supplies
    // layout params for the returned view.
    return ViewDataBinding.<MusicFloatTotalLayoutBinding>inflateInternal(inflater, R.layout.music_float_total_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MusicFloatTotalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicFloatTotalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view that the caller must attach.
    return ViewDataBinding.<MusicFloatTotalLayoutBinding>inflateInternal(inflater, R.layout.music_float_total_layout, null, false, component);
  }

  public static MusicFloatTotalLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicFloatTotalLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated music_float_total_layout layout for the cast to
    // hold.
    return (MusicFloatTotalLayoutBinding)bind(component, view, R.layout.music_float_total_layout);
  }
}
