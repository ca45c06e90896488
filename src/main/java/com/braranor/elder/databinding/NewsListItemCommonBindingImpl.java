/*
 * Concrete footer binding that maps the footer views and writes the bean's source into newsSource
 * on each rebind. setNewsItemBean and invalidateAll set bits in mDirtyFlags and request a rebind,
 * and executeBindings takes and clears them under the instance lock. It observes no local fields,
 * so field changes never mark it dirty.
 */
package com.braranor.elder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

public class NewsListItemCommonBindingImpl extends NewsListItemCommonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The comment count and play views have ids but no binding tag, so they are placed by id into
    // slots 2 and 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.news_comment_num, 2);
    sViewsWithIds.put(R.id.news_play, 3);
  }

  public NewsListItemCommonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the root, slot 1 the source text, and slots 2 and 3 the id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private NewsListItemCommonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local field slots; this matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // Only the tagged views have a binding tag to clear; the id-mapped ones are left as they are.
    this.newsBottom.setTag(null);
    this.newsSource.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the full-rewrite bit here: 0x2 & 0x3 is non-zero in executeBindings.
        mDirtyFlags = 0x2l;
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
      // Bit 0 marks the bean; either bit falls inside the 0x3 test.
      mDirtyFlags |= 0x1l;
    }
    notifyPropertyChanged(18);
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
      // Reading and zeroing under the lock keeps bits set during the pass for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.braranor.elder.ui.main.fragment.news.data.NewsShowBean newsItemBean = mNewsItemBean;
    java.lang.String newsItemBeanSource = null;

    // A null bean leaves the source null, which is still written, so the view does not keep text
    // from an earlier bean.
    if ((dirtyFlags & 0x3l) != 0) {



        if (newsItemBean != null) {
          // read newsItemBean.source
          newsItemBeanSource = newsItemBean.getSource();
        }
    }
    if ((dirtyFlags & 0x3l) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsSource, newsItemBeanSource);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): newsItemBean
      flag 1 (0x2L): null
    flag mapping end*/
}
