/*
 * Binds the exchange dialog to an ExchangeGoldViewModel and a click handler. Two LiveData strings
 * feed the gold text and the money text, and five views send their clicks to myClick.OnClick. Each
 * change sets one bit in mDirtyFlags under the instance lock, and requestRebind schedules
 * executeBindings. executeBindings takes and clears the bits in one step, then redoes only the
 * work whose masks they hit. The click listeners are attached once, on the initial bit, and they
 * read the handler only at click time, so replacing the handler never reattaches them.
 */
package com.braranor.elder.databinding;

import com.braranor.elder.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ExchangeDialogLayoutBindingImpl extends ExchangeDialogLayoutBinding  implements com.braranor.elder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids tv_gold, tv_my_money, the two example amounts and tv_point take slots 8 to 12. Slots
        // 1 to 7 go to the seven views with bindings, whose tags the constructor clears, and slot
        // 0 is the root, hence the 13 slots below.
        sViewsWithIds.put(R.id.tv_gold, 8);
        sViewsWithIds.put(R.id.tv_my_money, 9);
        sViewsWithIds.put(R.id.tv_example_money_one, 10);
        sViewsWithIds.put(R.id.tv_example_money_two, 11);
        sViewsWithIds.put(R.id.tv_point, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 to mCallback5 each wrap this binding with source id 1 to 5. They are built once
     * in the constructor and reused by every rebind.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;

    public ExchangeDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ExchangeDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 for goldValueLiveData and slot 1 for myMoneyValueLiveData,
        // the same numbers used with updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The seven bound views lose their lookup tags here, just as the root does.
        this.imageDelete.setTag(null);
        this.tvGoldValue.setTag(null);
        this.tvMyMoneyValue.setTag(null);
        this.constraintLayoutOne.setTag(null);
        this.constraintLayoutTwo.setTag(null);
        this.tvExchange.setTag(null);
        this.tvCashOutMoney.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.braranor.elder.generated.callback.OnClickListener(this, 1);
        // The listeners are final fields, so they are all assigned here, before the first
        // executeBindings attaches them.
        mCallback2 = new com.braranor.elder.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.braranor.elder.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.braranor.elder.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.braranor.elder.generated.callback.OnClickListener(this, 5);
        // Schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone triggers a full rebind, because every mask that executeBindings tests
                // contains it: 0x1b, 0x19, 0x1a and 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any set bit until executeBindings takes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 and 26 are the ids these setters report through notifyPropertyChanged; any other id
        // returns false, so the caller learns the variable is not in this layout. The casts throw
        // ClassCastException for a non-null value of the wrong type.
        if (16 == variableId) {
            setMyClick((com.braranor.elder.dialog.ExchangeDialogFragment) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.braranor.elder.ui.main.fragment.makemoney.vm.ExchangeGoldViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyClick(@Nullable com.braranor.elder.dialog.ExchangeDialogFragment MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // Bit 0x4 is in none of the masks that executeBindings tests: the click path reads
            // mMyClick when a click happens, so a new handler takes effect on the next click
            // without any view being rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.braranor.elder.ui.main.fragment.makemoney.vm.ExchangeGoldViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both text masks, so a new view model re-registers both LiveData
            // objects and re-reads both values; with null, both registrations are dropped and both
            // texts are emptied.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (0 for gold, 1 for money);
        // any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGoldValueLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMyMoneyValueLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGoldValueLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGoldValueLiveData, int fieldId) {
        // Only fieldId 0 counts; any other value is ignored and returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyMoneyValueLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMyMoneyValueLiveData, int fieldId) {
        // Same rule for the money LiveData, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change that arrives during the
        // pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGoldValueLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGoldValueLiveData = null;
        java.lang.String viewModelMyMoneyValueLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMyMoneyValueLiveData = null;
        // The view model is read once into a local, so both branches use the same instance even if
        // setViewModel runs meanwhile.
        com.braranor.elder.ui.main.fragment.makemoney.vm.ExchangeGoldViewModel viewModel = mViewModel;

        // 0x1b is the union of the two text masks; when only the handler bit 0x4 is set, this
        // whole block is skipped.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 covers the initial bit, a new view model and a gold change. Example: the gold
            // LiveData changes, onChangeViewModelGoldValueLiveData sets 0x1, and only this branch
            // and the gold setText run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goldValueLiveData
                        viewModelGoldValueLiveData = viewModel.getGoldValueLiveData();
                    }
                    // Runs even when the LiveData is null, so a replaced or cleared view model
                    // stops feeding slot 0. LiveData updates are observed only while the binding
                    // has a lifecycle owner.
                    updateLiveDataRegistration(0, viewModelGoldValueLiveData);


                    // A null LiveData or an unset value leaves the string null.
                    if (viewModelGoldValueLiveData != null) {
                        // read viewModel.goldValueLiveData.getValue()
                        viewModelGoldValueLiveDataGetValue = viewModelGoldValueLiveData.getValue();
                    }
            }
            // 0x1a covers the initial bit, a new view model and a money change; this mirrors the
            // gold branch, using slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.myMoneyValueLiveData
                        viewModelMyMoneyValueLiveData = viewModel.getMyMoneyValueLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelMyMoneyValueLiveData);


                    if (viewModelMyMoneyValueLiveData != null) {
                        // read viewModel.myMoneyValueLiveData.getValue()
                        viewModelMyMoneyValueLiveDataGetValue = viewModelMyMoneyValueLiveData.getValue();
                    }
            }
        }
        // Listeners are attached only on the initial bit, that is after construction or
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.imageDelete.setOnClickListener(mCallback1);
            this.constraintLayoutOne.setOnClickListener(mCallback2);
            this.constraintLayoutTwo.setOnClickListener(mCallback3);
            this.tvExchange.setOnClickListener(mCallback4);
            this.tvCashOutMoney.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null value leaves the gold text empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoldValue, viewModelGoldValueLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs for the initial bit, a new view model or a money change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyMoneyValue, viewModelMyMoneyValueLiveDataGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All five sources share one path; OnClick receives the clicked view, so it can tell the
        // views apart by the view itself.
        switch(sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                // localize variables for thread safety
                // myClick
                com.braranor.elder.dialog.ExchangeDialogFragment myClick = mMyClick;
                // myClick != null
                boolean myClickJavaLangObjectNull = false;

                // The handler was read once into a local, so a concurrent setMyClick(null) can't
                // clear it between the check and the call; with no handler set, the click does
                // nothing.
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
        flag 0 (0x1L): viewModel.goldValueLiveData
        flag 1 (0x2L): viewModel.myMoneyValueLiveData
        flag 2 (0x4L): myClick
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
