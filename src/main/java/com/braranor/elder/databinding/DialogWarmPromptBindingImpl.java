/*
 * Binds the warm prompt dialog to a click handler, a title and a disagree label. Setters record a
 * dirty bit and request a rebind. executeBindings consumes the bits, sets the title and disagree
 * texts, and attaches two click listeners on the first pass. The agree button (source id 1) and
 * the disagree text (source id 2) both go through _internalCallbackOnClick to the same
 * WarmPromptFragmentDialog.onClick, which receives the clicked view. The constructor's call to
 * invalidateAll triggers that first pass.
 */
package com.braranor.elder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braranor.elder.R;

public class DialogWarmPromptBindingImpl extends DialogWarmPromptBinding implements com.braranor.elder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These three id-only views fill slots 4 to 6 of the seven-slot array that mapBindings
        // builds.
        sViewsWithIds.put(R.id.content_scroll, 4);
        sViewsWithIds.put(R.id.desc_container, 5);
        sViewsWithIds.put(R.id.content_tips, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * mCallback12 uses source id 1 for the agree button, and this one uses id 2 for the disagree
     * text.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public DialogWarmPromptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogWarmPromptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.agreeAndContinue.setTag(null);
        this.disAgreeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.braranor.elder.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.braranor.elder.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 appears in the listener check and in both text masks, so one invalidate
                // refreshes every bound view.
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
        // Only ids 5, 8 and 22 are accepted; any other id returns false and changes nothing.
        if (5 == variableId) {
            setDialogClick((com.braranor.elder.dialog.WarmPromptFragmentDialog) variable);
        }
        else if (8 == variableId) {
            setDisAgree((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialogClick(@Nullable com.braranor.elder.dialog.WarmPromptFragmentDialog DialogClick) {
        this.mDialogClick = DialogClick;
        synchronized(this) {
            // Bit 0x1 is in none of the masks in executeBindings, so a new handler updates no
            // view; clicks read the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setDisAgree(@Nullable java.lang.String DisAgree) {
        this.mDisAgree = DisAgree;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braranor.elder.dialog.WarmPromptFragmentDialog dialogClick = mDialogClick;
        java.lang.String disAgree = mDisAgree;
        java.lang.String title = mTitle;
        // Worked example: setTitle alone leaves the flags at 0x4. Then 0x4 & 0xc is nonzero, so
        // titleText is set, while 0x4 & 0xa is 0, so the disagree text keeps its value.
        long dirtyFlagsTmp0 = dirtyFlags & 0xaL;
        long dirtyFlagsTmp1 = dirtyFlags & 0xcL;

        if ((dirtyFlags & 0x8L) != 0) {
            this.agreeAndContinue.setOnClickListener(mCallback12);
            // Listeners are attached only on a pass that has bit 0x8 set, which means after the
            // constructor or after invalidateAll.
            this.disAgreeButton.setOnClickListener(mCallback13);
        }
        if (dirtyFlagsTmp0 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.disAgreeButton, disAgree);
        }
        if (dirtyFlagsTmp1 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dialogClick
        com.braranor.elder.dialog.WarmPromptFragmentDialog dialogClick = mDialogClick;
        // dialogClick != null
        boolean dialogClickJavaLangObjectNull = false;



        // Both cases make the same null-checked call and differ only in the view passed. With no
        // handler set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // dialogClick != null
                dialogClickJavaLangObjectNull = (dialogClick) != (null);
                if (dialogClickJavaLangObjectNull) {


                    dialogClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // dialogClick != null
                dialogClickJavaLangObjectNull = (dialogClick) != (null);
                if (dialogClickJavaLangObjectNull) {


                    dialogClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogClick
        flag 1 (0x2L): disAgree
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
