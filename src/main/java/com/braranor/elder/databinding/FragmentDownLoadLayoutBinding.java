/*
 * Exposes the views of the fragment_down_load_layout resource as typed fields and keeps the
 * DownLoadFragment that receives their clicks. Instances come from the static inflate and bind
 * methods. Each of these ends in ViewDataBinding with this layout id and a binding component that
 * defaults to DataBindingUtil.getDefaultComponent(). The constructor only stores view references
 * supplied by FragmentDownLoadLayoutBindingImpl, which also implements setMyClick and routes
 * clicks on six text views to mMyClick.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braranor.elder.R;
import com.braranor.elder.ui.set.DownLoadFragment;
import com.braranor.umelibrary.widget.SimpleToolbar;

public abstract class FragmentDownLoadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llCompletedTotal;

  @NonNull
  public final LinearLayoutCompat llEditTotal;

  @NonNull
  public final LinearLayoutCompat llEmptyDownLoad;

  @NonNull
  public final RecyclerView recyclerDownLoad;

  @NonNull
  public final SimpleToolbar titleBarLayout;

  @NonNull
  public final AppCompatTextView tvAvailableSpace;

  /**
   * This is one of the six text views whose clicks FragmentDownLoadLayoutBindingImpl forwards to
   * mMyClick; the others are tvCompleted, tvDeleteChoose, tvEdit, tvReload and tvTotalChoose.
   */
  @NonNull
  public final AppCompatTextView tvClearAllFile;

  @NonNull
  public final AppCompatTextView tvCompleted;

  @NonNull
  public final AppCompatTextView tvDeleteChoose;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvReload;

  @NonNull
  public final AppCompatTextView tvTotalChoose;

  /**
   * Handler for every clickable view in the layout; it is null until setMyClick runs, and clicks
   * made while it is null do nothing.
   */
  @Bindable
  protected DownLoadFragment mMyClick;

  /**
   * Takes views that the subclass has already located; the subclass passes 0 for _localFieldCount
   * because no observable fields are watched.
   */
  protected FragmentDownLoadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llCompletedTotal, LinearLayoutCompat llEditTotal,
      LinearLayoutCompat llEmptyDownLoad, RecyclerView recyclerDownLoad,
      SimpleToolbar titleBarLayout, AppCompatTextView tvAvailableSpace,
      AppCompatTextView tvClearAllFile, AppCompatTextView tvCompleted,
      AppCompatTextView tvDeleteChoose, AppCompatTextView tvEdit, AppCompatTextView tvReload,
      AppCompatTextView tvTotalChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCompletedTotal = llCompletedTotal;
    this.llEditTotal = llEditTotal;
    this.llEmptyDownLoad = llEmptyDownLoad;
    this.recyclerDownLoad = recyclerDownLoad;
    this.titleBarLayout = titleBarLayout;
    this.tvAvailableSpace = tvAvailableSpace;
    this.tvClearAllFile = tvClearAllFile;
    this.tvCompleted = tvCompleted;
    this.tvDeleteChoose = tvDeleteChoose;
    this.tvEdit = tvEdit;
    this.tvReload = tvReload;
    this.tvTotalChoose = tvTotalChoose;
  }

  public abstract void setMyClick(@Nullable DownLoadFragment myClick);

  @Nullable
  public DownLoadFragment getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static FragmentDownLoadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDownLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for this layout resource; the inflated root is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentDownLoadLayoutBinding>inflateInternal(inflater, R.layout.fragment_down_load_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDownLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDownLoadLayoutBinding>inflateInternal(inflater, R.layout.fragment_down_load_layout, null, false, component);
  }

  public static FragmentDownLoadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownLoadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout; the cast relies on the view
    // actually coming from fragment_down_load_layout.
    return (FragmentDownLoadLayoutBinding)bind(component, view, R.layout.fragment_down_load_layout);
  }
}
