/*
 * getDataBinder turns a layout id into a local code (1 or 2) through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag, and builds the matching binding. A layout missing from the table
 * gives null. getLayoutId maps a tag back to a layout id, and convertBrIdToString turns a BR id
 * into its name. collectDependencies returns the mappers of the other libraries, which handle
 * their own layouts.
 */
package com.jalvivan.libbasecoreui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.libbasecoreui.databinding.DialogFragmentConfirmBindingImpl;
import com.jalvivan.libbasecoreui.databinding.DialogFragmentPrivacyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper for this module: turns a layout id and its inflated root into the binding
 * class, and a root tag back into the layout id. A layout is listed in the LAYOUT_ codes,
 * INTERNAL_LAYOUT_ID_LOOKUP, the getDataBinder switch and InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1, because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "not this module's layout".
   */
  private static final int LAYOUT_DIALOGFRAGMENTCONFIRM = 1;

  private static final int LAYOUT_DIALOGFRAGMENTPRIVACY = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.libbasecoreui.R.layout.dialog_fragment_confirm, LAYOUT_DIALOGFRAGMENTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.libbasecoreui.R.layout.dialog_fragment_privacy, LAYOUT_DIALOGFRAGMENTPRIVACY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_fragment_privacy gives 2, and a layout from another module
    // gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root tag names the layout variant, and a binding cannot be chosen without it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGFRAGMENTCONFIRM: {
          // Only the "_0" variant is listed. A root that carries any other tag throws instead of
          // binding views that may not match.
          if ("layout/dialog_fragment_confirm_0".equals(tag)) {
            return new DialogFragmentConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTPRIVACY: {
          if ("layout/dialog_fragment_privacy_0".equals(tag)) {
            return new DialogFragmentPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_privacy is invalid. Received: " + tag);
        }
      }
    }
    // Null for a layout that is not listed, so the caller can go on to the other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array gives null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed for multi-root layouts, so after the tag check this returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // For example, "layout/dialog_fragment_confirm_0" gives R.layout.dialog_fragment_confirm, and
    // an unknown tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // For example, 5 gives "presenter"; an id outside 0..8 gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.wellemex.libcore.DataBinderMapperImpl());
    result.add(new com.wellemex.libdatarepository.DataBinderMapperImpl());
    result.add(new com.wellemex.libdialogfragment.DataBinderMapperImpl());
    result.add(new com.wellemex.libpagemanager.DataBinderMapperImpl());
    result.add(new com.wellemex.librecyclerview.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The entries mirror the constants in BR, so changing one means changing the other.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "itemData");
      sKeys.put(3, "itemPosition");
      sKeys.put(4, "loadingText");
      sKeys.put(5, "presenter");
      sKeys.put(6, "status");
      sKeys.put(7, "text");
      sKeys.put(8, "view");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same root tags that getDataBinder checks, and the values are the module's
     * layout ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/dialog_fragment_confirm_0", com.jalvivan.libbasecoreui.R.layout.dialog_fragment_confirm);
      sKeys.put("layout/dialog_fragment_privacy_0", com.jalvivan.libbasecoreui.R.layout.dialog_fragment_privacy);
    }
  }
}
