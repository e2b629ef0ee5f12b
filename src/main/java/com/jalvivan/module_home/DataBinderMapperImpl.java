/*
 * Maps this module's layout resources to their binding classes for the androidx data binding
 * library. Given a layout resource id and an inflated root view, it checks the view's tag and
 * constructs the matching binding class. Two tables drive this: INTERNAL_LAYOUT_ID_LOOKUP turns an
 * R.layout id into a small local number that picks a switch case, and InnerLayoutIdLookup turns a
 * tag string back into the R.layout id. Every tag accepted by getDataBinder is also a key of
 * InnerLayoutIdLookup, so the lookup table, the switch and the tag table must change together when
 * a layout is added or removed. InnerBrLookup names binding variable ids, and collectDependencies
 * lists the mappers of other modules. All tables are static, filled once in static initializers
 * and only read by the methods here.
 */
package com.jalvivan.module_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.databinding.ActivityConvasPreviewBindingImpl;
import com.jalvivan.module_home.databinding.ActivityCreateBindingImpl;
import com.jalvivan.module_home.databinding.ActivityDetailsBindingImpl;
import com.jalvivan.module_home.databinding.ActivityInspirationBindingImpl;
import com.jalvivan.module_home.databinding.ActivityListDemoBindingImpl;
import com.jalvivan.module_home.databinding.ActivityMoreTjBindingImpl;
import com.jalvivan.module_home.databinding.AdapterClassicBindingImpl;
import com.jalvivan.module_home.databinding.AdapterClassicColorBindingImpl;
import com.jalvivan.module_home.databinding.DialogFragmentRenameBindingImpl;
import com.jalvivan.module_home.databinding.DialogPayTypeBindingImpl;
import com.jalvivan.module_home.databinding.FragmentCreatePageBindingImpl;
import com.jalvivan.module_home.databinding.FragmentCreateTemplateBindingImpl;
import com.jalvivan.module_home.databinding.FragmentCustomBindingImpl;
import com.jalvivan.module_home.databinding.FragmentHomePage2BindingImpl;
import com.jalvivan.module_home.databinding.FragmentHomePageBindingImpl;
import com.jalvivan.module_home.databinding.FragmentInspirationPageBindingImpl;
import com.jalvivan.module_home.databinding.FragmentMinePageBindingImpl;
import com.jalvivan.module_home.databinding.FragmentTemplateBindingImpl;
import com.jalvivan.module_home.databinding.FragmentWorksPageBindingImpl;
import com.jalvivan.module_home.databinding.ItemColorBindingImpl;
import com.jalvivan.module_home.databinding.ItemCommonBindingImpl;
import com.jalvivan.module_home.databinding.ItemCreateHotBindingImpl;
import com.jalvivan.module_home.databinding.ItemCreateLxBindingImpl;
import com.jalvivan.module_home.databinding.ItemCreateMoreBindingImpl;
import com.jalvivan.module_home.databinding.ItemHomePaintingBindingImpl;
import com.jalvivan.module_home.databinding.ItemHomeTjBindingImpl;
import com.jalvivan.module_home.databinding.ItemInspirationBindingImpl;
import com.jalvivan.module_home.databinding.ItemListDemoBindingImpl;
import com.jalvivan.module_home.databinding.ItemMoreTjBindingImpl;
import com.jalvivan.module_home.databinding.ItemSpecialBindingImpl;
import com.jalvivan.module_home.databinding.LayoutClassicDrawBindingImpl;
import com.jalvivan.module_home.databinding.VipPopupBindingImpl;
import com.jalvivan.module_home.databinding.WorkHeadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper. Each override answers a lookup for this module only,
 * returning null or 0 when a layout, tag or id does not belong to it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 33 without gaps. They must stay positive and distinct,
   * because a miss in INTERNAL_LAYOUT_ID_LOOKUP yields 0 and getDataBinder treats 0 as a layout
   * this module does not own.
   */
  private static final int LAYOUT_ACTIVITYCONVASPREVIEW = 1;

  private static final int LAYOUT_ACTIVITYCREATE = 2;

  private static final int LAYOUT_ACTIVITYDETAILS = 3;

  private static final int LAYOUT_ACTIVITYINSPIRATION = 4;

  private static final int LAYOUT_ACTIVITYLISTDEMO = 5;

  private static final int LAYOUT_ACTIVITYMORETJ = 6;

  private static final int LAYOUT_ADAPTERCLASSIC = 7;

  private static final int LAYOUT_ADAPTERCLASSICCOLOR = 8;

  private static final int LAYOUT_DIALOGFRAGMENTRENAME = 9;

  private static final int LAYOUT_DIALOGPAYTYPE = 10;

  private static final int LAYOUT_FRAGMENTCREATEPAGE = 11;

  private static final int LAYOUT_FRAGMENTCREATETEMPLATE = 12;

  private static final int LAYOUT_FRAGMENTCUSTOM = 13;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 14;

  private static final int LAYOUT_FRAGMENTHOMEPAGE2 = 15;

  private static final int LAYOUT_FRAGMENTINSPIRATIONPAGE = 16;

  private static final int LAYOUT_FRAGMENTMINEPAGE = 17;

  private static final int LAYOUT_FRAGMENTTEMPLATE = 18;

  private static final int LAYOUT_FRAGMENTWORKSPAGE = 19;

  private static final int LAYOUT_ITEMCOLOR = 20;

  private static final int LAYOUT_ITEMCOMMON = 21;

  private static final int LAYOUT_ITEMCREATEHOT = 22;

  private static final int LAYOUT_ITEMCREATELX = 23;

  private static final int LAYOUT_ITEMCREATEMORE = 24;

  private static final int LAYOUT_ITEMHOMEPAINTING = 25;

  private static final int LAYOUT_ITEMHOMETJ = 26;

  private static final int LAYOUT_ITEMINSPIRATION = 27;

  private static final int LAYOUT_ITEMLISTDEMO = 28;

  private static final int LAYOUT_ITEMMORETJ = 29;

  private static final int LAYOUT_ITEMSPECIAL = 30;

  private static final int LAYOUT_LAYOUTCLASSICDRAW = 31;

  private static final int LAYOUT_VIPPOPUP = 32;

  /**
   * The last number, 33, equals the entry count used to size both layout tables below.
   */
  private static final int LAYOUT_WORKHEAD = 33;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above. It is sized 33 to hold
   * exactly the 33 puts in the static block, so it need not grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Each put pairs a layout resource with its local number. A layout missing here is never bound
    // by getDataBinder, even if it has a switch case, because the lookup gives 0 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_convas_preview, LAYOUT_ACTIVITYCONVASPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_create, LAYOUT_ACTIVITYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_inspiration, LAYOUT_ACTIVITYINSPIRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_list_demo, LAYOUT_ACTIVITYLISTDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_more_tj, LAYOUT_ACTIVITYMORETJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.adapter_classic, LAYOUT_ADAPTERCLASSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.adapter_classic_color, LAYOUT_ADAPTERCLASSICCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.dialog_fragment_rename, LAYOUT_DIALOGFRAGMENTRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.dialog_pay_type, LAYOUT_DIALOGPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.fragment_create_page, LAYOUT_FRAGMENTCREATEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.fragment_create_template, LAYOUT_FRAGMENTCREATETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.fragment_custom, LAYOUT_FRAGMENTCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.fragment_home_page2, LAYOUT_FRAGMENTHOMEPAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.fragment_inspiration_page, LAYOUT_FRAGMENTINSPIRATIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.fragment_mine_page, LAYOUT_FRAGMENTMINEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.fragment_template, LAYOUT_FRAGMENTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.fragment_works_page, LAYOUT_FRAGMENTWORKSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.item_color, LAYOUT_ITEMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.item_common, LAYOUT_ITEMCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.item_create_hot, LAYOUT_ITEMCREATEHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.item_create_lx, LAYOUT_ITEMCREATELX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.item_create_more, LAYOUT_ITEMCREATEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.item_home_painting, LAYOUT_ITEMHOMEPAINTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.item_home_tj, LAYOUT_ITEMHOMETJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.item_inspiration, LAYOUT_ITEMINSPIRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.item_list_demo, LAYOUT_ITEMLISTDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.item_more_tj, LAYOUT_ITEMMORETJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.item_special, LAYOUT_ITEMSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.layout_classic_draw, LAYOUT_LAYOUTCLASSICDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.vip_popup, LAYOUT_VIPPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.work_head, LAYOUT_WORKHEAD);
  }

  /**
   * Builds the binding for a single inflated root view. It maps layoutId to a local number,
   * requires a non-null tag on the view, and then requires that tag to equal the exact string for
   * that layout before it constructs the binding class from the given component and view. For
   * example, R.layout.item_color gives 20, and a view tagged "layout/item_color_0" yields a new
   * ItemColorBindingImpl. The same layout id with the tag "layout/item_common_0" throws
   * IllegalArgumentException naming item_color and the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is how layouts from other modules are
    // told apart from this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table reach the tag checks. Any other id goes straight to the null
    // return without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for both the null check and the string comparison.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails with RuntimeException rather than
      // returning null, so the mismatch shows up at once instead of as a missing binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares a string literal with equals, so a tag of another type or a different
      // string reaches that case's throw. Every case ends in a return or a throw, so none falls
      // through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONVASPREVIEW: {
          if ("layout/activity_convas_preview_0".equals(tag)) {
            return new ActivityConvasPreviewBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the received tag, which shows at once
          // which layout file and binding disagree.
          throw new IllegalArgumentException("The tag for activity_convas_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATE: {
          if ("layout/activity_create_0".equals(tag)) {
            return new ActivityCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILS: {
          if ("layout/activity_details_0".equals(tag)) {
            return new ActivityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSPIRATION: {
          if ("layout/activity_inspiration_0".equals(tag)) {
            return new ActivityInspirationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspiration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTDEMO: {
          if ("layout/activity_list_demo_0".equals(tag)) {
            return new ActivityListDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORETJ: {
          if ("layout/activity_more_tj_0".equals(tag)) {
            return new ActivityMoreTjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_tj is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCLASSIC: {
          if ("layout/adapter_classic_0".equals(tag)) {
            return new AdapterClassicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_classic is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCLASSICCOLOR: {
          if ("layout/adapter_classic_color_0".equals(tag)) {
            return new AdapterClassicColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_classic_color is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTRENAME: {
          if ("layout/dialog_fragment_rename_0".equals(tag)) {
            return new DialogFragmentRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYTYPE: {
          if ("layout/dialog_pay_type_0".equals(tag)) {
            return new DialogPayTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPAGE: {
          if ("layout/fragment_create_page_0".equals(tag)) {
            return new FragmentCreatePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATETEMPLATE: {
          if ("layout/fragment_create_template_0".equals(tag)) {
            return new FragmentCreateTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_template is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOM: {
          if ("layout/fragment_custom_0".equals(tag)) {
            return new FragmentCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        // fragment_home_page and fragment_home_page2 are separate layouts with separate tags and
        // binding classes, so the tag must match including the digit.
        case  LAYOUT_FRAGMENTHOMEPAGE2: {
          if ("layout/fragment_home_page2_0".equals(tag)) {
            return new FragmentHomePage2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSPIRATIONPAGE: {
          if ("layout/fragment_inspiration_page_0".equals(tag)) {
            return new FragmentInspirationPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inspiration_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEPAGE: {
          if ("layout/fragment_mine_page_0".equals(tag)) {
            return new FragmentMinePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPLATE: {
          if ("layout/fragment_template_0".equals(tag)) {
            return new FragmentTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_template is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKSPAGE: {
          if ("layout/fragment_works_page_0".equals(tag)) {
            return new FragmentWorksPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_works_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLOR: {
          if ("layout/item_color_0".equals(tag)) {
            return new ItemColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMON: {
          if ("layout/item_common_0".equals(tag)) {
            return new ItemCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATEHOT: {
          if ("layout/item_create_hot_0".equals(tag)) {
            return new ItemCreateHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_create_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATELX: {
          if ("layout/item_create_lx_0".equals(tag)) {
            return new ItemCreateLxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_create_lx is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATEMORE: {
          if ("layout/item_create_more_0".equals(tag)) {
            return new ItemCreateMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_create_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAINTING: {
          if ("layout/item_home_painting_0".equals(tag)) {
            return new ItemHomePaintingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_painting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETJ: {
          if ("layout/item_home_tj_0".equals(tag)) {
            return new ItemHomeTjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_tj is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSPIRATION: {
          if ("layout/item_inspiration_0".equals(tag)) {
            return new ItemInspirationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inspiration is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTDEMO: {
          if ("layout/item_list_demo_0".equals(tag)) {
            return new ItemListDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMORETJ: {
          if ("layout/item_more_tj_0".equals(tag)) {
            return new ItemMoreTjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_tj is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPECIAL: {
          if ("layout/item_special_0".equals(tag)) {
            return new ItemSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_special is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCLASSICDRAW: {
          if ("layout/layout_classic_draw_0".equals(tag)) {
            return new LayoutClassicDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_classic_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPPOPUP: {
          if ("layout/vip_popup_0".equals(tag)) {
            return new VipPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_popup is invalid. Received: " + tag);
        }
        // Last case. Each local number from 1 to 33 has its own case, so any value the lookup
        // returns above 0 is handled by one of them.
        case  LAYOUT_WORKHEAD: {
          if ("layout/work_head_0".equals(tag)) {
            return new WorkHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_head is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every matched
    // case either returns or throws. The null tells the caller that this mapper does not own the
    // layout.
    return null;
  }

  /**
   * Variant for a layout given as several root views. A null or empty array returns null at once,
   * before any lookup. For a known layout it still demands a tag on the first view and throws
   * RuntimeException when that tag is null. No binding is constructed here: every path that does
   * not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
          int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-on-miss rule as the single-view method: an id from another module skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it turns a tag such as "layout/vip_popup_0" into
   * R.layout.vip_popup. A null tag and an unknown tag both give 0, so 0 means not found and a
   * caller cannot tell the two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so a null tag would simply miss anyway; this guard returns 0
    // without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check has to come before unboxing, because auto-unboxing a null Integer throws
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id; for example, 5 gives "presenter". SparseArray.get
   * returns null for an id outside the table, such as 9 or -1, and that null is passed back
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers the initialization of InnerBrLookup, so its table is built only
    // when a name is first requested.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules and libraries so that their layouts and ids can be looked
   * up alongside this module's. Each call builds a new list of new mapper instances. The capacity
   * 8 matches the eight adds, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The first entry is the androidx base adapters mapper and the rest are project modules. The
    // returned list keeps this order.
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
   * Binding variable names indexed by id. Id 0 is "_all", and the other names follow in
   * alphabetical order from 1 to 8.
   */
  private static class InnerBrLookup {
    /**
     * Sized 9 for ids 0 to 8. The keys are ints, so SparseArray stores them without boxing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is stored like any other id, so convertBrIdToString(0) returns "_all" rather than
      // null.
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
   * Tag-to-layout table read only by getLayoutId. Because it sits in a nested class, the JVM
   * builds it when getLayoutId first reads it, not when DataBinderMapperImpl is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * One key for each of the 33 layouts in INTERNAL_LAYOUT_ID_LOOKUP, each mapped to its R.layout
     * id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Keys must be identical to the literals compared in getDataBinder. A tag accepted there but
      // missing here makes getLayoutId return 0 for it.
      sKeys.put("layout/activity_convas_preview_0", com.jalvivan.module_home.R.layout.activity_convas_preview);
      sKeys.put("layout/activity_create_0", com.jalvivan.module_home.R.layout.activity_create);
      sKeys.put("layout/activity_details_0", com.jalvivan.module_home.R.layout.activity_details);
      sKeys.put("layout/activity_inspiration_0", com.jalvivan.module_home.R.layout.activity_inspiration);
      sKeys.put("layout/activity_list_demo_0", com.jalvivan.module_home.R.layout.activity_list_demo);
      sKeys.put("layout/activity_more_tj_0", com.jalvivan.module_home.R.layout.activity_more_tj);
      sKeys.put("layout/adapter_classic_0", com.jalvivan.module_home.R.layout.adapter_classic);
      sKeys.put("layout/adapter_classic_color_0", com.jalvivan.module_home.R.layout.adapter_classic_color);
      sKeys.put("layout/dialog_fragment_rename_0", com.jalvivan.module_home.R.layout.dialog_fragment_rename);
      sKeys.put("layout/dialog_pay_type_0", com.jalvivan.module_home.R.layout.dialog_pay_type);
      sKeys.put("layout/fragment_create_page_0", com.jalvivan.module_home.R.layout.fragment_create_page);
      sKeys.put("layout/fragment_create_template_0", com.jalvivan.module_home.R.layout.fragment_create_template);
      sKeys.put("layout/fragment_custom_0", com.jalvivan.module_home.R.layout.fragment_custom);
      sKeys.put("layout/fragment_home_page_0", com.jalvivan.module_home.R.layout.fragment_home_page);
      sKeys.put("layout/fragment_home_page2_0", com.jalvivan.module_home.R.layout.fragment_home_page2);
      sKeys.put("layout/fragment_inspiration_page_0", com.jalvivan.module_home.R.layout.fragment_inspiration_page);
      sKeys.put("layout/fragment_mine_page_0", com.jalvivan.module_home.R.layout.fragment_mine_page);
      sKeys.put("layout/fragment_template_0", com.jalvivan.module_home.R.layout.fragment_template);
      sKeys.put("layout/fragment_works_page_0", com.jalvivan.module_home.R.layout.fragment_works_page);
      sKeys.put("layout/item_color_0", com.jalvivan.module_home.R.layout.item_color);
      sKeys.put("layout/item_common_0", com.jalvivan.module_home.R.layout.item_common);
      sKeys.put("layout/item_create_hot_0", com.jalvivan.module_home.R.layout.item_create_hot);
      sKeys.put("layout/item_create_lx_0", com.jalvivan.module_home.R.layout.item_create_lx);
      sKeys.put("layout/item_create_more_0", com.jalvivan.module_home.R.layout.item_create_more);
      sKeys.put("layout/item_home_painting_0", com.jalvivan.module_home.R.layout.item_home_painting);
      sKeys.put("layout/item_home_tj_0", com.jalvivan.module_home.R.layout.item_home_tj);
      sKeys.put("layout/item_inspiration_0", com.jalvivan.module_home.R.layout.item_inspiration);
      sKeys.put("layout/item_list_demo_0", com.jalvivan.module_home.R.layout.item_list_demo);
      sKeys.put("layout/item_more_tj_0", com.jalvivan.module_home.R.layout.item_more_tj);
      sKeys.put("layout/item_special_0", com.jalvivan.module_home.R.layout.item_special);
      sKeys.put("layout/layout_classic_draw_0", com.jalvivan.module_home.R.layout.layout_classic_draw);
      sKeys.put("layout/vip_popup_0", com.jalvivan.module_home.R.layout.vip_popup);
      // Last entry. The 33 keys here, the 33 switch cases and the 33 lookup entries describe the
      // same set of layouts.
      sKeys.put("layout/work_head_0", com.jalvivan.module_home.R.layout.work_head);
    }
  }
}
