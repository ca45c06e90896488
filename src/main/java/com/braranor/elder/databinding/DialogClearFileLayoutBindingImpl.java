/*
 * Wires dialog_clear_file_layout to a ClearFileDialogFragment and a title string. The constructor
 * finds the views, creates two OnClickListeners with source ids 1 and 2, and marks the binding
 * dirty. setMyClick and setTvTitle each set a bit in a synchronized mask and request a rebind.
 * executeBindings takes and clears the mask, copies the title into dialogTvTitle when the title or
 * full-invalidation bit is set, and attaches both listeners only on full invalidation. A click on
 * dismiss or confirm reaches the fragment's onClick with the clicked view.
 */
package com.braranor.elder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braranor.elder.R;

public class DialogClearFileLayoutBindingImpl extends DialogClearFileLayoutBinding implements com.braranor.elder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding tags get slots 4 to 6; the root, the title and the dismiss and
        // confirm texts fill slots 0 to 3 through their tags.
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.checkbox_delete_local_file, 5);
        sViewsWithIds.put(R.id.dialog_tv_content, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback40;

    public DialogClearFileLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 covers slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogClearFileLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.dialogTvTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDismiss.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.braranor.elder.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.braranor.elder.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set; executeBindings tests it both for the listeners and, through
                // mask 0xc, for the title.
                mDirtyFlags = 0x8L;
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
        // Ids 16 and 23 match the ids that setMyClick and setTvTitle pass to
        // notifyPropertyChanged; any id not listed returns false.
        if (16 == variableId) {
            setMyClick((com.braranor.elder.dialog.ClearFileDialogFragment) variable);
        }
        else if (13 == variableId) {
            setIsShow((Boolean) variable);
        }
        else if (23 == variableId) {
            setTvTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyClick(@Nullable com.braranor.elder.dialog.ClearFileDialogFragment MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setTvTitle(@Nullable String TvTitle) {
        this.mTvTitle = TvTitle;
        synchronized(this) {
            // Bit 0x4 marks the title and is the bit that mask 0xc in executeBindings picks up.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setIsShow(@Nullable Boolean IsShow) {
        this.mIsShow = IsShow;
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
            // Taking and clearing the mask together keeps a concurrent setter's bits for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.braranor.elder.dialog.ClearFileDialogFragment myClick = mMyClick;
        java.lang.String tvTitle = mTvTitle;
        // 0xc is 0x4 plus 0x8, so the title is written on first bind and after each setTvTitle.
        // For example, after setTvTitle alone the mask is 0x4, and 0x4 & 0xc is 0x4, which is
        // nonzero.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTvTitle, tvTitle);
        }
        // Listeners are attached once; they look up mMyClick on every click, so replacing the
        // fragment needs no rewiring.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvDismiss.setOnClickListener(mCallback39);
            this.tvSure.setOnClickListener(mCallback40);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean myClickJavaLangObjectNull;
        com.braranor.elder.dialog.ClearFileDialogFragment myClick;
        // Both cases do the same thing; the fragment can tell dismiss from confirm only by the
        // view it receives.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                myClick = mMyClick;
                // myClick != null
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                myClick = mMyClick;
                // myClick != null
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myClick
        flag 1 (0x2L): isShow
        flag 2 (0x4L): tvTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
