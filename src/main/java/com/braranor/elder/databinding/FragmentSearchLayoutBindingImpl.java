/*
 * Connects the search screen's views to a click handler. The constructor maps the inflated view
 * tree into a six-slot bindings array, passes the typed views to the superclass and creates two
 * click listeners with source ids 1 and 2. setMyClick and invalidateAll record bits in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings later reads and clears those bits,
 * and it attaches the listeners only when the full-refresh bit is set. A click comes back through
 * _internalCallbackOnClick, which reads mMyClick at click time, so the handler can be set or
 * replaced after the listeners are attached.
 */
package com.braranor.elder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braranor.elder.R;

public class FragmentSearchLayoutBindingImpl extends FragmentSearchLayoutBinding implements com.braranor.elder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id is paired with the slot its view fills in the bindings array; for example,
        // edit_search lands in slot 3, which the private constructor casts to AppCompatEditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_search, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.searchList, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public FragmentSearchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the length of the bindings array, one entry for each index 0 through 5 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSearchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order: slot 4 divider, 3 edit text, 5
        // list, 2 button, 1 text view. A wrong index binds the wrong view or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the root container and on the two clickable views before setRootTag
        // marks the root as owned by this binding.
        this.mboundView0.setTag(null);
        this.speechSearch.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.braranor.elder.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.braranor.elder.generated.callback.OnClickListener(this, 2);
        // This sets the full-refresh bit so that the first executeBindings attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 means rebind everything and covers a
                // pending 0x1 myClick bit.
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
        // 16 is the myClick variable id, the same value sent to notifyPropertyChanged; any other
        // id returns false so the caller knows the variable was not taken.
        if (16 == variableId) {
            setMyClick((com.braranor.elder.ui.search.SearchFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyClick(@Nullable com.braranor.elder.ui.search.SearchFragment MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // The myClick bit changes nothing in executeBindings, since the listeners read
            // mMyClick when clicked, but hasPendingBindings reports true until the next pass.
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
            // Flags are copied and cleared inside the lock, so a change made while the views
            // update sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braranor.elder.ui.search.SearchFragment myClick = mMyClick;

        // Only the 0x2 full-refresh bit reattaches the listeners; a pass with only 0x1 set skips
        // this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.speechSearch.setOnClickListener(mCallback22);
            this.tvSearch.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases forward the clicked view to the same onClick, so the fragment must tell the
        // views apart itself; an unknown source id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickJavaLangObjectNull = false;
                // myClick
                com.braranor.elder.ui.search.SearchFragment myClick = mMyClick;



                myClickJavaLangObjectNull = (myClick) != (null);
                // With no handler set, the click is dropped without error.
                if (myClickJavaLangObjectNull) {




                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickJavaLangObjectNull = false;
                // myClick
                com.braranor.elder.ui.search.SearchFragment myClick = mMyClick;



                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {




                    myClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myClick
        flag 1 (0x2L): null
    flag mapping end*/
}
