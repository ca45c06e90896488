/*
 * Binds the news screen layout to a NewsFragment click handler. The constructor maps the inflated
 * tree into an 11-slot array, passes the typed views to the superclass, builds two click listeners
 * with ids 1 and 2, and then calls invalidateAll. executeBindings takes the dirty bits under the
 * lock and attaches the listeners to constraintSearch and editTab only when the full-invalidation
 * bit 0x2 is set. A click goes through _internalCallbackOnClick, which reads mMyClick at click
 * time, so a later setMyClick takes effect without attaching the listeners again.
 */
package com.braranor.elder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braranor.elder.R;

public class FragmentNewsLayoutBindingImpl extends FragmentNewsLayoutBinding implements com.braranor.elder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array for views that are located
        // by id. Slots 0 to 2 are not listed because mapBindings finds those views by their
        // binding tags, which the constructor then clears with setTag(null).
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.engineIcon, 4);
        sViewsWithIds.put(R.id.searchFrame, 5);
        sViewsWithIds.put(R.id.dividerVertical, 6);
        sViewsWithIds.put(R.id.search_button, 7);
        sViewsWithIds.put(R.id.tablayout, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
        sViewsWithIds.put(R.id.refresh_float, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public FragmentNewsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total slot count, indices 0 to 10: three tagged views plus the eight id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentNewsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false. The casts follow the superclass constructor's parameter order rather
        // than slot order, so a change to that signature must reorder them.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.braranor.elder.widget.RefreshFloatView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.constraintSearch.setTag(null);
        this.editTab.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so that a later bind call on the same root finds
        // it instead of creating another.
        setRootTag(root);
        // listeners
        mCallback16 = new com.braranor.elder.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.braranor.elder.generated.callback.OnClickListener(this, 2);
        // This must run after the listeners are built, because the first executeBindings pass
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing it also drops a pending 0x1. That loses
                // nothing, because executeBindings reads only bit 0x2.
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
        // 16 is the variable id for myClick. Any other id leaves this binding untouched and
        // returns false, so the caller can tell that this layout does not use the variable.
        if (16 == variableId) {
            setMyClick((com.braranor.elder.ui.main.fragment.news.NewsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyClick(@Nullable com.braranor.elder.ui.main.fragment.news.NewsFragment MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // Bit 0x1 records the change, but no view reads myClick during executeBindings, so
            // this only schedules a rebind pass. Clicks pick up the new value directly.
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
            // The bits are read and reset under the lock, so a setter that runs during this pass
            // sets its bit for the next pass and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // myClick
        com.braranor.elder.ui.main.fragment.news.NewsFragment myClick = mMyClick;

        // Only a full invalidation reaches here: with dirtyFlags 0x1 from setMyClick, 0x1 & 0x2 is
        // 0, so the listeners are not attached again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.constraintSearch.setOnClickListener(mCallback16);
            this.editTab.setOnClickListener(mCallback17);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Both sources forward the clicked view to the same onClick, which tells them apart by
            // the view. While myClick is null, the click is ignored.
            case 1: {
                // localize variables for thread safety
                // myClick
                com.braranor.elder.ui.main.fragment.news.NewsFragment myClick = mMyClick;
                // myClick != null
                boolean myClickJavaLangObjectNull = false;

                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // myClick
                com.braranor.elder.ui.main.fragment.news.NewsFragment myClick = mMyClick;
                // myClick != null
                boolean myClickJavaLangObjectNull = false;

                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myClick
        flag 1 (0x2L): null
    flag mapping end*/
}
