/*
 * Fills one channel-edit row from a NewsChannel.Categories value. setChannel stores the value,
 * sets dirty bit 0x1 and requests a rebind, and invalidateAll sets full-refresh bit 0x2.
 * executeBindings reads and clears the flags under the lock, then copies the channel's name into
 * the channelName TextView whenever either bit was set. The delete ImageView is located by id and
 * is never updated here.
 */
package com.braranor.elder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braranor.elder.R;

public class ItemEditChannelBindingImpl extends ItemEditChannelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // channel_del has no expression, so it is found by id and placed in slot 2; the name view
        // fills slot 1 and the root fills slot 0.
        sViewsWithIds.put(R.id.channel_del, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemEditChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array, covering slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEditChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes channelDel and slot 1 becomes channelName, in the superclass parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on the bound views before setRootTag marks the root as belonging to
        // this binding.
        this.channelName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1, since a full refresh already covers the
                // channel.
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
        // 1 is the channel variable id, the same one used by notifyPropertyChanged; any other id
        // returns false.
        if (1 == variableId) {
            setChannel((com.braranor.elder.data.NewsChannel.Categories) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChannel(@Nullable com.braranor.elder.data.NewsChannel.Categories Channel) {
        this.mChannel = Channel;
        synchronized(this) {
            // The channel bit is ORed so that a pending full-refresh bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Flags are copied and reset under the lock, so a setChannel call during the pass sets
            // a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braranor.elder.data.NewsChannel.Categories channel = mChannel;
        java.lang.String channelName = null;

        // Mask 0x3 covers both bits, so either a new channel or a full refresh recomputes the
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null channel leaves channelName null, and the TextView is then given null
                // text.
                if (channel != null) {
                    // read channel.name
                    channelName = channel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, after setChannel(c) the flags are 0x1, 0x1 & 0x3 is non-zero, and the
            // view shows c.getName().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelName, channelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Channel
        flag 1 (0x2L): null
    flag mapping end*/
}
