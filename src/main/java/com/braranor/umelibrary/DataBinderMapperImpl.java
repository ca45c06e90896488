/*
 * Maps this library's five layout ids to their binding classes, root-view tags back to layout ids,
 * and variable ids to names. getDataBinder first turns the id into a layout name, then requires
 * the root tag "layout/<name>_0" before building the matching Impl. getLayoutId builds the same
 * tags and compares them in the other direction. The androidx baseAdapters mapper is listed as the
 * only dependency.
 */
package com.braranor.umelibrary;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braranor.umelibrary.databinding.AdapterFooterViewBindingImpl;
import com.braranor.umelibrary.databinding.CustomLoadingViewBindingImpl;
import com.braranor.umelibrary.databinding.CustomToastVewBindingImpl;
import com.braranor.umelibrary.databinding.DialogConfirmBindingImpl;
import com.braranor.umelibrary.databinding.PagingNetStateBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds this library's layouts; null for any other layout. R ids of a library are not constants, so the
 * layouts are told apart with if rather than switch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    String name = layoutName(layoutId);
    if (name == null) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // For dialog_confirm the tag must equal "layout/dialog_confirm_0"; any other tag means the
    // view came from another layout, and it is refused.
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.adapter_footer_view) {
      return new AdapterFooterViewBindingImpl(component, view);
    }
    if (layoutId == R.layout.custom_loading_view) {
      return new CustomLoadingViewBindingImpl(component, view);
    }
    if (layoutId == R.layout.custom_toast_vew) {
      return new CustomToastVewBindingImpl(component, view);
    }
    if (layoutId == R.layout.dialog_confirm) {
      return new DialogConfirmBindingImpl(component, view);
    }
    // Only paging_net_state gets here, because layoutName already returned null for ids outside
    // the five.
    return new PagingNetStateBindingImpl(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // no layout here has a merge root
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Rebuilds each layout's expected tag and returns the first id whose tag matches; an unknown
    // tag gives 0.
    for (int layoutId : new int[] {R.layout.adapter_footer_view, R.layout.custom_loading_view,
        R.layout.custom_toast_vew, R.layout.dialog_confirm, R.layout.paging_net_state}) {
      if (tag.equals("layout/" + layoutName(layoutId) + "_0")) {
        return layoutId;
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Inverse of BR; an id outside the four gives null.
    switch (localId) {
      case BR._all: return "_all";
      case BR.netState: return "netState";
      case BR.statusName: return "statusName";
      case BR.visibility: return "visibility";
      default: return null;
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The returned names must equal the layout file names, since getDataBinder and getLayoutId build
   * the view tags from them.
   */
  private static String layoutName(int layoutId) {
    if (layoutId == R.layout.adapter_footer_view) return "adapter_footer_view";
    if (layoutId == R.layout.custom_loading_view) return "custom_loading_view";
    if (layoutId == R.layout.custom_toast_vew) return "custom_toast_vew";
    if (layoutId == R.layout.dialog_confirm) return "dialog_confirm";
    if (layoutId == R.layout.paging_net_state) return "paging_net_state";
    return null;
  }
}
