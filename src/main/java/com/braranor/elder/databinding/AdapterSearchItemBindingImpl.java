/*
 * Concrete binding for the search-suggestion row. All four views, including the root, are found by
 * mapBindings and handed to the base constructor. setSuggestWord only stores its argument in
 * mSuggestWord: it sets no dirty bit and requests no rebind. executeBindings only zeroes the mask,
 * so this class itself never writes the suggestion to any view.
 */
package com.braranor.elder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

public class AdapterSearchItemBindingImpl extends AdapterSearchItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The three child views carry ids but no expressions, so they are mapped by id to slots 1 to
    // 3. Slot 0 is the root row.
    sViewsWithIds.put(R.id.ic_search, 1);
    sViewsWithIds.put(R.id.suggestText, 2);
    sViewsWithIds.put(R.id.arrowRight, 3);
  }

  private long mDirtyFlags = -1L;

  public AdapterSearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AdapterSearchItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the order of the base constructor's parameters: 3 is arrowRight, 1 is
    // icSearch, 2 is suggestText and 0 is suggestWordItem.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // The root is reached through the inherited suggestWordItem field rather than through its own
    // field.
    this.suggestWordItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 21 is the suggestion word. Other ids are refused with false.
    if (21 == variableId) {
      setSuggestWord((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSuggestWord(@Nullable String SuggestWord) {
    this.mSuggestWord = SuggestWord;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // Only the mask is reset. No variable is read here and no view is touched.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

}
