/*
 * Abstract binding for a search-suggestion row. It exposes the row's ConstraintLayout, its two
 * image views and its text view as public final fields, and it holds a bindable suggestion string
 * that subclasses handle through setSuggestWord. The static inflate and bind overloads all pass
 * the suggestion-item layout id to ViewDataBinding. Forms without a component use
 * DataBindingUtil's default one, and the two inflate forms without a parent return the view
 * detached.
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

public abstract class AdapterSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final TextView suggestText;

  @NonNull
  public final ConstraintLayout suggestWordItem;

  /**
   * Stores the suggestion text given to setSuggestWord. getSuggestWord returns it unchanged, and
   * it may be null.
   */
  @Bindable
  protected String mSuggestWord;

  /**
   * The constructor takes the root row itself as suggestWordItem, so callers can reach the row
   * container through a named field.
   */
  protected AdapterSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowRight, ImageView icSearch, TextView suggestText,
      ConstraintLayout suggestWordItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.icSearch = icSearch;
    this.suggestText = suggestText;
    this.suggestWordItem = suggestWordItem;
  }

  public abstract void setSuggestWord(@Nullable String SuggestWord);

  @Nullable
  public String getSuggestWord() {
    return mSuggestWord;
  }

  @NonNull
  public static AdapterSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that names the suggestion layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSearchItemBinding>inflateInternal(inflater, R.layout.adapter_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is not attached. The caller adds it to a
    // container.
    return ViewDataBinding.<AdapterSearchItemBinding>inflateInternal(inflater, R.layout.adapter_search_item, null, false, component);
  }

  public static AdapterSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned for this layout id is cast to the suggestion-item type.
    return (AdapterSearchItemBinding)bind(component, view, R.layout.adapter_search_item);
  }
}
