/*
 * Concrete binding for the download layout: it finds its views, sends clicks from six text views
 * to the current DownLoadFragment, and tracks pending work in a dirty-flag bitmask. The
 * constructor maps the views into a 13-slot array and builds six callbacks with source ids 1 to 6.
 * It then calls invalidateAll so that the first executeBindings attaches them. Each callback
 * passes its source id to _internalCallbackOnClick, which reads mMyClick at click time, so
 * setMyClick changes the handler without reattaching the listeners.
 */
package com.braranor.elder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braranor.elder.R;

public class FragmentDownLoadLayoutBindingImpl extends FragmentDownLoadLayoutBinding implements com.braranor.elder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Covers slots 7 to 12 only. Slot 0 is the root and slots 1 to 6 are the six clickable
        // text views, which mapBindings finds by their view tags rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layout, 7);
        sViewsWithIds.put(R.id.recycler_down_load, 8);
        sViewsWithIds.put(R.id.ll_empty_down_load, 9);
        sViewsWithIds.put(R.id.ll_edit_total, 10);
        sViewsWithIds.put(R.id.tv_available_space, 11);
        sViewsWithIds.put(R.id.ll_completed_total, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback42;

    public FragmentDownLoadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDownLoadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the order of the superclass constructor, not slot order:
        // tvClearAllFile is slot 1, tvEdit slot 2, tvTotalChoose slot 3, tvDeleteChoose slot 4,
        // tvReload slot 5 and tvCompleted slot 6.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.braranor.umelibrary.widget.SimpleToolbar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that marked the root and the six clickable views for lookup, now that
        // references to them are held.
        this.tvClearAllFile.setTag(null);
        this.tvCompleted.setTag(null);
        this.tvDeleteChoose.setTag(null);
        this.tvEdit.setTag(null);
        this.tvReload.setTag(null);
        this.tvTotalChoose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.braranor.elder.generated.callback.OnClickListener(this, 5);
        mCallback46 = new com.braranor.elder.generated.callback.OnClickListener(this, 6);
        mCallback43 = new com.braranor.elder.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.braranor.elder.generated.callback.OnClickListener(this, 4);
        mCallback41 = new com.braranor.elder.generated.callback.OnClickListener(this, 1);
        mCallback42 = new com.braranor.elder.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the flag for bindings that depend on no variable, overwriting
                // the all-ones initial value; the next executeBindings therefore attaches all six
                // listeners.
                mDirtyFlags = 2L;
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
        // Accepts only id 16, the id that setMyClick also passes to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (16 == variableId) {
            setMyClick((com.braranor.elder.ui.set.DownLoadFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyClick(@Nullable com.braranor.elder.ui.set.DownLoadFragment MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // Bit 0x1 records the handler change; executeBindings has no work for it, because the
            // listeners read mMyClick themselves.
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
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a concurrent setMyClick sets new
            // bits and requests another pass, rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braranor.elder.ui.set.DownLoadFragment myClick = mMyClick;
        // This is true after construction or after invalidateAll; the same final callback objects
        // are attached again each time.
        if ((dirtyFlags & 0x2L) != 0) {

            // The pairs are tvClearAllFile with id 1, tvEdit with 2, tvTotalChoose with 3,
            // tvDeleteChoose with 4, tvReload with 5 and tvCompleted with 6.
            this.tvClearAllFile.setOnClickListener(mCallback41);
            this.tvCompleted.setOnClickListener(mCallback46);
            this.tvDeleteChoose.setOnClickListener(mCallback44);
            this.tvEdit.setOnClickListener(mCallback42);
            this.tvReload.setOnClickListener(mCallback45);
            this.tvTotalChoose.setOnClickListener(mCallback43);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case makes the same null-checked call to myClick.OnClick with the clicked view, so
        // the handler tells the six views apart by the View argument, not by sourceId. An id
        // outside 1 to 6 does nothing.
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // myClick != null
            boolean myClickJavaLangObjectNull = false;
            // myClick
            com.braranor.elder.ui.set.DownLoadFragment myClick = mMyClick;



            // mMyClick is read once into a local so that the null check and the call see the same
            // handler, even if the field is replaced in between.
            myClickJavaLangObjectNull = (myClick) != (null);
            if (myClickJavaLangObjectNull) {




                myClick.OnClick(callbackArg_0);
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // myClick != null
            boolean myClickJavaLangObjectNull = false;
            // myClick
            com.braranor.elder.ui.set.DownLoadFragment myClick = mMyClick;



            myClickJavaLangObjectNull = (myClick) != (null);
            if (myClickJavaLangObjectNull) {




                myClick.OnClick(callbackArg_0);
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            // myClick != null
            boolean myClickJavaLangObjectNull = false;
            // myClick
            com.braranor.elder.ui.set.DownLoadFragment myClick = mMyClick;



            myClickJavaLangObjectNull = (myClick) != (null);
            if (myClickJavaLangObjectNull) {




                myClick.OnClick(callbackArg_0);
            }
            break;
        }
        case 4: {
            // localize variables for thread safety
            // myClick != null
            boolean myClickJavaLangObjectNull = false;
            // myClick
            com.braranor.elder.ui.set.DownLoadFragment myClick = mMyClick;



            myClickJavaLangObjectNull = (myClick) != (null);
            if (myClickJavaLangObjectNull) {




                myClick.OnClick(callbackArg_0);
            }
            break;
        }
        case 5: {
            // localize variables for thread safety
            // myClick != null
            boolean myClickJavaLangObjectNull = false;
            // myClick
            com.braranor.elder.ui.set.DownLoadFragment myClick = mMyClick;



            myClickJavaLangObjectNull = (myClick) != (null);
            if (myClickJavaLangObjectNull) {




                myClick.OnClick(callbackArg_0);
            }
            break;
        }
        case 6: {
            // localize variables for thread safety
            // myClick != null
            boolean myClickJavaLangObjectNull = false;
            // myClick
            com.braranor.elder.ui.set.DownLoadFragment myClick = mMyClick;



            myClickJavaLangObjectNull = (myClick) != (null);
            if (myClickJavaLangObjectNull) {




                myClick.OnClick(callbackArg_0);
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myClick
        flag 1 (0x2L): null
    flag mapping end*/
}
