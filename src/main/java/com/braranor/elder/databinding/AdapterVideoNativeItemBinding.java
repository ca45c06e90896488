/*
 * Gives typed access to the views of one adapter_video_native_item row and holds the NewsShowBean
 * that the row displays. Callers get an instance from the static inflate or bind factories, which
 * all reach ViewDataBinding.inflateInternal or bind with this layout's id. Setting the bean goes
 * through the abstract setNewsItemBean, so the subclass can mark the binding dirty and schedule a
 * rebind. getNewsItemBean only returns the stored field. The views reach the final fields once,
 * through the protected constructor.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean;
import com.braranor.elder.widget.JZVideoPlayer;

public abstract class AdapterVideoNativeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView goodNum;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View pdl;

  @NonNull
  public final TextView playTimes;

  @NonNull
  public final ConstraintLayout share;

  @NonNull
  public final ConstraintLayout shareOutContainer;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final JZVideoPlayer videoPlayer;

  @NonNull
  public final TextView videoTitle;

  @Bindable
  protected NewsShowBean mNewsItemBean;

  /**
   * Receives the nine views already found in the layout and stores them; the other arguments pass
   * unchanged to the base class.
   */
  protected AdapterVideoNativeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView goodNum, ImageView icon, View pdl, TextView playTimes,
      ConstraintLayout share, ConstraintLayout shareOutContainer, TextView shareText,
      JZVideoPlayer videoPlayer, TextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodNum = goodNum;
    this.icon = icon;
    this.pdl = pdl;
    this.playTimes = playTimes;
    this.share = share;
    this.shareOutContainer = shareOutContainer;
    this.shareText = shareText;
    this.videoPlayer = videoPlayer;
    this.videoTitle = videoTitle;
  }

  /**
   * Abstract so the subclass can record the change and request a rebind; null is accepted and
   * leaves the row without a bean.
   */
  public abstract void setNewsItemBean(@Nullable NewsShowBean newsItemBean);

  @Nullable
  public NewsShowBean getNewsItemBean() {
    // Returns whatever was last passed to setNewsItemBean, or null if nothing has been set yet.
    return mNewsItemBean;
  }

  @NonNull
  public static AdapterVideoNativeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component; root and attachToRoot follow LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterVideoNativeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the base type returned by inflateInternal to this class.
    return (AdapterVideoNativeItemBinding)ViewDataBinding.<AdapterVideoNativeItemBinding>inflateInternal(inflater, R.layout.adapter_video_native_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterVideoNativeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterVideoNativeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row root is detached and has no layout parameters from a
    // container.
    return (AdapterVideoNativeItemBinding)ViewDataBinding.<AdapterVideoNativeItemBinding>inflateInternal(inflater, R.layout.adapter_video_native_item, null, false, component);
  }

  public static AdapterVideoNativeItemBinding bind(@NonNull View view) {
    // Wraps a row view that was already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterVideoNativeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterVideoNativeItemBinding)bind(component, view, R.layout.adapter_video_native_item);
  }
}
