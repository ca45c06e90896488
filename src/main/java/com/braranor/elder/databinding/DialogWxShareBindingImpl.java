/*
 * Connects the views of the WeChat share dialog to a WXShareDialog click handler. The cancel,
 * wechat and wechat-circle views get OnClickListener objects tagged 3, 1 and 2, which call back
 * into _internalCallbackOnClick, and that method forwards the clicked view to the current handler.
 * mDirtyFlags records pending work; setMyClick sets a bit and requests a rebind, and
 * executeBindings takes and clears the mask under the object lock. The constructor ends with
 * invalidateAll, so the first pass attaches the listeners.
 */
package com.braranor.elder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.generated.callback.OnClickListener;
import com.braranor.elder.ui.share.WXShareDialog;

public class DialogWxShareBindingImpl extends DialogWxShareBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Gives the title view slot 4 and the divider slot 5 because they have ids; the tagged
        // views take slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share_dialog_title, 4);
        sViewsWithIds.put(R.id.divider3, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;

    public DialogWxShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots, 0 to 5, matching the indexes the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogWxShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order passed to the parent class: divider 5, cancel 3, title 4, wechat 1,
        // wechat-circle 2. A local field count of 0 means no observables are watched, so
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used for view lookup on the root and the three clickable views.
        this.mboundView0.setTag(null);
        this.shareDialogCancel.setTag(null);
        this.shareDialogWechat.setTag(null);
        this.shareDialogWechatCicle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new OnClickListener(this, 3);
        mCallback18 = new OnClickListener(this, 1);
        mCallback19 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask, including the initial all-ones value, with 0x2, the only bit
                // that executeBindings tests.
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
        // Id 16 is the only variable accepted here; any other id returns false and changes
        // nothing.
        if (16 == variableId) {
            setMyClick((WXShareDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyClick(@Nullable WXShareDialog MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // Bit 0x1 has no branch in executeBindings, because the callbacks read mMyClick when a
            // click happens, so a new handler takes effect without any view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step keeps bits set by a concurrent setMyClick
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mMyClick
        com.braranor.elder.ui.share.WXShareDialog mMyClick = null;
        // mMyClick

        mMyClick = this.mMyClick;

        // Runs only after a full invalidate. Example: after the constructor the mask is 0x2, and
        // 0x2 & 0x2 attaches all three listeners; a later setMyClick gives 0x1, and 0x1 & 0x2 is
        // 0, so nothing here runs.
        if ((dirtyFlags & 0x2L) != 0) {

            this.shareDialogCancel.setOnClickListener(mCallback20);
            this.shareDialogWechat.setOnClickListener(mCallback18);
            this.shareDialogWechatCicle.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three cases call the same handler with the clicked view, so the handler must tell
        // the views apart itself; with a null handler the click is ignored.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // mMyClick
                com.braranor.elder.ui.share.WXShareDialog mMyClick = null;
                // mMyClick != null
                boolean mMyClickJavaLangObjectNull = false;
                // mMyClick
                mMyClick = this.mMyClick;



                mMyClickJavaLangObjectNull = (mMyClick) != (null);
                if (mMyClickJavaLangObjectNull) {


                    mMyClick.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // mMyClick
                com.braranor.elder.ui.share.WXShareDialog mMyClick = null;
                // mMyClick != null
                boolean mMyClickJavaLangObjectNull = false;
                // mMyClick
                mMyClick = this.mMyClick;



                mMyClickJavaLangObjectNull = (mMyClick) != (null);
                if (mMyClickJavaLangObjectNull) {


                    mMyClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mMyClick
                com.braranor.elder.ui.share.WXShareDialog mMyClick = null;
                // mMyClick != null
                boolean mMyClickJavaLangObjectNull = false;
                // mMyClick
                mMyClick = this.mMyClick;



                mMyClickJavaLangObjectNull = (mMyClick) != (null);
                if (mMyClickJavaLangObjectNull) {


                    mMyClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMyClick
        flag 1 (0x2L): null
    flag mapping end*/
}
