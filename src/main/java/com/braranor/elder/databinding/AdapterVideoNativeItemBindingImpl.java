/*
 * Fills the abstract row binding: it finds the row's views, hands them to the superclass, and
 * keeps the title view in step with the bound NewsShowBean. The constructor looks up ten view
 * slots with mapBindings, tags the root, and calls invalidateAll to schedule the first bind.
 * setNewsItemBean and invalidateAll set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings then takes and clears those bits, and writes the bean's title to videoTitle if
 * either bit was set.
 */
package com.braranor.elder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braranor.elder.R;

public class AdapterVideoNativeItemBindingImpl extends AdapterVideoNativeItemBinding  {

    /**
     * No included layouts, so nothing is passed for them to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots in the bindings array; slot 0 (root) and slot 1
        // (videoTitle) are absent because those views are found by their layout tags, which the
        // constructor clears later.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoPlayer, 2);
        sViewsWithIds.put(R.id.play_times, 3);
        sViewsWithIds.put(R.id.good_num, 4);
        sViewsWithIds.put(R.id.pdl, 5);
        sViewsWithIds.put(R.id.share_out_container, 6);
        sViewsWithIds.put(R.id.share, 7);
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.shareText, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterVideoNativeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array, covering slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the superclass constructor expects, in that constructor's
     * parameter order; for example goodNum comes first and is taken from slot 4.
     */
    private AdapterVideoNativeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.braranor.elder.widget.JZVideoPlayer) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags used to find the root and the title view, so they are not left on
        // the views.
        this.mboundView0.setTag(null);
        this.videoTitle.setTag(null);
        // Links the root view to this binding, which is how a later bind on the same view finds
        // it.
        setRootTag(root);
        // Sets a dirty bit so the first executeBindings writes the title even before any bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1; executeBindings tests mask 0x3L, so 0x2 & 0x3 = 2 forces the
                // title to be rewritten even when the bean has not changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a bind is still due; executeBindings clears the flags when
            // it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the variable id of newsItemBean; any other id returns false so the caller knows it
        // was not accepted.
        if (18 == variableId) {
            // The cast throws ClassCastException if the value for id 18 is not a NewsShowBean.
            setNewsItemBean((com.braranor.elder.ui.main.fragment.news.data.NewsShowBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsItemBean(@Nullable com.braranor.elder.ui.main.fragment.news.data.NewsShowBean NewsItemBean) {
        // The field is written before the flag is set, so a bind triggered by that flag reads the
        // new bean.
        this.mNewsItemBean = NewsItemBean;
        synchronized(this) {
            // OR keeps any pending 0x2 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 18, that setVariable accepts.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base count is 0, so no observed field can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags under the lock means a change made during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braranor.elder.ui.main.fragment.news.data.NewsShowBean newsItemBean = mNewsItemBean;
        java.lang.String newsItemBeanTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves the title null, and that null is passed to setText.
                if (newsItemBean != null) {
                    // read newsItemBean.title
                    newsItemBeanTitle = newsItemBean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, newsItemBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
