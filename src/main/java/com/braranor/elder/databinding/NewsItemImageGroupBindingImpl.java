/*
 * Binds a NewsShowBean to a news card: the title text goes to the TextView, and the same bean is
 * forwarded to the included common-item binding, which is run in the same pass. The included
 * binding is observed as local field 0, so its change callbacks set bit 0x1 here. setNewsItemBean
 * sets 0x2, and invalidateAll sets 0x4 and also invalidates the child. executeBindings pushes the
 * title and bean when 0x2 or 0x4 is set, then always runs the child's pending work.
 */
package com.braranor.elder.databinding;

import com.braranor.elder.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class NewsItemImageGroupBindingImpl extends NewsItemImageGroupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in total. The included layout sits under root slot 0, and its binding goes
        // into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"news_list_item_common"},
            new int[] {2},
            new int[] {R.layout.news_list_item_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by id in slot 3. The title in slot 1 has no id entry; it is
        // matched by its tag, which is why the constructor clears that tag.
        sViewsWithIds.put(R.id.news_image_group, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners

    public NewsItemImageGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewsItemImageGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is for the included binding, observed as field 0.
        super(bindingComponent, root, 1
            , (com.braranor.elder.databinding.NewsListItemCommonBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Makes this binding the container of the child, so the child's rebind requests go through
        // this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newsTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending 0x1 or 0x2, but 0x4 alone still covers the whole bean
                // block in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its own views refresh in the same pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings runs it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18 is accepted, the same id that setNewsItemBean notifies with. A value of
        // another type fails the cast.
        if (18 == variableId) {
            setNewsItemBean((com.braranor.elder.ui.main.fragment.news.data.NewsShowBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsItemBean(@Nullable com.braranor.elder.ui.main.fragment.news.data.NewsShowBean NewsItemBean) {
        this.mNewsItemBean = NewsItemBean;
        synchronized(this) {
            // Bit 0x2 is ORed in, so a pending full refresh or child change is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding uses the same lifecycle owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed field, the included binding. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.braranor.elder.databinding.NewsListItemCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.braranor.elder.databinding.NewsListItemCommonBinding Include, int fieldId) {
        // Only field id 0 marks the include as changed. Other ids return false, which means no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and then cleared under the lock, so a setter that runs mid-pass
        // re-marks the flags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braranor.elder.ui.main.fragment.news.data.NewsShowBean newsItemBean = mNewsItemBean;
        java.lang.String newsItemBeanTitle = null;
        java.util.List<java.lang.String> newsItemBeanImages = null;
        java.lang.String newsItemBeanImages0 = null;

        // 0x6 covers a bean change (0x2) or a full refresh (0x4). A change in the child alone
        // (0x1) skips this block and is handled by executeBindingsOn below.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null bean leaves the title null, so setText receives null and the title does
                // not keep a previous bean's text.
                if (newsItemBean != null) {
                    // read newsItemBean.title
                    newsItemBeanTitle = newsItemBean.getTitle();
                    // read newsItemBean.images
                    newsItemBeanImages = newsItemBean.getImages();
                }
                // getFromList returns null for an empty list, so a bean with no images is handled.
                if (newsItemBeanImages != null) {
                    // read newsItemBean.images[0]
                    newsItemBeanImages0 = getFromList(newsItemBeanImages, 0);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The child receives the same bean, even when it is null. Its views update when
            // executeBindingsOn runs below.
            this.include.setNewsItemBean(newsItemBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsTitle, newsItemBeanTitle);
        }
        // Runs on every pass, so a child-only change (0x1) is applied even when the block above is
        // skipped.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): newsItemBean
        flag 2 (0x4L): null
    flag mapping end*/
}
