/*
 * Builds the privacy-settings binding: a toolbar and four settings rows for location, camera,
 * storage and microphone are found by id and passed to the base class, with the root constraint
 * layout as its own field. The public constructor fills a six-slot view array and the private one
 * casts the slots into the base parameters. No variables exist, so rebinding only clears one flag.
 */
package com.braranor.elder.databinding;

import com.braranor.elder.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentSettingPrivacyLayoutBindingImpl extends FragmentSettingPrivacyLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 5 in this order: toolbar, location, camera, storage, microphone.
        sViewsWithIds.put(R.id.title_bar_layout, 1);
        sViewsWithIds.put(R.id.layout_location_set, 2);
        sViewsWithIds.put(R.id.layout_camera_set, 3);
        sViewsWithIds.put(R.id.layout_storage_set, 4);
        sViewsWithIds.put(R.id.layout_microphone_set, 5);
    }
    // views
    // listeners

    public FragmentSettingPrivacyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five id-mapped views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSettingPrivacyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 0, 3, 2, 5, 4, 1, so the root comes first, then the camera,
        // location, microphone and storage rows, then the toolbar; the rows are typed as plain
        // views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (com.braranor.umelibrary.widget.SimpleToolbar) bindings[1]
            );
        // The root is held in the base-class field constraintMain, so its lookup tag is cleared
        // through that field.
        this.constraintMain.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag, replacing the all-ones start value, and schedules the pass
                // that will clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing depends on data, so the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
