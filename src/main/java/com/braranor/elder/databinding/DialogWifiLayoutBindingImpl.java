/*
 * Connects the views of a dialog layout to a WifiDialogFragment click handler and a title string,
 * tracking what changed in the bitmask mDirtyFlags. Setters store a value, set a bit, notify
 * listeners and ask for a rebind. executeBindings later takes and clears the mask under the object
 * lock and updates only the views whose bits are set. Clicks on the dismiss and sure views go
 * through OnClickListener objects tagged 1 and 2, which call back into _internalCallbackOnClick.
 * The constructor ends with invalidateAll so that the first binding pass attaches those listeners.
 */
package com.braranor.elder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.dialog.WifiDialogFragment;
import com.braranor.elder.generated.callback.OnClickListener;

public class DialogWifiLayoutBindingImpl extends DialogWifiLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Gives the content view, which has an id, the fixed slot 4 in the bindings array;
        // mapBindings fills slots 0 to 3 from the other bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_tv_content, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback24;

    public DialogWifiLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots, 0 to 4, matching the indexes the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogWifiLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false; the casts fix the slot order as content 4, title 1,
        // dismiss 2, sure 3.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clearing the tags that mapBindings used to find these views leaves the views' own tag
        // slots free.
        this.dialogTvTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDismiss.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 2);
        mCallback24 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x8 alone rather than OR-ing into it, and this overwrites
                // the all-ones starting value. Example: executeBindings then sees 0x8, and 0x8 &
                // 0xa sets the title while 0x8 & 0x8 attaches the listeners.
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
        // Ids 16, 23 and 13 select the click handler, the title and the show flag; any other id
        // leaves the binding unchanged and returns false.
        if (16 == variableId) {
            setMyClick((WifiDialogFragment) variable);
        }
        else if (23 == variableId) {
            setTvTitle((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setIsShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyClick(@Nullable WifiDialogFragment MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // Bit 0x1 has no branch in executeBindings, because the click callbacks read mMyClick
            // when the click happens, so a new handler takes effect without any view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setTvTitle(@Nullable java.lang.String TvTitle) {
        this.mTvTitle = TvTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Only stores the value. It sets no bit and requests no rebind, and executeBindings never
     * reads it, so the views do not change.
     */
    public void setIsShow(@Nullable java.lang.Boolean IsShow) {
        this.mIsShow = IsShow;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a setter that runs during the view
        // updates sets its bit for the next pass, so that change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // myClick
        com.braranor.elder.dialog.WifiDialogFragment myClick = mMyClick;
        // tvTitle
        java.lang.String tvTitle = mTvTitle;

        // 0xa is 0x2 | 0x8, so the title is applied when it changes or on a full invalidate.
        // Example: after only setTvTitle the mask is 0x2, and 0x2 & 0xa is nonzero, so the text is
        // set, while 0x2 & 0x8 is 0, so the listeners are left alone.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTvTitle, tvTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener objects are fixed for the binding's lifetime, so they are attached only
            // on a full invalidate.
            this.tvDismiss.setOnClickListener(mCallback24);
            this.tvSure.setOnClickListener(mCallback25);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases read the current handler at click time and pass it the clicked view; with a
        // null handler the click is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // myClick
                com.braranor.elder.dialog.WifiDialogFragment myClick = mMyClick;
                // myClick != null
                boolean myClickJavaLangObjectNull = false;



                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {


                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // myClick
                com.braranor.elder.dialog.WifiDialogFragment myClick = mMyClick;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myClick
        flag 1 (0x2L): tvTitle
        flag 2 (0x4L): isShow
        flag 3 (0x8L): null
    flag mapping end*/
}
