/*
 * Concrete binding for the cash-out layout: it locates every view once, forwards clicks on
 * tvCashOutSure to the current CashOutFragment, and tracks pending work in a dirty-flag bitmask.
 * The constructor maps the views into a 15-slot array and creates one click callback with source
 * id 1. It then calls invalidateAll so that the first executeBindings attaches that callback.
 * setMyClick only updates the handler field and the flags, because the callback reads mMyClick on
 * each click; a new handler therefore takes effect without reattaching the listener.
 */
package com.braranor.elder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braranor.elder.R;

public class FragmentCashOutLayoutBindingImpl extends FragmentCashOutLayoutBinding implements com.braranor.elder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 through 14 of the bindings array. Slot 0 (the root) and slot 1
        // (tvCashOutSure) have no entry here, so mapBindings finds them through their view tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layout, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.constraint_bg, 4);
        sViewsWithIds.put(R.id.tv_money_title, 5);
        sViewsWithIds.put(R.id.tv_money_value, 6);
        sViewsWithIds.put(R.id.tv_cash_out_method_name, 7);
        sViewsWithIds.put(R.id.radio_group, 8);
        sViewsWithIds.put(R.id.radio_wechat, 9);
        sViewsWithIds.put(R.id.radio_ali_pay, 10);
        sViewsWithIds.put(R.id.image_wechat_choose, 11);
        sViewsWithIds.put(R.id.image_alipay_choose, 12);
        sViewsWithIds.put(R.id.tv_account, 13);
        sViewsWithIds.put(R.id.tv_point, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback23;

    public FragmentCashOutLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCashOutLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (com.braranor.umelibrary.widget.SimpleToolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[3]
            );
        // After mapping, the tags used to find the bound views are cleared, and setRootTag then
        // links the root view to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCashOutSure.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.braranor.elder.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the flag for bindings that depend on no variable. This
                // replaces the all-ones initial value, so the first pass does nothing but attach
                // the click listener.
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
        // Id 16 is the same id that setMyClick reports through notifyPropertyChanged; any other id
        // leaves the state unchanged and returns false.
        if (16 == variableId) {
            setMyClick((com.braranor.elder.ui.cashout.CashOutFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyClick(@Nullable com.braranor.elder.ui.cashout.CashOutFragment MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed; executeBindings has no work for this bit,
            // because the listener fetches mMyClick when it is clicked.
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
        // Copying and clearing the flags under the lock means a change made while bindings run
        // sets fresh bits and requests another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braranor.elder.ui.cashout.CashOutFragment myClick = mMyClick;
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvCashOutSure.setOnClickListener(mCallback23);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // myClick
        com.braranor.elder.ui.cashout.CashOutFragment myClick = mMyClick;
        // myClick != null
        boolean myClickJavaLangObjectNull = false;



        // Clicks that arrive before a handler is set, or after it has been set to null, are
        // dropped.
        myClickJavaLangObjectNull = (myClick) != (null);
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
