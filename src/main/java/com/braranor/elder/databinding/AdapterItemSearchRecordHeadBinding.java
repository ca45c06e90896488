/*
 * Binding for the search-record header layout. It carries only two text views and no bindable
 * variables. The constructor stores the views it is given, and every static inflate and bind
 * overload passes the header layout id to ViewDataBinding, using DataBindingUtil's default
 * component when none is supplied.
 */
package com.braranor.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

public abstract class AdapterItemSearchRecordHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvNearSearchTag;

  /**
   * The two views come in already resolved. There is nothing to observe beyond the count of local
   * fields passed to the base class.
   */
  protected AdapterItemSearchRecordHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvClearAll, TextView tvNearSearchTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClearAll = tvClearAll;
    this.tvNearSearchTag = tvNearSearchTag;
  }

  @NonNull
  public static AdapterItemSearchRecordHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the overload that names the header layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemSearchRecordHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemSearchRecordHeadBinding>inflateInternal(inflater, R.layout.adapter_item_search_record_head, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemSearchRecordHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemSearchRecordHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned unattached for the caller to
    // place.
    return ViewDataBinding.<AdapterItemSearchRecordHeadBinding>inflateInternal(inflater, R.layout.adapter_item_search_record_head, null, false, component);
  }

  public static AdapterItemSearchRecordHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemSearchRecordHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general type, so the result is cast to the header binding for this
    // layout id.
    return (AdapterItemSearchRecordHeadBinding)bind(component, view, R.layout.adapter_item_search_record_head);
  }
}
