/*
 * Binds the normal dialog layout. The constructor maps five views, creates two click listeners and
 * calls invalidateAll so the first pass attaches them and fills in every bound value. Setters for
 * the handler, the visibility flag and the title each set one dirty bit and request a rebind.
 * executeBindings clears the bits under the instance lock and applies only the changes they mark.
 * Both action texts forward clicks to the current NormalDialogFragment through
 * _internalCallbackOnClick.
 */
package com.braranor.elder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogNormalLayoutBindingImpl extends DialogNormalLayoutBinding implements com.braranor.elder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookup table is needed, because all five slots (0 root, 1 title, 2 content, 3
        // dismiss, 4 sure) hold views that the constructor uses by slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback28;

    public DialogNormalLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogNormalLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor: content slot 2, title 1, dismiss
        // 3, sure 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.dialogTvContent.setTag(null);
        this.dialogTvTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDismiss.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.braranor.elder.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.braranor.elder.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, included in both masks 0xa and 0xc, so one
                // invalidation reapplies visibility, title and listeners.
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
        // Ids 16, 13 and 23 select myClick, isShow and tvTitle; unknown ids return false.
        if (16 == variableId) {
            setMyClick((com.braranor.elder.dialog.NormalDialogFragment) variable);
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

    public void setMyClick(@Nullable com.braranor.elder.dialog.NormalDialogFragment MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // No branch in executeBindings tests 0x1 alone, because clicks read mMyClick at click
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setIsShow(@Nullable Boolean IsShow) {
        this.mIsShow = IsShow;
        synchronized(this) {
            // Bit 0x2 triggers the visibility branch through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setTvTitle(@Nullable String TvTitle) {
        this.mTvTitle = TvTitle;
        synchronized(this) {
            // Bit 0x4 triggers the title branch through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps any setter that runs
            // during the pass from being lost; it simply schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braranor.elder.dialog.NormalDialogFragment myClick = mMyClick;
        java.lang.Boolean isShow = mIsShow;
        java.lang.String tvTitle = mTvTitle;
        // The value 0 is only a placeholder, because the view is written only inside the branch
        // that assigns it.
        int isShowViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xaL) != 0) {

                    // safeUnbox maps null to false, so setIsShow(null) sets bit 0x2, enters this
                    // branch and makes dialogTvContent GONE; only Boolean.TRUE yields VISIBLE.
                    isShowViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isShow)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if((dirtyFlags & 0xaL) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(isShow)) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

            this.dialogTvContent.setVisibility(isShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTvTitle, tvTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full refresh, normally the first pass after
            // construction.
            this.tvDismiss.setOnClickListener(mCallback27);
            this.tvSure.setOnClickListener(mCallback28);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // myClick
                com.braranor.elder.dialog.NormalDialogFragment myClick = mMyClick;
                // myClick != null
                boolean myClickJavaLangObjectNull = false;

                // The handler is read once into a local, so the null check and the call see the
                // same object even if mMyClick changes concurrently.
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {

                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // myClick
                com.braranor.elder.dialog.NormalDialogFragment myClick = mMyClick;
                // myClick != null
                boolean myClickJavaLangObjectNull = false;

                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {

                    myClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can report a change.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
