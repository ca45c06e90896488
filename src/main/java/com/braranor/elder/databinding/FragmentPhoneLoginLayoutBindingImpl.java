/*
 * Binds the phone login layout, pushing mMobileNumber into the mobile field and mCountDownNum into
 * getSecCode. The constructor maps 9 slots, finds the two bound text views and the root by their
 * tags, clears those tags, and then calls invalidateAll. Each setter ORs its own dirty bit,
 * notifies its property id and requests a rebind. executeBindings then rewrites only the views
 * whose masks match the pending bits.
 */
package com.braranor.elder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braranor.elder.R;

public class FragmentPhoneLoginLayoutBindingImpl extends FragmentPhoneLoginLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_back_btn, 3);
        sViewsWithIds.put(R.id.seCode, 4);
        sViewsWithIds.put(R.id.login, 5);
        sViewsWithIds.put(R.id.agreement_terms, 6);
        sViewsWithIds.put(R.id.argument, 7);
        sViewsWithIds.put(R.id.privacy, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentPhoneLoginLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: index 0 is the root, 1 and 2 are the tagged mobile and getSecCode views, and 3
        // to 8 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneLoginLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[4]
            );
        this.getSecCode.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mobile.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls within both masks, 0x5 and 0x6, so one full invalidation rewrites
                // both texts.
                mDirtyFlags = 0x4L;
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
        // 15 selects the mobile number and 2 selects the countdown text. A value of the wrong type
        // fails the String cast with ClassCastException.
        if (15 == variableId) {
            setMobileNumber((String) variable);
        }
        else if (2 == variableId) {
            setCountDownNum((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMobileNumber(@Nullable String MobileNumber) {
        this.mMobileNumber = MobileNumber;
        synchronized(this) {
            // Bit 0x1 belongs to mobileNumber and is tested through mask 0x5 in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setCountDownNum(@Nullable String CountDownNum) {
        this.mCountDownNum = CountDownNum;
        synchronized(this) {
            // Bit 0x2 belongs to countDownNum and is tested through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
            // Reading and clearing the bits under the lock makes a concurrent setter's bit land in
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mobileNumber
        java.lang.String mobileNumber = mMobileNumber;
        // countDownNum
        java.lang.String countDownNum = mCountDownNum;

        // Example: after only setCountDownNum, dirtyFlags is 0x2. Then 0x2 & 0x6 is nonzero, so
        // getSecCode is updated, while 0x2 & 0x5 is 0, so the mobile field and whatever the user
        // typed there are left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getSecCode, countDownNum);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText leaves the view unchanged when the new text has the
            // same content as the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobile, mobileNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mobileNumber
        flag 1 (0x2L): countDownNum
        flag 2 (0x4L): null
    flag mapping end*/
}
