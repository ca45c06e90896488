/*
 * Fills the download list item views from a DownLoadFileData. Setting the item or calling
 * invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, and if bit 0x2 or 0x4 is set it writes the item's text,
 * progress, image resource and edit state into the views. The click handler is only stored: no
 * flag is raised for it and executeBindings reads nothing from it.
 */
package com.braranor.elder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braranor.elder.BR;
import com.braranor.elder.R;

public class AdapterDownLoadLayoutBindingImpl extends AdapterDownLoadLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id; the values 6 and 7 are their slots
        // in the bindings array, after slots 0 to 5 used by the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_checked, 6);
        sViewsWithIds.put(R.id.image_file_logo, 7);
    }

    public AdapterDownLoadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7, the six tagged views plus the two found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterDownLoadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because no observable objects are tracked; slot order must match the
        // parent constructor, e.g. slot 1 is constrainLayoutChecked and slot 0 is
        // constraintLayoutItem.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these six views, so the tag values do
        // not stay on them.
        this.constrainLayoutChecked.setTag(null);
        this.constraintLayoutItem.setTag(null);
        this.imageBegin.setTag(null);
        this.progressBar.setTag(null);
        this.tvFileName.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // Requests the first pass so the views reflect the current item before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; assigning rather than OR-ing drops other pending
                // bits, and 0x4 alone already makes executeBindings write every view.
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
        if (BR.myClick == variableId) {
            setMyClick((com.braranor.elder.DownLoadAdapter) variable);
        }
        else if (BR.downFileBean == variableId) {
            setDownFileBean((com.braranor.umelibrary.data.DownLoadFileData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyClick(@Nullable com.braranor.elder.DownLoadAdapter MyClick) {
        // No dirty bit or rebind follows, so this assignment alone changes nothing on screen.
        this.mMyClick = MyClick;
    }
    @Override
    public void setDownFileBean(@Nullable com.braranor.umelibrary.data.DownLoadFileData DownFileBean) {
        this.mDownFileBean = DownFileBean;
        synchronized(this) {
            // Bit 0x2 marks the item as changed; the lock keeps this update from being lost while
            // executeBindings swaps the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.downFileBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear together under the lock, so a bit set after this point causes another
            // pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String downFileBeanValue = null;
        java.lang.Integer downFileBeanResourcesId = null;
        int downFileBeanProgress = 0;
        java.lang.String downFileBeanFileName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDownFileBeanIsEdit = false;
        com.braranor.umelibrary.data.DownLoadFileData downFileBean = mDownFileBean;
        int imageBeanViewVISIBLEImageBeanViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDownFileBeanResourcesId = 0;
        java.lang.Boolean downFileBeanIsEdit = null;
        int imageBeanViewGONEImageBeanViewVISIBLE = 0;

        // 0x6 is the item bit 0x2 together with the invalidate-all bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item every read is skipped, and safeUnbox then turns the null isEdit
                // into false and the null resourcesId into 0.
                if (downFileBean != null) {
                    // read downFileBean.downValue
                    downFileBeanValue = downFileBean.getDownValue();
                    // read downFileBean.resourcesId
                    downFileBeanResourcesId = downFileBean.getResourcesId();
                    // read downFileBean.progress
                    downFileBeanProgress = downFileBean.getProgress();
                    // read downFileBean.fileName
                    downFileBeanFileName = downFileBean.getFileName();
                    // read downFileBean.isEdit
                    downFileBeanIsEdit = downFileBean.isEdit();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(downFileBean.isEdit)
                androidxDatabindingViewDataBindingSafeUnboxDownFileBeanIsEdit = androidx.databinding.ViewDataBinding.safeUnbox(downFileBeanIsEdit);
                // read androidx.databinding.ViewDataBinding.safeUnbox(downFileBean.resourcesId)
                androidxDatabindingViewDataBindingSafeUnboxDownFileBeanResourcesId = androidx.databinding.ViewDataBinding.safeUnbox(downFileBeanResourcesId);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDownFileBeanIsEdit) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(downFileBean.isEdit) ? View.VISIBLE : View.GONE
                imageBeanViewVISIBLEImageBeanViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDownFileBeanIsEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(downFileBean.isEdit) ? View.GONE : View.VISIBLE
                imageBeanViewGONEImageBeanViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxDownFileBeanIsEdit) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // isEdit decides which of the pair is shown: true makes constrainLayoutChecked VISIBLE
            // and imageBegin GONE, and false does the reverse, so exactly one of them is visible.
            this.constrainLayoutChecked.setVisibility(imageBeanViewVISIBLEImageBeanViewGONE);
            // Receives the unboxed resource id, which is 0 when the item or its id is null.
            com.braranor.elder.DownLoadAdapter.load(this.imageBegin, androidxDatabindingViewDataBindingSafeUnboxDownFileBeanResourcesId);
            this.imageBegin.setVisibility(imageBeanViewGONEImageBeanViewVISIBLE);
            // A null item gives progress 0 and null text in both text views.
            this.progressBar.setProgress(downFileBeanProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, downFileBeanFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, downFileBeanValue);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: downFileBean
        0x4L: invalidate all
      flag mapping end*/
}
