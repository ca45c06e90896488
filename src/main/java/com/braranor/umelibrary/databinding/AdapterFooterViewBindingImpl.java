/*
 * Implements the footer binding with three dirty bits: 0x1 for statusName, 0x2 for visibility and
 * 0x4 for a full rebind. A setter stores its value, sets its bit under the lock, notifies
 * observers and requests a rebind. executeBindings later takes and clears the bits and pushes only
 * the affected values: visibility to the ProgressBar through showHide, and statusName to the
 * TextView.
 */
package com.braranor.umelibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The footer binds statusName to its text and visibility to its spinner.
 */
public class AdapterFooterViewBindingImpl extends AdapterFooterViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AdapterFooterViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root LinearLayout at 0, ProgressBar at 1, TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterFooterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tags once the views are held, leaving setRootTag to mark the root
        // with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with only the 0x4 bit set, so the first executeBindings sets both the text and
        // the spinner.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (com.braranor.umelibrary.BR.statusName == variableId) {
            setStatusName((java.lang.String) variable);
        }
        else if (com.braranor.umelibrary.BR.visibility == variableId) {
            // The cast unboxes, so a null visibility throws NullPointerException; any other id
            // returns false.
            setVisibility((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatusName(@Nullable java.lang.String StatusName) {
        this.mStatusName = StatusName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own statusName before scheduling the rebind that
        // updates the view.
        notifyPropertyChanged(com.braranor.umelibrary.BR.statusName);
        super.requestRebind();
    }

    public void setVisibility(boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.braranor.umelibrary.BR.visibility);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Because the flags are read and zeroed under the lock, a setter that runs afterwards
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statusName = mStatusName;
        boolean visibility = mVisibility;

        // 0x6 means visibility or a full rebind. After setStatusName alone the flags are 0x1: 0x1
        // & 0x6 is 0, so the spinner is left alone, while 0x1 & 0x5 is 1, so the text is set.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.braranor.umelibrary.binding.BindingAdapters.showHide(this.mboundView1, visibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, statusName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusName
        flag 1 (0x2L): visibility
        flag 2 (0x4L): null
    flag mapping end*/
}
