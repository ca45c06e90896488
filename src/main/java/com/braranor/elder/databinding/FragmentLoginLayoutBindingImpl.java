/*
 * Connects the login screen's four clickable views to one click handler object. The constructor
 * maps the views into six slots, clears their lookup tags and creates four click listeners, each
 * carrying a source id from 1 to 4 and calling back into this binding. executeBindings installs
 * those listeners only on a full rebind, while setViewClick just records the handler; every click
 * then reads the current handler and forwards the clicked view to its onClick. Two dirty bits
 * drive this: 0x1 for the handler and 0x2 for a full rebind.
 */
package com.braranor.elder.databinding;

import com.braranor.elder.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentLoginLayoutBindingImpl extends FragmentLoginLayoutBinding  implements com.braranor.elder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the agreement text is found by id, at slot 5; slots 1 to 4 are the clickable views,
        // whose lookup tags are cleared in the constructor.
        sViewsWithIds.put(R.id.text_agree, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    public FragmentLoginLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the four clickable views at 1 to 4 and the agreement text at
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLoginLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes tvOtherLogin and slot 3 tvPhoneLogin, so the slot numbers do not follow
        // the parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageBack.setTag(null);
        this.llWechatLogin.setTag(null);
        this.tvPhoneLogin.setTag(null);
        this.tvOtherLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.braranor.elder.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.braranor.elder.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.braranor.elder.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.braranor.elder.generated.callback.OnClickListener(this, 4);
        // Runs after the listeners exist, so the first rebind has them ready to install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit and drops a pending 0x1, which is harmless because
                // the listeners never depend on the handler value.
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
        // 25 is the id this binding uses for viewClick, the same one passed to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (25 == variableId) {
            setViewClick((com.braranor.elder.ui.login.LoginFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewClick(@Nullable com.braranor.elder.ui.login.LoginFragment ViewClick) {
        this.mViewClick = ViewClick;
        synchronized(this) {
            // Marks only the handler bit, so the next executeBindings leaves the listeners as they
            // are; that is enough because clicks read mViewClick at the moment they happen.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 25 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(25);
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
            // Reading and clearing the flags under one lock means a setter running meanwhile sets
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, so all four listeners are
        // installed; a later setViewClick leaves only 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageBack.setOnClickListener(mCallback1);
            this.llWechatLogin.setOnClickListener(mCallback2);
            this.tvPhoneLogin.setOnClickListener(mCallback3);
            this.tvOtherLogin.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 to 4 all take the same path; any other id does nothing.
        switch(sourceId) {
            case 1:
            case 2:
            case 3:
            case 4: {
                // localize variables for thread safety
                // viewClick
                com.braranor.elder.ui.login.LoginFragment viewClick = mViewClick;
                // viewClick != null
                boolean viewClickJavaLangObjectNull = false;

                // Tests the local copy, not the field, so a setViewClick(null) on another thread
                // between this check and the call cannot cause a null dereference.
                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {

                    // The clicked view is passed on, so the handler has to tell the four sources
                    // apart by the view, not by the source id.
                    viewClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewClick
        flag 1 (0x2L): null
    flag mapping end*/
}
