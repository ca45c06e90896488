/*
 * Concrete binding for news_item_image_small that maps the inflated views, tracks changes in a bit
 * mask and pushes a NewsShowBean into the views on the next rebind. setNewsItemBean and
 * invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings then takes and
 * clears the mask under the instance lock, reads the title and first image URL, and writes them to
 * the views. The included footer is a contained binding, so invalidation, pending checks, the
 * lifecycle owner and execution are all passed down to it.
 */
package com.braranor.elder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

public class NewsItemImageSmallBindingImpl extends NewsItemImageSmallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots are mapped; the include under the root (slot 0) fills slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"news_list_item_common"},
        new int[] {3},
        new int[] {R.layout.news_list_item_common});
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public NewsItemImageSmallBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and returns the views in slot order; the count of 4
    // matches the size given to sIncludes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private NewsItemImageSmallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot is reserved for the include, so its changes arrive in onFieldChange as
    // localFieldId 0; slots 3, 2 and 1 become include, image and title.
    super(bindingComponent, root, 1
        , (com.braranor.elder.databinding.NewsListItemCommonBinding) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Registers the include as a child so its changes reach this binding.
    setContainedBinding(this.include);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Once the views are held in fields, their binding tags are cleared.
    this.mboundView0.setTag(null);
    this.newsImage.setTag(null);
    this.newsTitle.setTag(null);
    setRootTag(root);
    // Forces a first pass that writes every view even if no bean is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; bit 2 alone is enough because executeBindings tests 0x6, and
        // 0x4 & 0x6 = 0x4 is non-zero.
        mDirtyFlags = 0x4L;
    }
    // The include keeps its own flags, so it must be invalidated separately.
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
    // A clean parent with a dirty footer still reports pending work.
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 18 is the generated id of the newsItemBean variable
    if (18 == variableId) {
      setNewsItemBean((com.braranor.elder.ui.main.fragment.news.data.NewsShowBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setNewsItemBean(@Nullable com.braranor.elder.ui.main.fragment.news.data.NewsShowBean newsItemBean) {
    this.mNewsItemBean = newsItemBean;
    synchronized(this) {
      // Bit 1 marks the bean; 0x2 & 0x6 = 0x2, so the next pass rewrites all three targets.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The include is the only observed local field; any other id is ignored.
        return onChangeInclude((com.braranor.elder.databinding.NewsListItemCommonBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(NewsListItemCommonBinding Include, int fieldId) {
    // Bit 0 lies outside the 0x6 mask in executeBindings, so it writes none of this binding's own
    // views.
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
    synchronized(this) {
      // Snapshot and reset under the lock, so a setter running during the pass sets bits for the
      // next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.braranor.elder.ui.main.fragment.news.data.NewsShowBean newsItemBean = mNewsItemBean;
    java.lang.String newsItemBeanTitle = null;
    java.lang.String newsItemBeanImages0 = null;
    java.util.List<java.lang.String> newsItemBeanImages = null;

    // Reads happen only when bit 1 or 2 is set; flags of 0x1 alone skip them and leave all locals
    // null.
    if ((dirtyFlags & 0x6L) != 0) {



        if (newsItemBean != null) {
          // read newsItemBean.title
          newsItemBeanTitle = newsItemBean.getTitle();
          // read newsItemBean.images
          newsItemBeanImages = newsItemBean.getImages();
        }
        // A null bean or a null list leaves the URL null; getFromList also returns null for an
        // empty list instead of throwing.
        if (newsItemBeanImages != null) {
          // read newsItemBean.images[0]
          newsItemBeanImages0 = getFromList(newsItemBeanImages, 0);
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The footer gets the same bean, null included, so it stays in step with the title.
      this.include.setNewsItemBean(newsItemBean);
      // The first image URL, possibly null, goes to the image adapter with no request listener.
      com.braranor.umelibrary.binding.BindingAdapters.bindCenterCropImage(this.newsImage, newsItemBeanImages0, (com.bumptech.glide.request.RequestListener)null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsTitle, newsItemBeanTitle);
    }
    // Runs the footer's pending bindings in this pass, after it has received the new bean.
    executeBindingsOn(include);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): newsItemBean
      flag 2 (0x4L): null
    flag mapping end*/
}
