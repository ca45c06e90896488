/*
 * Binds a layout of a FrameLayout root, a ProgressBar and a WebView to one observable
 * ProgressState. Setting the state, or a whole-object change inside it, sets a dirty bit and asks
 * for a rebind. executeBindings then takes and clears the bits under the lock and pushes max,
 * progress and visibility into the bar through BindingAdapters. Bit 0x1 stands for the state, and
 * bit 0x2 for invalidateAll.
 */
package com.braranor.umewebview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braranor.umewebview.R;

/**
 * The progress bar binds progressState (max, progress, visibility), read again on each change of the state.
 */
public class VideoRingToneWebviewFragmentBindingImpl extends VideoRingToneWebviewFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The WebView has an id but no binding expression, so it is looked up by id and lands in
        // slot 2 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webview, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public VideoRingToneWebviewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root FrameLayout, 1 the ProgressBar, and 2 the WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideoRingToneWebviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; slot 0 holds progressState, as
        // updateRegistration(0, …) and onFieldChange's case 0 use.
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This marks bit 0x2, so the first executeBindings writes the bar even while no state has
        // been set.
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
            // Any set bit means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only progressState is accepted; any other variable id returns false and changes nothing.
        if (com.braranor.umewebview.BR.progressState == variableId) {
            setProgressState((com.braranor.umewebview.ui.entity.ProgressState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProgressState(@Nullable com.braranor.umewebview.ui.entity.ProgressState ProgressState) {
        // Registration moves slot 0's listener from the old state to the new one, so later changes
        // reach onFieldChange.
        updateRegistration(0, ProgressState);
        this.mProgressState = ProgressState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.braranor.umewebview.BR.progressState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressState((com.braranor.umewebview.ui.entity.ProgressState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressState(com.braranor.umewebview.ui.entity.ProgressState ProgressState, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change reported
        // for a single field id returns false and leaves the flags as they are.
        if (fieldId == com.braranor.umewebview.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a change arriving during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braranor.umewebview.ui.entity.ProgressState progressState = mProgressState;
        // These defaults apply when the state is null: max 0, progress 0 and visibility false are
        // written to the bar.
        int progressStateMax = 0;
        int progressStateProgress = 0;
        boolean progressStateVisibility = false;

        // The mask 0x3 covers both bits. For example, after setProgressState the flags are 0x1, so
        // the getters are read; after invalidateAll they are 0x2, and the same path runs.
        if ((dirtyFlags & 0x3L) != 0) {
                if (progressState != null) {
                    // read progressState.max, progressState.progress, progressState.visibility
                    progressStateMax = progressState.getMax();
                    progressStateProgress = progressState.getProgress();
                    progressStateVisibility = progressState.getVisibility();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.braranor.umelibrary.binding.BindingAdapters.bindProgressBar(this.mboundView1, progressStateMax, progressStateProgress);
            com.braranor.umelibrary.binding.BindingAdapters.showHide(this.mboundView1, progressStateVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressState
        flag 1 (0x2L): null
    flag mapping end*/
}
