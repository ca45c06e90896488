/*
 * Concrete binding for the task row. It writes TaskItemData's task name into tvEveryDayShare and
 * its score into tvGoldValue, falling back to the R.string.value resource when the score is null.
 * setData sets dirty bit 0x1 and invalidateAll sets bit 0x2, and each requests a rebind.
 * executeBindings then takes and clears the mask under the lock and, when either bit is set,
 * computes both texts and writes them. Views without expressions are found only by id and are
 * stored untouched.
 */
package com.braranor.elder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData;

public class AdapterTaskItemLayoutBindingImpl extends AdapterTaskItemLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These four views have ids but no expressions, so they take slots 3 to 6. Slots 1 and 2 are
    // the text views that receive data.
    sViewsWithIds.put(R.id.image_task_logo, 3);
    sViewsWithIds.put(R.id.tv_task_gold, 4);
    sViewsWithIds.put(R.id.image_little_gold, 5);
    sViewsWithIds.put(R.id.tv_go_do_task, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public AdapterTaskItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: 0 is the root, 1 is tvEveryDayShare, 2 is tvGoldValue, 3 is the logo, 4 is the
    // task-gold text, 5 is the small gold image and 6 is the go-do-task text.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private AdapterTaskItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not the slot order. For example,
    // imageLittleGold comes first but reads slot 5.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvEveryDayShare.setTag(null);
    this.tvGoldValue.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the mask to 0x2 makes the next executeBindings rewrite both texts even before
        // any data is set.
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
    // Id 3 is the data variable. A value of another type fails at the cast, and unknown ids return
    // false.
    if (3 == variableId) {
      setData((TaskItemData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable TaskItemData Data) {
    this.mData = Data;
    synchronized(this) {
      // OR keeps a pending 0x2. Observers of property 3 are then notified before the rebind is
      // scheduled.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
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
        // The mask is copied and zeroed inside one locked block, so a concurrent setData adds a
        // new bit and triggers a further pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData data = mData;
    java.lang.String dataTaskName = null;
    java.lang.String dataScore = null;
    java.lang.String dataScoreTvGoldValueGetResourcesGetStringRStringValueDataScore = null;
    boolean dataScoreNull = false;

    if ((dirtyFlags & 0x3L) != 0) {

        // With null data, both the task name and the score stay null. The name view then gets null
        // and the score falls back to the string resource.
        if (data != null) {
            // read data.taskName
            dataTaskName = data.getTaskName();
            // read data.score
            dataScore = data.getScore();
        }

        // The 0x8 and 0x4 bits are set only on the local copy, marking which branch applies.
        // Nothing later in this method reads them.
        dataScoreNull = (dataScore) == (null);
        if ((dirtyFlags & 0x3L) != 0) {
            if(dataScoreNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // read (data.score) == (null) ? (@string/value) : (data.score)
        dataScoreTvGoldValueGetResourcesGetStringRStringValueDataScore = ((dataScoreNull) ? (tvGoldValue.getResources().getString(R.string.value)) : (dataScore));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Both texts are written under the same 0x3 condition that computed them, so the views
      // always receive values from the same pass.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEveryDayShare, dataTaskName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoldValue, dataScoreTvGoldValueGetResourcesGetStringRStringValueDataScore);
    }
  }

}
