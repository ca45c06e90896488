/*
 * Concrete binding for the search-record item. It pushes the word string into tvWord and tracks
 * pending work in the mDirtyFlags bit mask. setWord sets bit 0x1 and invalidateAll sets bit 0x2,
 * and each of them requests a rebind. executeBindings then takes and clears the mask under the
 * lock and writes the text when either bit is set. The image view is found by its id and never
 * receives data.
 */
package com.braranor.elder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

public class AdapterItemSearchRecordBindingImpl extends AdapterItemSearchRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // imageView2 carries an id but no expression, so it is mapped by id to slot 2 of the bindings
    // array.
    sViewsWithIds.put(R.id.imageView2, 2);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public AdapterItemSearchRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root ConstraintLayout, 1 is tvWord and 2 is imageView2.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AdapterItemSearchRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvWord.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the mask to 0x2 makes the next executeBindings rewrite tvWord even if the word
        // was never set.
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
    // Variable id 27 is the word. A value of any other type than String fails at this cast.
    if (27 == variableId) {
      setWord((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWord(@Nullable String Word) {
    this.mWord = Word;
    synchronized(this) {
      // OR keeps any pending invalidate bit. notifyPropertyChanged(27) then alerts observers
      // before the rebind is requested.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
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
    long dirtyFlags = 0;
    synchronized(this) {
        // The mask is copied and zeroed inside one locked block, so a concurrent setWord sets a
        // new bit and schedules another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // mWord is read after the flags have been taken, so a change made before this point is what
    // gets written.
    java.lang.String word = mWord;
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWord, word);
    }
  }

}
