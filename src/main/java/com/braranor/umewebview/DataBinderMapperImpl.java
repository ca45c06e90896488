/*
 * Resolves a layout resource id to this module's data-binding class for that layout and hands the
 * rest to the mappers it lists as dependencies. A layout id first maps through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local number. The root view's tag is then checked against
 * the expected string before the matching binding is created. The two inner lookup classes serve
 * the reverse directions: tag string to layout id, and variable id to name.
 */
package com.braranor.umewebview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braranor.umewebview.databinding.FragmentCompatWebviewBindingImpl;
import com.braranor.umewebview.databinding.VideoRingToneWebviewFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTCOMPATWEBVIEW = 1;

  private static final int LAYOUT_VIDEORINGTONEWEBVIEWFRAGMENT = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the local numbers start at 1 and
   * the callers test for greater than 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compat_webview, LAYOUT_FRAGMENTCOMPATWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_ring_tone_webview_fragment, LAYOUT_VIDEORINGTONEWEBVIEWFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Bindings are chosen by the tag on the root view, so a view without a tag cannot be bound
      // and throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCOMPATWEBVIEW: {
          // The tag with the _0 suffix must match exactly; any other tag on a known layout raises
          // IllegalArgumentException rather than returning null.
          if ("layout/fragment_compat_webview_0".equals(tag)) {
            return new FragmentCompatWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compat_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEORINGTONEWEBVIEWFRAGMENT: {
          if ("layout/video_ring_tone_webview_fragment_0".equals(tag)) {
            return new VideoRingToneWebviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_ring_tone_webview_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null for layouts this module does not know, leaving them to other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Variant for layouts with several root views; a null or empty array yields null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every path here ends in null after the tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse lookup from a root tag to its layout id; an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not in InnerBrLookup, which holds three names.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These mappers are consulted for layouts and variables from the base adapters and the
    // umelibrary module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.braranor.umelibrary.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "netState");
      sKeys.put(2, "progressState");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_compat_webview_0", com.braranor.umelibrary.R.layout.fragment_compat_webview);
      sKeys.put("layout/video_ring_tone_webview_fragment_0", com.braranor.umelibrary.R.layout.video_ring_tone_webview_fragment);
    }
  }
}
