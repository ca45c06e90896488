/*
 * Holds typed references to the views of fragment_news_layout, including a MagicIndicator, a
 * ViewPager and a RefreshFloatView, plus one bindable NewsFragment click target. A concrete
 * subclass passes the ten views in constructor order and implements setMyClick, and getMyClick
 * only reads the stored field. The static inflate overloads create a new tree from the layout,
 * while bind wraps one that already exists.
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
import com.braranor.elder.ui.main.fragment.news.NewsFragment;
import com.braranor.elder.widget.RefreshFloatView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentNewsLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout constraintSearch;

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

  /**
   * Despite its name, tablayout is a MagicIndicator from the net.lucode.hackware library, not a
   * TabLayout.
   */
  @NonNull
  public final MagicIndicator tablayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Protected and written only by subclass code, because setMyClick is abstract; getMyClick
   * returns null until a value is stored.
   */
  @Bindable
  protected NewsFragment mMyClick;

  /**
   * Each parameter is assigned to the field of the same name, so a subclass must pass the views in
   * exactly this order.
   */
  protected FragmentNewsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintSearch, View dividerVertical, AppCompatImageView editTab,
      AppCompatImageView engineIcon, LinearLayoutCompat header, RefreshFloatView refreshFloat,
      AppCompatTextView searchButton, AppCompatTextView searchFrame, MagicIndicator tablayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintSearch = constraintSearch;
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

  public abstract void setMyClick(@Nullable NewsFragment myClick);

  @Nullable
  public NewsFragment getMyClick() {
    return mMyClick;
  }

  /**
   * Uses DataBindingUtil's default binding component and otherwise forwards the same arguments to
   * the four-argument overload.
   */
  @NonNull
  public static FragmentNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_news_layout and returns the binding typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentNewsLayoutBinding>inflateInternal(inflater, R.layout.fragment_news_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static FragmentNewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsLayoutBinding>inflateInternal(inflater, R.layout.fragment_news_layout, null, false, component);
  }

  /**
   * Wraps a tree already inflated from fragment_news_layout instead of creating a new one.
   */
  public static FragmentNewsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsLayoutBinding)bind(component, view, R.layout.fragment_news_layout);
  }
}
