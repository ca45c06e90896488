/*
 * Concrete binding for news_item_text that writes a NewsShowBean's title into the title view and
 * passes the same bean to the included footer. Setters and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits under the instance lock, applies
 * the bean when bit 1 or 2 is set, and then runs the footer's bindings.
 */
package com.braranor.elder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

public class NewsItemTextBindingImpl extends NewsItemTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots; the footer include under the root (slot 0) fills slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"news_list_item_common"},
        new int[] {2},
        new int[] {R.layout.news_list_item_common});
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public NewsItemTextBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count of 3 must match sIncludes, or the casts below would read the wrong entries.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private NewsItemTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot for the footer; slots 2 and 1 become footer and title.
    super(bindingComponent, root, 1
        , (com.braranor.elder.databinding.NewsListItemCommonBinding) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Makes footer changes report to this binding.
    setContainedBinding(this.bottomCommon);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.newsTitle.setTag(null);
    setRootTag(root);
    // Schedules a first pass that writes the views even with no bean set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 & 0x6 is non-zero, so this alone triggers a full rewrite.
        mDirtyFlags = 0x4L;
    }
    bottomCommon.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending footer work also counts as pending here.
    if (bottomCommon.hasPendingBindings()) {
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
      // Bit 1 for the bean; 0x2 & 0x6 = 0x2 selects the writes below.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    bottomCommon.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The footer is local field 0; no other id is handled.
        return onChangeBottomCommon((com.braranor.elder.databinding.NewsListItemCommonBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBottomCommon(NewsListItemCommonBinding BottomCommon, int fieldId) {
    // Sets bit 0, which the 0x6 mask ignores, so footer changes rewrite none of the title.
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
      // Taking and zeroing the flags under the lock keeps a concurrent setter's bits for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.braranor.elder.ui.main.fragment.news.data.NewsShowBean newsItemBean = mNewsItemBean;
    java.lang.String newsItemBeanTitle = null;

    // A null bean leaves the title null, and null is what gets written.
    if ((dirtyFlags & 0x6L) != 0) {



        if (newsItemBean != null) {
          // read newsItemBean.title
          newsItemBeanTitle = newsItemBean.getTitle();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The footer receives the bean before its bindings run below.
      this.bottomCommon.setNewsItemBean(newsItemBean);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsTitle, newsItemBeanTitle);
    }
    // Executes the footer's own pending bindings in the same pass.
    executeBindingsOn(bottomCommon);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bottomCommon
      flag 1 (0x2L): newsItemBean
      flag 2 (0x4L): null
    flag mapping end*/
}
