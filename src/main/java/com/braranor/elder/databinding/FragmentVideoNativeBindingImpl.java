/*
 * Concrete binding for fragment_video_native. It finds the layout's views by slot index, wires two
 * click listeners that forward to the myClick variable, and shows or hides the tab indicator from
 * visibleTab. Its state is one long of dirty bits, guarded by synchronized(this): 0x1 for myClick,
 * 0x2 for visibleTab and 0x4 for a full invalidate. The setters and invalidateAll set bits and
 * request a rebind. executeBindings takes and clears the bits atomically, then applies only the
 * work those bits cover.
 */
package com.braranor.elder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

public class FragmentVideoNativeBindingImpl extends FragmentVideoNativeBinding implements com.braranor.elder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to slots 4 to 11. Slots 0 to 3
        // hold the root, constraintSearch, tablayout and editTab, which are located through their
        // binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.engineIcon, 5);
        sViewsWithIds.put(R.id.searchFrame, 6);
        sViewsWithIds.put(R.id.dividerVertical, 7);
        sViewsWithIds.put(R.id.search_button, 8);
        sViewsWithIds.put(R.id.dividerOfTabBottom, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
        sViewsWithIds.put(R.id.refresh_float, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback41;
    /**
     * Each listener carries a source id, 1 here and 2 for mCallback41, which
     * _internalCallbackOnClick uses to tell the clicks apart.
     */
    private final android.view.View.OnClickListener mCallback40;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVideoNativeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots, one for the root and one for each of the eleven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentVideoNativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.braranor.elder.widget.RefreshFloatView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // Clears the tags that mapBindings used to find these views, so the tags are free for
        // other use.
        this.constraintSearch.setTag(null);
        this.editTab.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tablayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.braranor.elder.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.braranor.elder.generated.callback.OnClickListener(this, 1);
        // binding invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but executeBindings tests visibility against 0x6, so the first
                // pass still applies it. With mVisibleTab still null, tablayout is set to GONE.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 and 37 are the variable ids for myClick and visibleTab. Any other id stores nothing
        // and returns false.
        if (16 == variableId) {
            setMyClick((com.braranor.elder.ui.main.fragment.video.VideoNativeFragment) variable);
        }
        else if (37 == variableId) {
            setVisibleTab((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyClick(@Nullable com.braranor.elder.ui.main.fragment.video.VideoNativeFragment MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 16 must match the id handled in setVariable, or generic setVariable calls would be
        // ignored.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setVisibleTab(@Nullable java.lang.Boolean VisibleTab) {
        this.mVisibleTab = VisibleTab;
        synchronized(this) {
            // Bit 0x2 selects only the visibility branch in executeBindings. The listeners are not
            // set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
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
            // The flags are snapshotted and cleared under the lock, so a setter that runs during
            // this pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.braranor.elder.ui.main.fragment.video.VideoNativeFragment myClick = mMyClick;
        java.lang.Boolean visibleTab = mVisibleTab;
        int visibleTabViewGONEViewVISIBLE = 0;
        boolean visibleTabBoolean = false;

        // 0x6 covers a change to visibleTab (0x2) or a full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                    // read visibleTab ? View.VISIBLE : View.GONE
                    visibleTabBoolean = androidx.databinding.ViewDataBinding.safeUnbox(visibleTab);
                if((dirtyFlags & 0x6L) != 0) {
                    if(visibleTabBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read visibleTab ? View.VISIBLE : View.GONE
                    visibleTabViewGONEViewVISIBLE = ((visibleTabBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidate. The callbacks read mMyClick when a
        // click happens, so a later setMyClick needs no re-registration.
        if ((dirtyFlags & 0x4L) != 0) {

            this.constraintSearch.setOnClickListener(mCallback40);
            this.editTab.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // For example, true gives VISIBLE, while false or null gives GONE.
            this.tablayout.setVisibility(visibleTabViewGONEViewVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is constraintSearch and source 2 is editTab. Both call the same onClick, so the
        // fragment must tell them apart by the View passed in. Unknown ids are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // myClick
                com.braranor.elder.ui.main.fragment.video.VideoNativeFragment myClick = mMyClick;


                // mMyClick was read once into a local, so the null check and the call use the same
                // reference.
                boolean myClickJavaLangObjectNull = false;
                // myClick != null
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {


                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // myClick
                com.braranor.elder.ui.main.fragment.video.VideoNativeFragment myClick = mMyClick;


                boolean myClickJavaLangObjectNull = false;
                // myClick != null
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {


                    myClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
