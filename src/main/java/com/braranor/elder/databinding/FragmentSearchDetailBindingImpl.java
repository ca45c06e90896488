/*
 * Binds the search detail layout. The constructor maps 7 slots, clears the tags on the root and on
 * three text views, builds click listeners with ids 1, 2 and 3, and then calls invalidateAll. On a
 * full invalidation, executeBindings attaches the listeners to goback, gofoward and returnToHome.
 * Whenever the forward status or a full invalidation is pending, it restyles gofoward with an end
 * drawable and a status-dependent text color. Clicks go through _internalCallbackOnClick to
 * whichever SearchDetailFragment is set at click time.
 */
package com.braranor.elder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braranor.elder.R;

public class FragmentSearchDetailBindingImpl extends FragmentSearchDetailBinding implements com.braranor.elder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three views that are located by id are listed. Slots 0 to 3 are found by their
        // binding tags.
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.divider2, 5);
        sViewsWithIds.put(R.id.web, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentSearchDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 is the root, 1 to 3 are goback, gofoward and returnToHome, and 4 to 6 are the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the superclass parameters, so bindings[1] is goback, bindings[2] is
        // gofoward and bindings[3] is returnToHome.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.braranor.umewebview.ui.x5webview.X5WebView) bindings[6]
            );
        this.goback.setTag(null);
        this.gofoward.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.returnToHome.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.braranor.elder.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.braranor.elder.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.braranor.elder.generated.callback.OnClickListener(this, 1);
        // This runs after the listeners exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies within both tested masks, 0x4 and 0x6, so one full invalidation
                // attaches the listeners and restyles gofoward.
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
        // 16 selects the click handler and 11 selects the forward status. Any other id returns
        // false without changes.
        if (16 == variableId) {
            setMyClick((com.braranor.elder.ui.newsdetail.SearchDetailFragment) variable);
        }
        else if (11 == variableId) {
            setForwardStatus((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyClick(@Nullable com.braranor.elder.ui.newsdetail.SearchDetailFragment MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // No view reads myClick in executeBindings, so bit 0x1 only schedules a pass. Clicks
            // read the new value directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setForwardStatus(@Nullable java.lang.Boolean ForwardStatus) {
        this.mForwardStatus = ForwardStatus;
        synchronized(this) {
            // Bit 0x2 falls within mask 0x6, so the next pass recomputes the look of gofoward.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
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
            dirtyFlags = mDirtyFlags;
            // The bits are read and reset under the lock, so a setter that runs during this pass
            // keeps its bit for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // myClick
        com.braranor.elder.ui.newsdetail.SearchDetailFragment myClick = mMyClick;
        // drawableGofoward
        android.graphics.drawable.Drawable drawableGofoward = null;
        // forwardStatus
        java.lang.Boolean forwardStatus = mForwardStatus;
        // colorGofoward
        int colorGofoward = 0;
        // androidxDatabindingViewDataBindingSafeUnboxForwardStatus
        boolean androidxDatabindingViewDataBindingSafeUnboxForwardStatus = false;

        // Example: after setForwardStatus(null), dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero.
        // safeUnbox turns null into false, so gofoward gets the color_000000_per25 color, and the
        // listeners are not attached again because 0x2 & 0x4 is 0.
        if ((dirtyFlags & 0x6L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxForwardStatus = androidx.databinding.ViewDataBinding.safeUnbox(forwardStatus);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxForwardStatus) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read drawableGofoward
                drawableGofoward = androidx.appcompat.content.res.AppCompatResources.getDrawable(gofoward.getContext(), R.drawable.ic_foward_light);

                // read colorGofoward
                colorGofoward = androidxDatabindingViewDataBindingSafeUnboxForwardStatus ? getColorFromResource(gofoward, R.color.color_2D2E30) : getColorFromResource(gofoward, R.color.color_000000_per25);
        }
        // Runs only on full invalidation, so changing myClick does not attach the listeners again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.goback.setOnClickListener(mCallback9);
            this.gofoward.setOnClickListener(mCallback10);
            this.returnToHome.setOnClickListener(mCallback11);
        }
        // This uses the same mask as the computation above, so the drawable and color written here
        // are always freshly computed, never the defaults null and 0.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.gofoward, drawableGofoward);
            this.gofoward.setTextColor(colorGofoward);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Every source forwards the clicked view to the same onClick, which has to tell the
            // views apart. While myClick is null, the click is dropped.
            case 2: {
                // localize variables for thread safety
                // myClick
                com.braranor.elder.ui.newsdetail.SearchDetailFragment myClick = mMyClick;
                // myClick != null
                boolean myClickJavaLangObjectNull = false;



                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {




                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // myClick
                com.braranor.elder.ui.newsdetail.SearchDetailFragment myClick = mMyClick;
                // myClick != null
                boolean myClickJavaLangObjectNull = false;



                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {




                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // myClick
                com.braranor.elder.ui.newsdetail.SearchDetailFragment myClick = mMyClick;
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
}
