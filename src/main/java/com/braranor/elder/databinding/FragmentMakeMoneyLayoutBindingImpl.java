/*
 * Keeps the make-money screen's views in step with a MakeMoneyViewModel and sends clicks on seven
 * of its views to a MakeMoneyFragment. The view model and the click handler are set through
 * setVariable or the typed setters. These setters mark bits in mDirtyFlags and ask for a rebind,
 * and LiveData changes reach the same bits through onFieldChange. executeBindings then takes and
 * clears the bits and re-reads and re-registers only the LiveData whose bits are set. It then
 * picks fallback texts and login-dependent visibility and writes the results into the views. Bits
 * 0x1 to 0x200 belong to the ten observed LiveData slots, 0x400 to the click handler, 0x800 to the
 * view model and 0x1000 to a full refresh.
 */
package com.braranor.elder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braranor.elder.R;

/**
 * Implementing the click Listener interface lets one method, _internalCallbackOnClick, serve all
 * seven listener objects created in the constructor, with the listener number telling them apart.
 */
public class FragmentMakeMoneyLayoutBindingImpl extends FragmentMakeMoneyLayoutBinding implements com.braranor.elder.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout maps no included layouts, so mapBindings has nothing extra to
     * expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views reached by resource id rather than by binding tag, each paired with its slot in the
     * array that mapBindings fills; the 38 passed in the constructor is the total slot count, so
     * slots 0 to 19 are left for tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots here run from 20 to 37 with no gaps or repeats; adding a view means picking a new
        // slot and raising the 38 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_wechat_logo, 20);
        sViewsWithIds.put(R.id.tv_gold, 21);
        sViewsWithIds.put(R.id.image_arrow, 22);
        sViewsWithIds.put(R.id.ll_sign_in, 23);
        sViewsWithIds.put(R.id.constraintLayout_first, 24);
        sViewsWithIds.put(R.id.image_first, 25);
        sViewsWithIds.put(R.id.tv_unit_first, 26);
        sViewsWithIds.put(R.id.view_first, 27);
        sViewsWithIds.put(R.id.constraintLayout_second, 28);
        sViewsWithIds.put(R.id.image_second, 29);
        sViewsWithIds.put(R.id.tv_unit_second, 30);
        sViewsWithIds.put(R.id.view_second, 31);
        sViewsWithIds.put(R.id.constraintLayout_third, 32);
        sViewsWithIds.put(R.id.image_third, 33);
        sViewsWithIds.put(R.id.tv_unit_third, 34);
        sViewsWithIds.put(R.id.view_third, 35);
        sViewsWithIds.put(R.id.tv_rule, 36);
        sViewsWithIds.put(R.id.recyclerview_task, 37);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Kept only in this class; its sole binding is visibility, shown when the user has a non-null
     * userId.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener's number is the sourceId that _internalCallbackOnClick switches on; which view
     * gets which listener is decided in the full-refresh block of executeBindings.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root view once and fills a 38-slot array, using sViewsWithIds for the
     * id-matched views; the private constructor then casts each slot to its view type.
     */
    public FragmentMakeMoneyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 given to the parent is the number of observable slots, matching localFieldId 0 to 9
     * in onFieldChange and the indexes used with updateLiveDataRegistration; a new observed
     * LiveData needs this count raised.
     */
    private FragmentMakeMoneyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[35]
            );
        // Clears the layout tag by which mapBindings located this view, so the tag no longer
        // carries binding data.
        this.imagePhotograph.setTag(null);
        this.llHasLogin.setTag(null);
        this.llNoLogin.setTag(null);
        // Slot 0 gets its own field here, and its tag is cleared like the others.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.textviewSet.setTag(null);
        this.tvCashOut.setTag(null);
        this.tvFirstDay.setTag(null);
        this.tvGoldFirst.setTag(null);
        this.tvGoldSecond.setTag(null);
        this.tvGoldThird.setTag(null);
        this.tvGoldValue.setTag(null);
        this.tvLogin.setTag(null);
        this.tvMoneyValue.setTag(null);
        this.tvSecondDay.setTag(null);
        this.tvSeeGoldDetail.setTag(null);
        this.tvSignIn.setTag(null);
        this.tvSignInValue.setTag(null);
        this.tvSignTitle.setTag(null);
        this.tvThirdDay.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.braranor.elder.generated.callback.OnClickListener(this, 2);
        // Listeners are only created here; they are attached to views in executeBindings, during
        // the full-refresh pass.
        mCallback1 = new com.braranor.elder.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.braranor.elder.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.braranor.elder.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.braranor.elder.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.braranor.elder.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.braranor.elder.generated.callback.OnClickListener(this, 3);
        // Called last, after every view and listener field is assigned, because the pass it
        // schedules reads them; it replaces the all-ones initial flag value with 0x1000, and since
        // every block mask in executeBindings contains 0x1000, the first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any bits already pending are covered, because 0x1000
                // alone matches every block.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is pending, even a lone click-handler bit 0x400 that
            // executeBindings will not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns whether this layout knows the id, so a caller can tell a wrong id from a
        // successful set.
        boolean variableSet = true;
        // 25: viewClick, 26: viewModel
        if (25 == variableId) {
            // Id 25 is the click handler; a value of another type fails the cast here with an
            // exception.
            setViewClick((com.braranor.elder.ui.main.fragment.makemoney.MakeMoneyFragment) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.braranor.elder.ui.main.fragment.makemoney.vm.MakeMoneyViewModel) variable);
        }
        else {
            // Unknown ids change no field or flag and cause no rebind.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewClick(@Nullable com.braranor.elder.ui.main.fragment.makemoney.MakeMoneyFragment ViewClick) {
        // The field is written before the flag, so the pass triggered by this call reads the new
        // handler.
        this.mViewClick = ViewClick;
        synchronized(this) {
            // Bit 0x400 appears in no mask in executeBindings, so this triggers no view updates;
            // clicks read mViewClick only when they happen, so a new handler takes effect at the
            // next click.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that variable 25 changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.braranor.elder.ui.main.fragment.makemoney.vm.MakeMoneyViewModel ViewModel) {
        // Held as the last set value; executeBindings copies it into a local before reading any
        // LiveData from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is in every LiveData mask, so one call makes the next pass re-read all ten
            // LiveData from the new model and move every registration; a null model registers
            // nothing, which drops the old observers, and all texts fall back to their defaults.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, so each case must
        // stay paired with the bit its block tests; returning true asks for a rebind, and an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                // Slot 0 and slot 4 both observe signInTwoLiveData: slot 0 feeds the second score
                // text and slot 4 the second task name, so one change to it sets both 0x1 and
                // 0x10.
                return onChangeViewModelSignInTwoLiveData((androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData>) object, fieldId);
            case 1 :
                return onChangeViewModelUserInfoLiveData((androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.login.data.UserInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelMoneyValueLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSignInThreeLiveData((androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData>) object, fieldId);
            case 4 :
                return onChangeViewModelSignInTwoLiveData1((androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData>) object, fieldId);
            case 5 :
                return onChangeViewModelTodaySignInTextLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTotalSignInDayLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSignInOneLiveData((androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData>) object, fieldId);
            case 8 :
                return onChangeViewModelGoldValueLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTodaySignInLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is a change to the whole value, which is how a LiveData update is reported; any
     * other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelSignInTwoLiveData(androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData> ViewModelSignInTwoLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the login-state block: avatar, login text and four visibility switches.
     */
    private boolean onChangeViewModelUserInfoLiveData(androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.login.data.UserInfo> ViewModelUserInfoLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only tvMoneyValue.
     */
    private boolean onChangeViewModelMoneyValueLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMoneyValueLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the third day's task name and score together.
     */
    private boolean onChangeViewModelSignInThreeLiveData(androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData> ViewModelSignInThreeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same LiveData as slot 0 but its own bit 0x10, so only the second day's task name is
     * recomputed from this slot.
     */
    private boolean onChangeViewModelSignInTwoLiveData1(androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData> ViewModelSignInTwoLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes only the text of tvSignIn.
     */
    private boolean onChangeViewModelTodaySignInTextLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTodaySignInTextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes only tvSignInValue.
     */
    private boolean onChangeViewModelTotalSignInDayLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalSignInDayLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the first day's task name and score together.
     */
    private boolean onChangeViewModelSignInOneLiveData(androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData> ViewModelSignInOneLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes only tvGoldValue.
     */
    private boolean onChangeViewModelGoldValueLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGoldValueLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes only the enabled state of tvSignIn.
     */
    private boolean onChangeViewModelTodaySignInLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTodaySignInLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The whole pass works on this local copy, so the rest of the method needs no lock.
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step: a setter or LiveData change that
            // lands after this sets a fresh bit in mDirtyFlags and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the handler and model fixed for this pass even if a setter runs
        // meanwhile.
        com.braranor.elder.ui.main.fragment.makemoney.MakeMoneyFragment viewClick = mViewClick;
        // The view model, not its LiveData values, is copied; each value is read fresh inside its
        // own block below.
        com.braranor.elder.ui.main.fragment.makemoney.vm.MakeMoneyViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData> viewModelSignInTwoLiveData = null;
        com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData viewModelSignInTwoLiveDataValue = null;
        java.lang.String viewModelSignInTwoLiveDataValueScore = null;
        boolean viewModelSignInTwoLiveDataValueScoreIsNull = false;
        java.lang.String tvGoldSecondText = null;
        androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.login.data.UserInfo> viewModelUserInfoLiveData = null;
        com.braranor.elder.ui.login.data.UserInfo viewModelUserInfoLiveDataValue = null;
        java.lang.String viewModelUserInfoLiveDataValueUserId = null;
        java.lang.String viewModelUserInfoLiveDataValueUserMobile = null;
        java.lang.String viewModelUserInfoLiveDataValueImage = null;
        boolean viewModelUserInfoLiveDataValueUserIdIsNull = false;
        boolean viewModelUserInfoLiveDataValueUserIdNotNull = false;
        boolean viewModelUserInfoLiveDataValueUserMobileIsNull = false;
        java.lang.String tvLoginText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMoneyValueLiveData = null;
        java.lang.String viewModelMoneyValueLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData> viewModelSignInThreeLiveData = null;
        com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData viewModelSignInThreeLiveDataValue = null;
        java.lang.String viewModelSignInThreeLiveDataValueTaskName = null;
        java.lang.String viewModelSignInThreeLiveDataValueScore = null;
        boolean viewModelSignInThreeLiveDataValueTaskNameIsNull = false;
        boolean viewModelSignInThreeLiveDataValueScoreIsNull = false;
        java.lang.String tvThirdDayText = null;
        java.lang.String tvGoldThirdText = null;
        androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData> viewModelSignInTwoLiveData1 = null;
        com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData viewModelSignInTwoLiveDataValue1 = null;
        java.lang.String viewModelSignInTwoLiveDataValueTaskName = null;
        boolean viewModelSignInTwoLiveDataValueTaskNameIsNull = false;
        java.lang.String tvSecondDayText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTodaySignInTextLiveData = null;
        java.lang.String viewModelTodaySignInTextLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalSignInDayLiveData = null;
        java.lang.String viewModelTotalSignInDayLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData> viewModelSignInOneLiveData = null;
        com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData viewModelSignInOneLiveDataValue = null;
        java.lang.String viewModelSignInOneLiveDataValueTaskName = null;
        java.lang.String viewModelSignInOneLiveDataValueScore = null;
        boolean viewModelSignInOneLiveDataValueTaskNameIsNull = false;
        boolean viewModelSignInOneLiveDataValueScoreIsNull = false;
        java.lang.String tvFirstDayText = null;
        java.lang.String tvGoldFirstText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGoldValueLiveData = null;
        java.lang.String viewModelGoldValueLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTodaySignInLiveData = null;
        java.lang.Boolean viewModelTodaySignInLiveDataValue = null;
        // Holds false when the LiveData value is null, because safeUnbox turns a null Boolean into
        // false.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTodaySignInLiveDataGetValue = false;

        // 0x1bff is every low bit except 0x400, so a pass started only by setViewClick skips every
        // read here; none of the later write blocks match 0x400 either, so such a pass changes no
        // view.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // Example: the LiveData in slot 0 posts a value, giving flags 0x1; 0x1 & 0x1801 is
            // nonzero, so only the second score is read again, while the other reads are skipped.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signInTwoLiveData
                        viewModelSignInTwoLiveData = viewModel.getSignInTwoLiveData();
                    }
                    // Registration comes before the read so later changes to this LiveData come
                    // back through onFieldChange; a null argument drops the slot's old observer.
                    updateLiveDataRegistration(0, viewModelSignInTwoLiveData);


                    if (viewModelSignInTwoLiveData != null) {
                        // read viewModel.signInTwoLiveData.getValue()
                        viewModelSignInTwoLiveDataValue = viewModelSignInTwoLiveData.getValue();
                    }


                    // A null value leaves score null, which selects the fallback text further
                    // down.
                    if (viewModelSignInTwoLiveDataValue != null) {
                        // read viewModel.signInTwoLiveData.getValue().score
                        viewModelSignInTwoLiveDataValueScore = viewModelSignInTwoLiveDataValue.getScore();
                    }

                // read viewModel.signInTwoLiveData.getValue().score == null
                viewModelSignInTwoLiveDataValueScoreIsNull = ((viewModelSignInTwoLiveDataValueScore) == (null));
                // Records in the local copy which way the null test went; the text choice below
                // uses the boolean itself.
                if((dirtyFlags & 0x1801L) != 0) {
                    if(viewModelSignInTwoLiveDataValueScoreIsNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // Runs for 0x2, 0x800 or 0x1000; userId, userMobile and image all come from the same
            // UserInfo value.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userInfoLiveData
                        viewModelUserInfoLiveData = viewModel.getUserInfoLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelUserInfoLiveData);


                    if (viewModelUserInfoLiveData != null) {
                        // read viewModel.userInfoLiveData.getValue()
                        viewModelUserInfoLiveDataValue = viewModelUserInfoLiveData.getValue();
                    }


                    // A null UserInfo leaves userId null, so the screen shows the logged-out
                    // state: llNoLogin visible, the no_login text and a null image.
                    if (viewModelUserInfoLiveDataValue != null) {
                        // read viewModel.userInfoLiveData.getValue().userId
                        viewModelUserInfoLiveDataValueUserId = viewModelUserInfoLiveDataValue.getUserId();
                        // read viewModel.userInfoLiveData.getValue().userMobile
                        viewModelUserInfoLiveDataValueUserMobile = viewModelUserInfoLiveDataValue.getUserMobile();
                        // read viewModel.userInfoLiveData.getValue().image
                        viewModelUserInfoLiveDataValueImage = viewModelUserInfoLiveDataValue.getImage();
                    }

                // read viewModel.userInfoLiveData.getValue().userId == null
                viewModelUserInfoLiveDataValueUserIdIsNull = ((viewModelUserInfoLiveDataValueUserId) == (null));
                // read viewModel.userInfoLiveData.getValue().userId != null
                viewModelUserInfoLiveDataValueUserIdNotNull = ((viewModelUserInfoLiveDataValueUserId) != (null));
                // read viewModel.userInfoLiveData.getValue().userMobile == null
                viewModelUserInfoLiveDataValueUserMobileIsNull = ((viewModelUserInfoLiveDataValueUserMobile) == (null));
                // Records the mobile-number null test in the local copy.
                if((dirtyFlags & 0x1802L) != 0) {
                    if(viewModelUserInfoLiveDataValueUserMobileIsNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            // The value is passed on unchanged, so a null value reaches tvMoneyValue as null text.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moneyValueLiveData
                        viewModelMoneyValueLiveData = viewModel.getMoneyValueLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelMoneyValueLiveData);


                    if (viewModelMoneyValueLiveData != null) {
                        // read viewModel.moneyValueLiveData.getValue()
                        viewModelMoneyValueLiveDataValue = viewModelMoneyValueLiveData.getValue();
                    }
            }
            // Task name and score of the third day are read in one block because they share bit
            // 0x8.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signInThreeLiveData
                        viewModelSignInThreeLiveData = viewModel.getSignInThreeLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelSignInThreeLiveData);


                    if (viewModelSignInThreeLiveData != null) {
                        // read viewModel.signInThreeLiveData.getValue()
                        viewModelSignInThreeLiveDataValue = viewModelSignInThreeLiveData.getValue();
                    }


                    // A null value leaves both fields null, so both third-day views fall back to
                    // their string resources.
                    if (viewModelSignInThreeLiveDataValue != null) {
                        // read viewModel.signInThreeLiveData.getValue().taskName
                        viewModelSignInThreeLiveDataValueTaskName = viewModelSignInThreeLiveDataValue.getTaskName();
                        // read viewModel.signInThreeLiveData.getValue().score
                        viewModelSignInThreeLiveDataValueScore = viewModelSignInThreeLiveDataValue.getScore();
                    }

                // read viewModel.signInThreeLiveData.getValue().taskName == null
                viewModelSignInThreeLiveDataValueTaskNameIsNull = ((viewModelSignInThreeLiveDataValueTaskName) == (null));
                // read viewModel.signInThreeLiveData.getValue().score == null
                viewModelSignInThreeLiveDataValueScoreIsNull = ((viewModelSignInThreeLiveDataValueScore) == (null));
                // Records the task-name null test in the local copy.
                if((dirtyFlags & 0x1808L) != 0) {
                    if(viewModelSignInThreeLiveDataValueTaskNameIsNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Records the score null test in the local copy.
                if((dirtyFlags & 0x1808L) != 0) {
                    if(viewModelSignInThreeLiveDataValueScoreIsNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // Same getter as the slot 0 block, read again under slot 4 so the second task name
            // depends only on bit 0x10 and the shared bits.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signInTwoLiveData
                        viewModelSignInTwoLiveData1 = viewModel.getSignInTwoLiveData();
                    }
                    // Slot 4 registers the same LiveData as slot 0, so each change is reported to
                    // both slots.
                    updateLiveDataRegistration(4, viewModelSignInTwoLiveData1);


                    if (viewModelSignInTwoLiveData1 != null) {
                        // read viewModel.signInTwoLiveData.getValue()
                        viewModelSignInTwoLiveDataValue1 = viewModelSignInTwoLiveData1.getValue();
                    }


                    if (viewModelSignInTwoLiveDataValue1 != null) {
                        // read viewModel.signInTwoLiveData.getValue().taskName
                        viewModelSignInTwoLiveDataValueTaskName = viewModelSignInTwoLiveDataValue1.getTaskName();
                    }

                // read viewModel.signInTwoLiveData.getValue().taskName == null
                viewModelSignInTwoLiveDataValueTaskNameIsNull = ((viewModelSignInTwoLiveDataValueTaskName) == (null));
                // Records the task-name null test in the local copy.
                if((dirtyFlags & 0x1810L) != 0) {
                    if(viewModelSignInTwoLiveDataValueTaskNameIsNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            // Supplies the text of the same tvSignIn view whose enabled state comes from slot 9.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.todaySignInTextLiveData
                        viewModelTodaySignInTextLiveData = viewModel.getTodaySignInTextLiveData();
                    }
                    updateLiveDataRegistration(5, viewModelTodaySignInTextLiveData);


                    if (viewModelTodaySignInTextLiveData != null) {
                        // read viewModel.todaySignInTextLiveData.getValue()
                        viewModelTodaySignInTextLiveDataValue = viewModelTodaySignInTextLiveData.getValue();
                    }
            }
            // The total-days string is shown as is in tvSignInValue.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalSignInDayLiveData
                        viewModelTotalSignInDayLiveData = viewModel.getTotalSignInDayLiveData();
                    }
                    updateLiveDataRegistration(6, viewModelTotalSignInDayLiveData);


                    if (viewModelTotalSignInDayLiveData != null) {
                        // read viewModel.totalSignInDayLiveData.getValue()
                        viewModelTotalSignInDayLiveDataValue = viewModelTotalSignInDayLiveData.getValue();
                    }
            }
            // The first day block mirrors the third: task name and score under one bit, 0x80.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signInOneLiveData
                        viewModelSignInOneLiveData = viewModel.getSignInOneLiveData();
                    }
                    updateLiveDataRegistration(7, viewModelSignInOneLiveData);


                    if (viewModelSignInOneLiveData != null) {
                        // read viewModel.signInOneLiveData.getValue()
                        viewModelSignInOneLiveDataValue = viewModelSignInOneLiveData.getValue();
                    }


                    if (viewModelSignInOneLiveDataValue != null) {
                        // read viewModel.signInOneLiveData.getValue().taskName
                        viewModelSignInOneLiveDataValueTaskName = viewModelSignInOneLiveDataValue.getTaskName();
                        // read viewModel.signInOneLiveData.getValue().score
                        viewModelSignInOneLiveDataValueScore = viewModelSignInOneLiveDataValue.getScore();
                    }

                // read viewModel.signInOneLiveData.getValue().taskName == null
                viewModelSignInOneLiveDataValueTaskNameIsNull = ((viewModelSignInOneLiveDataValueTaskName) == (null));
                // read viewModel.signInOneLiveData.getValue().score == null
                viewModelSignInOneLiveDataValueScoreIsNull = ((viewModelSignInOneLiveDataValueScore) == (null));
                // Records the task-name null test in the local copy.
                if((dirtyFlags & 0x1880L) != 0) {
                    if(viewModelSignInOneLiveDataValueTaskNameIsNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // Records the score null test in the local copy.
                if((dirtyFlags & 0x1880L) != 0) {
                    if(viewModelSignInOneLiveDataValueScoreIsNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            // The gold string is shown as is in tvGoldValue.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goldValueLiveData
                        viewModelGoldValueLiveData = viewModel.getGoldValueLiveData();
                    }
                    updateLiveDataRegistration(8, viewModelGoldValueLiveData);


                    if (viewModelGoldValueLiveData != null) {
                        // read viewModel.goldValueLiveData.getValue()
                        viewModelGoldValueLiveDataValue = viewModelGoldValueLiveData.getValue();
                    }
            }
            // Supplies the Boolean for the enabled state of tvSignIn.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.todaySignInLiveData
                        viewModelTodaySignInLiveData = viewModel.getTodaySignInLiveData();
                    }
                    updateLiveDataRegistration(9, viewModelTodaySignInLiveData);


                    if (viewModelTodaySignInLiveData != null) {
                        // read viewModel.todaySignInLiveData.getValue()
                        viewModelTodaySignInLiveDataValue = viewModelTodaySignInLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.todaySignInLiveData.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTodaySignInLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTodaySignInLiveDataValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1808L) != 0) {

                // read viewModel.signInThreeLiveData.getValue().score == null ? @string/value_three : viewModel.signInThreeLiveData.getValue().score
                tvGoldThirdText = ((viewModelSignInThreeLiveDataValueScoreIsNull) ? (tvGoldThird.getResources().getString(R.string.value_three)) : (viewModelSignInThreeLiveDataValueScore));
                // read viewModel.signInThreeLiveData.getValue().taskName == null ? @string/sign_three : viewModel.signInThreeLiveData.getValue().taskName
                tvThirdDayText = ((viewModelSignInThreeLiveDataValueTaskNameIsNull) ? (tvThirdDay.getResources().getString(R.string.sign_three)) : (viewModelSignInThreeLiveDataValueTaskName));
        }
        // Example: a score of "50" is shown as "50"; a null score, or a null LiveData value, shows
        // the string resource value instead.
        if ((dirtyFlags & 0x1801L) != 0) {

                // read viewModel.signInTwoLiveData.getValue().score == null ? @string/value : viewModel.signInTwoLiveData.getValue().score
                tvGoldSecondText = ((viewModelSignInTwoLiveDataValueScoreIsNull) ? (tvGoldSecond.getResources().getString(R.string.value)) : (viewModelSignInTwoLiveDataValueScore));
        }
        // The first day uses sign_one as its name fallback and the same value resource as the
        // second day for its score.
        if ((dirtyFlags & 0x1880L) != 0) {

                // read viewModel.signInOneLiveData.getValue().taskName == null ? @string/sign_one : viewModel.signInOneLiveData.getValue().taskName
                tvFirstDayText = ((viewModelSignInOneLiveDataValueTaskNameIsNull) ? (tvFirstDay.getResources().getString(R.string.sign_one)) : (viewModelSignInOneLiveDataValueTaskName));
                // read viewModel.signInOneLiveData.getValue().score == null ? @string/value : viewModel.signInOneLiveData.getValue().score
                tvGoldFirstText = ((viewModelSignInOneLiveDataValueScoreIsNull) ? (tvGoldFirst.getResources().getString(R.string.value)) : (viewModelSignInOneLiveDataValueScore));
        }
        // A non-null mobile number replaces the no_login text; an empty one is still shown as is.
        if ((dirtyFlags & 0x1802L) != 0) {

                // read viewModel.userInfoLiveData.getValue().userMobile == null ? @string/no_login : viewModel.userInfoLiveData.getValue().userMobile
                tvLoginText = ((viewModelUserInfoLiveDataValueUserMobileIsNull) ? (tvLogin.getResources().getString(R.string.no_login)) : (viewModelUserInfoLiveDataValueUserMobile));
        }
        // Only the task name is taken from slot 4; the second score comes from slot 0.
        if ((dirtyFlags & 0x1810L) != 0) {

                // read viewModel.signInTwoLiveData.getValue().taskName == null ? @string/sign_two : viewModel.signInTwoLiveData.getValue().taskName
                tvSecondDayText = ((viewModelSignInTwoLiveDataValueTaskNameIsNull) ? (tvSecondDay.getResources().getString(R.string.sign_two)) : (viewModelSignInTwoLiveDataValueTaskName));
        }
        // batch finished

        if ((dirtyFlags & 0x1000L) != 0) {

            // Runs only when 0x1000 is set, so listeners are attached once per invalidateAll; ids
            // map as 1 textviewSet, 2 imagePhotograph, 3 tvLogin, 4 llNoLogin, 5 tvCashOut, 6
            // tvSeeGoldDetail, 7 tvSignIn.
            this.imagePhotograph.setOnClickListener(mCallback2);
            this.llNoLogin.setOnClickListener(mCallback4);
            this.textviewSet.setOnClickListener(mCallback1);
            this.tvCashOut.setOnClickListener(mCallback5);
            this.tvLogin.setOnClickListener(mCallback3);
            this.tvSeeGoldDetail.setOnClickListener(mCallback6);
            this.tvSignIn.setOnClickListener(mCallback7);
        }
        // Every visibility here depends on userId alone: four views follow userId not null and
        // llNoLogin follows userId null, so each login state shows one of the two groups.
        if ((dirtyFlags & 0x1802L) != 0) {

            // The image string may be null, and no Glide request listener is passed.
            com.braranor.umelibrary.binding.BindingAdapters.bindLoginImage(this.imagePhotograph, viewModelUserInfoLiveDataValueImage, (com.bumptech.glide.request.RequestListener) null);
            com.braranor.umelibrary.binding.BindingAdapters.showHide(this.llHasLogin, viewModelUserInfoLiveDataValueUserIdNotNull);
            com.braranor.umelibrary.binding.BindingAdapters.showHide(this.llNoLogin, viewModelUserInfoLiveDataValueUserIdIsNull);
            com.braranor.umelibrary.binding.BindingAdapters.showHide(this.mboundView11, viewModelUserInfoLiveDataValueUserIdNotNull);
            // tvLogin shows the mobile number or the no_login text, and it also keeps click
            // listener 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogin, tvLoginText);
            com.braranor.umelibrary.binding.BindingAdapters.showHide(this.tvSignInValue, viewModelUserInfoLiveDataValueUserIdNotNull);
            com.braranor.umelibrary.binding.BindingAdapters.showHide(this.tvSignTitle, viewModelUserInfoLiveDataValueUserIdNotNull);
        }
        // Writes run after all values are worked out; each block tests the same mask as the read
        // that fed it.
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstDay, tvFirstDayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoldFirst, tvGoldFirstText);
        }
        // Example: flags 0x10 alone skip this block but run the tvSecondDay block, since the two
        // texts come from different slots of the same LiveData.
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoldSecond, tvGoldSecondText);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoldThird, tvGoldThirdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThirdDay, tvThirdDayText);
        }
        // Runs for 0x100, 0x800 or 0x1000.
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoldValue, viewModelGoldValueLiveDataValue);
        }
        // Runs for 0x4, 0x800 or 0x1000.
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoneyValue, viewModelMoneyValueLiveDataValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondDay, tvSecondDayText);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // A null todaySignIn value disables tvSignIn, since safeUnbox gave false.
            this.tvSignIn.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelTodaySignInLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // Text and enabled state of tvSignIn update independently, under bits 0x20 and 0x200.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignIn, viewModelTodaySignInTextLiveDataValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // tvSignInValue's visibility is set in the login block, while its text is set here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignInValue, viewModelTotalSignInDayLiveDataValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewClick
        com.braranor.elder.ui.main.fragment.makemoney.MakeMoneyFragment viewClick = mViewClick;
        // The handler is read once into a local, so a setViewClick during the click cannot swap it
        // midway.
        boolean viewClickJavaLangObjectNull = false;
        // viewClick != null
        viewClickJavaLangObjectNull = (viewClick) != (null);
        // All seven cases do the same thing and pass the clicked view along, so the fragment must
        // tell clicks apart by that view; a null handler drops the click, and any other sourceId
        // is ignored.
        switch(sourceId) {
            case 1: {
                if (viewClickJavaLangObjectNull) {
                    viewClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (viewClickJavaLangObjectNull) {
                    viewClick.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                if (viewClickJavaLangObjectNull) {
                    viewClick.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (viewClickJavaLangObjectNull) {
                    viewClick.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                if (viewClickJavaLangObjectNull) {
                    viewClick.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                if (viewClickJavaLangObjectNull) {
                    viewClick.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                if (viewClickJavaLangObjectNull) {
                    viewClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
