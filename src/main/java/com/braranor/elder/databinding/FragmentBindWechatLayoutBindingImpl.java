/*
 * Implements the bind-WeChat layout binding, whose only expression writes mCountDownNum into
 * getSecCode's text. Setting the variable, directly or through setVariable, stores the value,
 * raises bit 0 of mDirtyFlags and requests a rebind. invalidateAll raises bit 1 instead.
 * executeBindings reads and clears the flags under the lock, then writes the text if either bit
 * was set, so after a pending rebind runs the view holds the latest value.
 */
package com.braranor.elder.databinding;

import com.braranor.elder.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentBindWechatLayoutBindingImpl extends FragmentBindWechatLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // getSecCode has no entry here but still fills slot 1, because it is found through the
        // binding tag its expression gives it. That is why the constructor clears its tag.
        sViewsWithIds.put(R.id.title_bar_layout, 2);
        sViewsWithIds.put(R.id.mobile, 3);
        sViewsWithIds.put(R.id.seCode, 4);
        sViewsWithIds.put(R.id.bindWechat, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners

    public FragmentBindWechatLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, getSecCode, and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBindWechatLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.braranor.umelibrary.widget.SimpleToolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.getSecCode.setTag(null);
        setRootTag(root);
        // listeners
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
        // 2 is the same property id that setCountDownNum passes to notifyPropertyChanged. A
        // non-String value fails the cast with ClassCastException. Any other id returns false,
        // telling the caller the variable does not belong to this layout.
        if (2 == variableId) {
            setCountDownNum((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCountDownNum(@Nullable java.lang.String CountDownNum) {
        this.mCountDownNum = CountDownNum;
        // OR-ing keeps bit 1 if an invalidateAll has not been processed yet, so a full refresh is
        // never dropped.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's properties hear of the change before the views are updated
        // on the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one synchronized block means a setter that runs during the
            // rest of this method raises a fresh flag and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countDownNum = mCountDownNum;

        // 0x3 covers both bits. Right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the text is set to whatever mCountDownNum holds, possibly null. After
        // setCountDownNum("59") the flags are 0x1 and the text becomes 59.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getSecCode, countDownNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countDownNum
        flag 1 (0x2L): null
    flag mapping end*/
}
