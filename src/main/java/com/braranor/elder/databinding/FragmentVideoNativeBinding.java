/*
 * Abstract data-binding class for the fragment_video_native layout. It holds final references to
 * eleven of the layout's views and two bindable variables: a VideoNativeFragment used as the click
 * handler and a nullable Boolean for tab visibility. The two setters are abstract; the generated
 * subclass implements them by storing the value, marking it dirty and requesting a rebind, while
 * the getters here just return the stored field. The inflate overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. All inflate and bind paths
 * resolve against R.layout.fragment_video_native.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.braranor.elder.R;
import com.braranor.elder.ui.main.fragment.video.VideoNativeFragment;
import com.braranor.elder.widget.RefreshFloatView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentVideoNativeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintSearch;

  @NonNull
  public final View dividerOfTabBottom;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final AppCompatImageView editTab;

  @NonNull
  public final AppCompatImageView engineIcon;

  @NonNull
  public final LinearLayoutCompat header;

  @NonNull
  public final RefreshFloatView refreshFloat;

  @NonNull
  public final AppCompatTextView searchButton;

  @NonNull
  public final AppCompatTextView searchFrame;

  @NonNull
  public final MagicIndicator tablayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Set only through setMyClick. The click callbacks in the subclass read this field when a click
   * happens, so while it is null, clicks on the search area and the edit icon do nothing.
   */
  @Bindable
  protected VideoNativeFragment mMyClick;

  /**
   * Kept boxed, so it can be null. The subclass unboxes null as false, so an unset value hides the
   * tab indicator rather than failing.
   */
  @Bindable
  protected Boolean mVisibleTab;

  /**
   * The generated subclass supplies these views by position from its bindings array, so the
   * parameter order is a contract with that subclass and must not be reordered on its own.
   */
  protected FragmentVideoNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintSearch, View dividerOfTabBottom, View dividerVertical,
      AppCompatImageView editTab, AppCompatImageView engineIcon, LinearLayoutCompat header,
      RefreshFloatView refreshFloat, AppCompatTextView searchButton,
      AppCompatTextView searchFrame, MagicIndicator tablayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintSearch = constraintSearch;
    this.dividerOfTabBottom = dividerOfTabBottom;
    this.dividerVertical = dividerVertical;
    this.editTab = editTab;
    this.engineIcon = engineIcon;
    this.header = header;
    this.refreshFloat = refreshFloat;
    this.searchButton = searchButton;
    this.searchFrame = searchFrame;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  /**
   * The implementation also sets dirty bit 0x1 and notifies property id 16, so a rebind follows
   * each call.
   */
  public abstract void setMyClick(@Nullable VideoNativeFragment myClick);

  @Nullable
  public VideoNativeFragment getMyClick() {
    return mMyClick;
  }

  public abstract void setVisibleTab(@Nullable Boolean visibleTab);

  @Nullable
  public Boolean getVisibleTab() {
    return mVisibleTab;
  }

  @NonNull
  public static FragmentVideoNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params for the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoNativeBinding>inflateInternal(inflater, R.layout.fragment_video_native, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view whose root layout params are not
    // applied; the caller must add it to a parent.
    return ViewDataBinding.<FragmentVideoNativeBinding>inflateInternal(inflater, R.layout.fragment_video_native, null, false, component);
  }

  public static FragmentVideoNativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoNativeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_video_native layout for the cast of the
    // result to hold.
    return (FragmentVideoNativeBinding)bind(component, view, R.layout.fragment_video_native);
  }
}
