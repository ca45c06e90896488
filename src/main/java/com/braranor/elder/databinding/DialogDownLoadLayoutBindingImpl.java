/*
 * Binds the download dialog layout. The constructor maps eight views, clears their tags and
 * creates two click listeners, then calls invalidateAll so the first binding pass wires
 * everything. Each setter stores its value, sets one bit in mDirtyFlags, notifies observers and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. Clicks on the delete image and the download text go through
 * _internalCallbackOnClick to whatever handler is current. mDirtyFlags is shared between the
 * setters and the binding pass, so each read or write of it is synchronized on the instance.
 */
package com.braranor.elder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

public class DialogDownLoadLayoutBindingImpl extends DialogDownLoadLayoutBinding implements com.braranor.elder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to their slot in the bindings array: slot
        // 5 is tv_load, 6 is ll_detail and 7 is fileImage. Slots 0 to 4 hold the views whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_load, 5);
        sViewsWithIds.put(R.id.ll_detail, 6);
        sViewsWithIds.put(R.id.fileImage, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;

    public DialogDownLoadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an array of 8 slots, which the private constructor then
        // casts to concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogDownLoadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor: fileImage slot 7, imageDelete 1,
        // llDetail 6, tvDownLoad 4, tvLoad 5. A local field count of 0 means no observable fields
        // are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.imageDelete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDownLoad.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.braranor.elder.generated.callback.OnClickListener(this, 1);
        mCallback15 = new com.braranor.elder.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 acts as the full-refresh bit, because both text masks include it: 0xa is
                // 0x8|0x2 and 0xc is 0x8|0x4. A full invalidation therefore reruns the listener
                // setup and both setText calls.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a setMyClick change that no view update
            // depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16, 10 and 20 select myClick, fileTitle and size; any other id returns false so the
        // caller can tell this layout lacks that variable.
        if (16 == variableId) {
            setMyClick((com.braranor.elder.dialog.DownLoadBottomDialogFragment) variable);
        }
        else if (10 == variableId) {
            setFileTitle((String) variable);
        }
        else if (20 == variableId) {
            setSize((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyClick(@Nullable com.braranor.elder.dialog.DownLoadBottomDialogFragment MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // Bit 0x1 is tested by no branch in executeBindings on its own, because the click
            // callbacks read mMyClick when a click happens, so a new handler needs no view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setFileTitle(@Nullable String FileTitle) {
        this.mFileTitle = FileTitle;
        synchronized(this) {
            // Bit 0x2 feeds mask 0xa; 0x2 & 0xa is nonzero while 0x2 & 0xc is zero, so a new title
            // rewrites only mboundView2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setSize(@Nullable String Size) {
        this.mSize = Size;
        synchronized(this) {
            // Bit 0x4 feeds mask 0xc, so a new size rewrites only mboundView3.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter that runs during this
            // pass sets fresh bits and causes another pass instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so that every view updated in this pass sees the same
        // values.
        com.braranor.elder.dialog.DownLoadBottomDialogFragment myClick = mMyClick;
        java.lang.String fileTitle = mFileTitle;
        java.lang.String size = mSize;

        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only under the full-refresh bit, which in practice is the
            // first pass after construction.
            this.imageDelete.setOnClickListener(mCallback14);
            this.tvDownLoad.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fileTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, size);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mMyClick into a local before the null check, so a handler cleared on
        // another thread cannot turn into a null call midway.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // myClick
                com.braranor.elder.dialog.DownLoadBottomDialogFragment myClick = mMyClick;
                // myClick != null
                boolean myClickJavaLangObjectNull = false;

                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {

                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // myClick
                com.braranor.elder.dialog.DownLoadBottomDialogFragment myClick = mMyClick;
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
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
