/*
 * Maps this module's layout resource ids to their generated binding classes for the data binding
 * runtime. getDataBinder first turns an R.layout id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag string to pick the binding class.
 * getLayoutId does the reverse, from a tag string back to an R.layout id. convertBrIdToString
 * turns BR variable ids into names. collectDependencies returns the mappers of the libraries and
 * modules this one builds on.
 */
package com.galtalio.module_drawing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_drawing.R;
import com.galtalio.module_drawing.databinding.ActivityPaintDetailsBindingImpl;
import com.galtalio.module_drawing.databinding.DialogOpreateFolderBindingImpl;
import com.galtalio.module_drawing.databinding.DialogOpreateWorksBindingImpl;
import com.galtalio.module_drawing.databinding.FragmentPaintingListBindingImpl;
import com.galtalio.module_drawing.databinding.ItemFolderBindingImpl;
import com.galtalio.module_drawing.databinding.ItemPaintingListBindingImpl;
import com.galtalio.module_drawing.databinding.ItemWorks2BindingImpl;
import com.galtalio.module_drawing.databinding.ItemWorksBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("RedundantCast")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYPAINTDETAILS = 1;

  private static final int LAYOUT_DIALOGOPREATEFOLDER = 2;

  private static final int LAYOUT_DIALOGOPREATEWORKS = 3;

  private static final int LAYOUT_FRAGMENTPAINTINGLIST = 4;

  private static final int LAYOUT_ITEMFOLDER = 5;

  private static final int LAYOUT_ITEMPAINTINGLIST = 6;

  private static final int LAYOUT_ITEMWORKS = 7;

  private static final int LAYOUT_ITEMWORKS2 = 8;

  /**
   * Capacity 8, one slot for each layout registered in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_details, LAYOUT_ACTIVITYPAINTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_opreate_folder, LAYOUT_DIALOGOPREATEFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_opreate_works, LAYOUT_DIALOGOPREATEWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_painting_list, LAYOUT_FRAGMENTPAINTINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_folder, LAYOUT_ITEMFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_painting_list, LAYOUT_ITEMPAINTINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_works, LAYOUT_ITEMWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_works2, LAYOUT_ITEMWORKS2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.item_folder yields 5 and goes to the LAYOUT_ITEMFOLDER case. A layout
    // id not registered here yields 0, skips the switch and ends at the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view of a known layout must carry its tag; a view with no tag throws instead of
      // falling through to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPAINTDETAILS: {
          // The tag must match this exact string. Any other non-null tag throws
          // IllegalArgumentException below rather than returning null.
          if ("layout/activity_paint_details_0".equals(tag)) {
            return new ActivityPaintDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPREATEFOLDER: {
          if ("layout/dialog_opreate_folder_0".equals(tag)) {
            return new DialogOpreateFolderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_opreate_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPREATEWORKS: {
          if ("layout/dialog_opreate_works_0".equals(tag)) {
            return new DialogOpreateWorksBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_opreate_works is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAINTINGLIST: {
          if ("layout/fragment_painting_list_0".equals(tag)) {
            return new FragmentPaintingListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_painting_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLDER: {
          if ("layout/item_folder_0".equals(tag)) {
            return new ItemFolderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAINTINGLIST: {
          if ("layout/item_painting_list_0".equals(tag)) {
            return new ItemPaintingListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_painting_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKS: {
          if ("layout/item_works_0".equals(tag)) {
            return new ItemWorksBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_works is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKS2: {
          if ("layout/item_works2_0".equals(tag)) {
            return new ItemWorks2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_works2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns before views[0] is read. No layout here has a multi-view case,
    // so a known layout only gets its tag checked and still returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_works2_0" gives R.layout.item_works2. The null check is needed
    // because unboxing a null Integer into the int return would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 8 give the matching BR name, such as 5 giving "presenter". Any other id gives null,
    // because SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalvivan.libbasecoreui.DataBinderMapperImpl());
    result.add(new com.jalvivan.module_route.DataBinderMapperImpl());
    result.add(new com.wellemex.libcore.DataBinderMapperImpl());
    result.add(new com.wellemex.libdatarepository.DataBinderMapperImpl());
    result.add(new com.wellemex.libdialogfragment.DataBinderMapperImpl());
    result.add(new com.wellemex.libpagemanager.DataBinderMapperImpl());
    result.add(new com.wellemex.librecyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class is initialized only on first use, so this table is built the first time
   * convertBrIdToString runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Each key must equal the constant of the same name in BR, or convertBrIdToString would
      // return the wrong name.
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

  /**
   * Keys are the root tag strings checked in getDataBinder and values are the R.layout ids, so
   * each entry is the inverse of one switch case. A tag added there needs an entry here too.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_paint_details_0", com.galtalio.module_drawing.R.layout.activity_paint_details);
      sKeys.put("layout/dialog_opreate_folder_0", com.galtalio.module_drawing.R.layout.dialog_opreate_folder);
      sKeys.put("layout/dialog_opreate_works_0", com.galtalio.module_drawing.R.layout.dialog_opreate_works);
      sKeys.put("layout/fragment_painting_list_0", com.galtalio.module_drawing.R.layout.fragment_painting_list);
      sKeys.put("layout/item_folder_0", com.galtalio.module_drawing.R.layout.item_folder);
      sKeys.put("layout/item_painting_list_0", com.galtalio.module_drawing.R.layout.item_painting_list);
      sKeys.put("layout/item_works_0", com.galtalio.module_drawing.R.layout.item_works);
      sKeys.put("layout/item_works2_0", com.galtalio.module_drawing.R.layout.item_works2);
    }
  }
}
