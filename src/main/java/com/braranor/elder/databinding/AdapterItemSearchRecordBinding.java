/*
 * Abstract binding for the search-record item layout. It exposes that layout's image view and word
 * text view as public final fields and holds a bindable word string that subclasses push into the
 * views through setWord. Every static inflate and bind overload passes the search-record layout id
 * to ViewDataBinding. Overloads without a component use DataBindingUtil's default component.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

public abstract class AdapterItemSearchRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView tvWord;

  /**
   * Holds the last value given to setWord. getWord returns it as it is, and it may be null.
   */
  @Bindable
  protected String mWord;

  /**
   * The views arrive already resolved. The constructor only stores them, together with the count
   * of observed fields.
   */
  protected AdapterItemSearchRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView2, TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.tvWord = tvWord;
  }

  public abstract void setWord(@Nullable String Word);

  @Nullable
  public String getWord() {
    return mWord;
  }

  @NonNull
  public static AdapterItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemSearchRecordBinding>inflateInternal(inflater, R.layout.adapter_item_search_record, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view comes back detached. The caller
    // must add it to a parent.
    return ViewDataBinding.<AdapterItemSearchRecordBinding>inflateInternal(inflater, R.layout.adapter_item_search_record, null, false, component);
  }

  public static AdapterItemSearchRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemSearchRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view tree for this layout id. The result is cast to this type because
    // the base method returns the general binding type.
    return (AdapterItemSearchRecordBinding)bind(component, view, R.layout.adapter_item_search_record);
  }
}
