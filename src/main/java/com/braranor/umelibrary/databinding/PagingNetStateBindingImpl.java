/*
 * Connects a PagingNetState to the footer row's views. The constructor finds seven views in the
 * inflated layout, hands four to the base class, keeps the others and marks everything dirty.
 * setNetState stores the state, sets a dirty bit and asks for a rebind. executeBindings later
 * turns the state into four booleans passed to BindingAdapters.showHide. The dirty bits in
 * mDirtyFlags are the only shared state and are guarded by synchronized(this), so a state set
 * while a rebind is pending is never lost.
 */
package com.braranor.umelibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braranor.umelibrary.R;

/**
 * The footer row binds netState to the visibility of its four parts: LOADING spinner, ERROR retry, COMPLETE end text, EMPTY view.
 */
public class PagingNetStateBindingImpl extends PagingNetStateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have no binding expression but still need a slot: the empty image at index 5
        // and the empty text at index 6. Indexes 0 to 4 come from the layout's own tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.paging_empty_data_iv, 5);
        sViewsWithIds.put(R.id.paging_empty_data_tv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public PagingNetStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 progress bar, 2 retry text, 3 end text, 4 empty container, 5 and
        // 6 the empty image and text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PagingNetStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to find these views are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.pagingBtnRetry.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.pagingEmptyDataRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone marks a full rebind; executeBindings treats it like a netState
                // change because it tests the mask 0x3.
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
        // Only netState belongs to this layout. A value of another type throws ClassCastException,
        // and any other id returns false.
        if (com.braranor.umelibrary.BR.netState == variableId) {
            setNetState((com.braranor.umelibrary.network.PagingNetState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNetState(@Nullable com.braranor.umelibrary.network.PagingNetState NetState) {
        this.mNetState = NetState;
        synchronized(this) {
            // The bit is set before requestRebind, so a rebind that is already scheduled still
            // sees the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.braranor.umelibrary.BR.netState);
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
            // Flags are read and cleared in one locked step, so a setNetState arriving during this
            // pass sets its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braranor.umelibrary.network.PagingNetState netState = mNetState;
        boolean netStateLoading = false;
        boolean netStateError = false;
        boolean netStateComplete = false;
        boolean netStateEmpty = false;

        // Any dirty bit recomputes all four. A null netState, LOADING_INITIAL or SUCCESS leaves
        // all four false. For example, ERROR makes only netStateError true, so only the retry text
        // receives true.
        if ((dirtyFlags & 0x3L) != 0) {
                // read netState == PagingNetState.LOADING, ERROR, COMPLETE, EMPTY
                netStateLoading = (netState) == (com.braranor.umelibrary.network.PagingNetState.LOADING);
                netStateError = (netState) == (com.braranor.umelibrary.network.PagingNetState.ERROR);
                netStateComplete = (netState) == (com.braranor.umelibrary.network.PagingNetState.COMPLETE);
                netStateEmpty = (netState) == (com.braranor.umelibrary.network.PagingNetState.EMPTY);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.braranor.umelibrary.binding.BindingAdapters.showHide(this.mboundView1, netStateLoading);
            com.braranor.umelibrary.binding.BindingAdapters.showHide(this.pagingBtnRetry, netStateError);
            com.braranor.umelibrary.binding.BindingAdapters.showHide(this.mboundView3, netStateComplete);
            com.braranor.umelibrary.binding.BindingAdapters.showHide(this.pagingEmptyDataRoot, netStateEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): netState
        flag 1 (0x2L): null
    flag mapping end*/
}
