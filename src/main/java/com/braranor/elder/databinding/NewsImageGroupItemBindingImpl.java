/*
 * Loads one image URL into the ImageView that is the whole layout. setImageUrl stores the URL,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later copies and clears the flags
 * under the lock. If the URL bit or the full-refresh bit 0x2 is set, it hands the URL to a
 * center-crop adapter with no request listener. Because invalidateAll sets 0x2, the first pass
 * loads whatever URL is present, even null.
 */
package com.braranor.elder.databinding;

import com.braranor.elder.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class NewsImageGroupItemBindingImpl extends NewsImageGroupItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed, because the only bound view is the root, which lands in slot 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView0;
    // listeners

    public NewsImageGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NewsImageGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and the 0x3 mask in executeBindings picks it up
                // together with the URL bit.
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
        // Only id 12 is accepted, the same id that setImageUrl notifies with. Any other id returns
        // false, and a value that is not a String fails the cast.
        if (12 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Bit 0x1 is ORed in, so a pending full refresh (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the change first, and only then is the rebind scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and then cleared under the lock. A setter that runs during this
        // pass re-marks the flags for the next pass instead of having its change wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;

        // 0x3 covers both a URL change (0x1) and a full refresh (0x2). For example, right after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the image is loaded.
        if ((dirtyFlags & 0x3L) != 0) {
            com.braranor.umelibrary.binding.BindingAdapters.bindCenterCropImage(this.mboundView0, imageUrl, (com.bumptech.glide.request.RequestListener)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
