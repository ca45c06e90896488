/*
 * Binds the sign-in dialog layout to three variables: a SignInDialogFragment click handler, a
 * title string and a value string. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits and pushes only the changed
 * values into the views. The close image gets one click listener, which routes through
 * _internalCallbackOnClick to the fragment's OnClick. The constructor's call to invalidateAll is
 * what triggers the first pass that attaches that listener.
 */
package com.braranor.elder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braranor.elder.R;

public class DialogSignInLayoutBindingImpl extends DialogSignInLayoutBinding implements com.braranor.elder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no binding expression go into slots 5 and 6 of the seven-slot
        // array that mapBindings builds.
        sViewsWithIds.put(R.id.tv_see_video_title, 5);
        sViewsWithIds.put(R.id.ll_get_gold, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public DialogSignInLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSignInLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.imageDelete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvGoldValue.setTag(null);
        this.tvSignIn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.braranor.elder.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with the single bit 0x8. That bit is in the listener
        // check and in both text masks, so the first pass sets the listener and both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids other than 16, 6 and 7 change nothing and return false.
        if (16 == variableId) {
            setMyClick((com.braranor.elder.dialog.SignInDialogFragment) variable);
        }
        else if (6 == variableId) {
            setDialogTitle((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setDialogValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyClick(@Nullable com.braranor.elder.dialog.SignInDialogFragment MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to swap the flags, so a
            // change made during a binding pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setDialogTitle(@Nullable java.lang.String DialogTitle) {
        this.mDialogTitle = DialogTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setDialogValue(@Nullable java.lang.String DialogValue) {
        this.mDialogValue = DialogValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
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
            // Copying and zeroing under the lock means a setter running on another thread marks
            // its change for a later pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braranor.elder.dialog.SignInDialogFragment myClick = mMyClick;
        java.lang.String dialogTitle = mDialogTitle;
        java.lang.String dialogValue = mDialogValue;
        // Worked example: after setDialogValue alone the flags are 0x4. Then 0x4 & 0xc is 0x4, so
        // both value views are set, while 0x4 & 0xa and 0x4 & 0x8 are 0, so the title and listener
        // are left alone.
        long dirtyFlagsTmp0 = dirtyFlags & 0xaL;
        long dirtyFlagsTmp1 = dirtyFlags & 0xcL;

        if ((dirtyFlags & 0x8L) != 0) {
            this.imageDelete.setOnClickListener(mCallback8);
        }
        if (dirtyFlagsTmp1 != 0) {
            // The same value string is written to two text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dialogValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoldValue, dialogValue);
        }
        if (dirtyFlagsTmp0 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignIn, dialogTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // myClick
        com.braranor.elder.dialog.SignInDialogFragment myClick = mMyClick;
        // myClick != null
        boolean myClickJavaLangObjectNull = false;


        // The handler is read at click time, so a later setMyClick applies to clicks without a
        // rebind. While the handler is null, clicks are dropped.
        myClickJavaLangObjectNull = (myClick) != (null);
        if (myClickJavaLangObjectNull) {


            myClick.OnClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myClick
        flag 1 (0x2L): dialogTitle
        flag 2 (0x4L): dialogValue
        flag 3 (0x8L): null
    flag mapping end*/
}
