/*
 * Shows a success or failure state in dialog_collection_layout: one Boolean picks both the text of
 * tvCollection and the drawable of imageCollection. setIsSuccessFlag sets dirty bit 0x1 and
 * requests a rebind. executeBindings takes and clears the mask under the binding's lock, unboxes
 * the flag, resolves a string resource and a drawable, and applies both. The binding has no click
 * handling, and all three views are found through their binding tags.
 */
package com.braranor.elder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.braranor.elder.R;

public class DialogCollectionLayoutBindingImpl extends DialogCollectionLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view here carries a binding tag, so no id lookup table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogCollectionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the icon and the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogCollectionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.imageCollection.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCollection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the first executeBindings resolve and apply both resources even if
                // setIsSuccessFlag was never called, which shows the failure state.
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
        // Id 14 is the one setIsSuccessFlag passes to notifyPropertyChanged; other ids return
        // false.
        if (14 == variableId) {
            setIsSuccessFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSuccessFlag(@Nullable Boolean IsSuccessFlag) {
        this.mIsSuccessFlag = IsSuccessFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps any bit set by a concurrent setter for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSuccessFlag = mIsSuccessFlag;
        java.lang.String isSuccessFlagTvCollectionAndroidStringCollectionSuccessTvCollectionAndroidStringCollectionFail = null;
        android.graphics.drawable.Drawable isSuccessFlagImageCollectionContextGetDrawableIconCollectionSuccessImageCollectionContextGetDrawableIconCollectionFail = null;

        // 0x3 is 0x1 (flag changed) plus 0x2 (full invalidation); either one refreshes both views.
        if ((dirtyFlags & 0x3L) != 0) {
            // read ViewDataBinding.safeUnbox(isSuccessFlag); a null flag counts as false
            boolean isSuccessFlag1 = androidx.databinding.ViewDataBinding.safeUnbox(isSuccessFlag);
            // The branch bits set here change only the local copy, since mDirtyFlags was already
            // cleared.
            if((dirtyFlags & 0x3L) != 0) {
                if(isSuccessFlag1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read isSuccessFlag ? @string/collection_success : @string/collection_fail
                isSuccessFlagTvCollectionAndroidStringCollectionSuccessTvCollectionAndroidStringCollectionFail = tvCollection.getResources().getString((isSuccessFlag1) ? (R.string.collection_success) : (R.string.collection_fail));
                // read isSuccessFlag ? @drawable/icon_collection_success : @drawable/icon_collection_fail
                isSuccessFlagImageCollectionContextGetDrawableIconCollectionSuccessImageCollectionContextGetDrawableIconCollectionFail = ((isSuccessFlag1) ? (AppCompatResources.getDrawable(imageCollection.getContext(), R.drawable.icon_collection_success)) : (AppCompatResources.getDrawable(imageCollection.getContext(), R.drawable.icon_collection_fail)));
        }
        // This is the same condition as above, so both locals hold resolved values here; for
        // example, setIsSuccessFlag(null) gives the collection_fail text and the
        // icon_collection_fail drawable.
        if ((dirtyFlags & 0x3L) != 0) {
            // The drawables were loaded through AppCompatResources, which can inflate vector
            // drawables on older platform versions.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageCollection, isSuccessFlagImageCollectionContextGetDrawableIconCollectionSuccessImageCollectionContextGetDrawableIconCollectionFail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollection, isSuccessFlagTvCollectionAndroidStringCollectionSuccessTvCollectionAndroidStringCollectionFail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSuccessFlag
        flag 1 (0x2L): null
        flags 2 and 4 (0x4L, 0x10L): ViewDataBinding.safeUnbox(isSuccessFlag) is false
        flags 3 and 5 (0x8L, 0x20L): ViewDataBinding.safeUnbox(isSuccessFlag) is true
    flag mapping end*/
}
