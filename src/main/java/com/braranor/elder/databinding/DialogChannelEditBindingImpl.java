/*
 * Wires the dialog_channel_edit layout to a ChannelEditFragment: the constructor finds the views,
 * creates one OnClickListener with source id 1 and marks the binding dirty. A long bit mask,
 * guarded by synchronizing on the binding, records what changed. setMyClick sets a bit and
 * requests a rebind, and executeBindings takes and clears the mask before touching views. Click
 * handling reads mMyClick at click time, so a fragment set after the listener is attached is still
 * used.
 */
package com.braranor.elder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braranor.elder.R;

public class DialogChannelEditBindingImpl extends DialogChannelEditBinding implements com.braranor.elder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding tags are listed, mapped to slots 2 to 4; the root and back
        // button fill slots 0 and 1 through their tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.edit_divider, 3);
        sViewsWithIds.put(R.id.edit_recyclerview, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback29;

    public DialogChannelEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the bindings array for slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogChannelEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.backOff.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.braranor.elder.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with just 0x2, the bit that makes executeBindings attach the
                // back button listener.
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
        // Only id 16 is accepted; any other id leaves the binding unchanged and returns false.
        if (16 == variableId) {
            setMyClick((com.braranor.elder.ui.main.fragment.news.ChannelEditFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyClick(@Nullable com.braranor.elder.ui.main.fragment.news.ChannelEditFragment MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the same lock means a setter that runs during binding
            // leaves its bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        com.braranor.elder.ui.main.fragment.news.ChannelEditFragment myClick = mMyClick;
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on full invalidation, since the listener object never changes and a new
            // fragment needs no rewiring.
            this.backOff.setOnClickListener(mCallback29);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.braranor.elder.ui.main.fragment.news.ChannelEditFragment myClick = mMyClick;
        // myClick != null
        boolean myClickJavaLangObjectNull;

        myClickJavaLangObjectNull = (myClick) != (null);
        // With no fragment set, a back button click is ignored.
        if (myClickJavaLangObjectNull) {
            myClick.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myClick
        flag 1 (0x2L): null
    flag mapping end*/
}
