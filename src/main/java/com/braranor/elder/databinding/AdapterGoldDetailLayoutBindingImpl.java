/*
 * Shows one gold-detail entry by writing a GoldDetailItemData bean into three text views: the task
 * name goes to the title, "+" followed by the gold amount goes to the gold view, and the formatted
 * creation time goes to the date view. Calling setDataBean or invalidateAll sets bits in
 * mDirtyFlags and asks the base class for a rebind. executeBindings later takes and clears those
 * bits under the instance lock, and it writes the texts only when bit 0x1 (bean replaced) or bit
 * 0x2 (full invalidate) is set. The constructor ends with invalidateAll, so the first pass always
 * fills the views.
 */
package com.braranor.elder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.utils.DateUtilsKt;

public class AdapterGoldDetailLayoutBindingImpl extends AdapterGoldDetailLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView dateView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView goldView;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public AdapterGoldDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from the root view: slot 0 is the ConstraintLayout, 1
        // is the title, 2 is the date and 3 is the gold view. No included layouts and no id-only
        // views are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterGoldDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's tag is cleared once it has been resolved, so the binding markers left in the
        // layout do not stay on the views.
        this.rootLayout.setTag(null);
        this.dateView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.dateView.setTag(null);
        this.goldView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.goldView.setTag(null);
        this.tvGoldTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x2 alone passes the 0x3 test in
                // executeBindings.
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
        // Only id 4 is accepted, and it is routed to setDataBean. Any other id returns false so
        // the caller knows the variable was not taken.
        if (4 == variableId) {
            setDataBean((com.braranor.elder.ui.golddetail.data.GoldDetailItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataBean(@Nullable com.braranor.elder.ui.golddetail.data.GoldDetailItemData DataBean) {
        this.mDataBean = DataBean;
        synchronized(this) {
            // OR keeps a pending 0x2 bit. A full invalidate that has not run yet is not lost when
            // the bean also changes.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 4 are notified first, and then a rebind is scheduled that will run
        // executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs during this
            // pass sets a fresh bit and causes another pass instead of being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBeanTaskName = null;
        com.braranor.elder.ui.golddetail.data.GoldDetailItemData dataBean = mDataBean;
        java.lang.String dataBeanCreateTimeStringJavaLangObjectNullDataBeanGetGoldDataBeanGetCreateTimeJavaLangString = null;
        long dataBeanCreateTime = 0;
        java.lang.String dataBeanGold = null;
        java.lang.String dataBeanCreateTimeStringJavaLangObjectNullDataBeanGetCreateTime = null;

        // 0x3 covers both the bean-changed bit and the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the locals keep their defaults: the title gets null, the gold
                // text becomes "+null" through string concatenation, and the date is formatted
                // from 0. With a bean whose gold is "15", the gold view shows "+15".
                if (dataBean != null) {
                    // read dataBean.getTaskName()
                    dataBeanTaskName = dataBean.getTaskName();
                    // read dataBean.getGold()
                    dataBeanGold = dataBean.getGold();
                    // read dataBean.getCreateTime()
                    dataBeanCreateTime = dataBean.getCreateTime();
                }


                // read (@{"+"+dataBean.gold})
                dataBeanCreateTimeStringJavaLangObjectNullDataBeanGetGoldDataBeanGetCreateTimeJavaLangString = ("+" + dataBeanGold);
                // read (DateUtilsKt.getFormatDate(dataBean.getCreateTime()))
                dataBeanCreateTimeStringJavaLangObjectNullDataBeanGetCreateTime = DateUtilsKt.getFormatDate(dataBeanCreateTime);
        }
        // This test is the same as the one above, so the views are written exactly when the values
        // were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, dataBeanCreateTimeStringJavaLangObjectNullDataBeanGetCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goldView, dataBeanCreateTimeStringJavaLangObjectNullDataBeanGetGoldDataBeanGetCreateTimeJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoldTitle, dataBeanTaskName);
        }
    }

}
