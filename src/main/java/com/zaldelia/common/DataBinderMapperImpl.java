/*
 * Maps this module's layout resources to their generated binding classes for the data-binding
 * runtime. A static table turns each R.layout id into a private index from 1 to 8. getDataBinder
 * uses that index to pick a branch, checks the root view's tag string against the expected
 * "layout/<name>_0" form, and builds the matching binding implementation. getLayoutId goes the
 * other way, from tag string to R.layout id, and convertBrIdToString turns variable ids into
 * names. collectDependencies lists mappers from other libraries.
 */
package com.zaldelia.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.common.databinding.BaseFragmentLayoutBindingImpl;
import com.zaldelia.common.databinding.BaseLayoutLoadingBindingImpl;
import com.zaldelia.common.databinding.DialogLocalIpBindingImpl;
import com.zaldelia.common.databinding.IncludeMyToolbarBindingImpl;
import com.zaldelia.common.databinding.IncludeToolbarBindingImpl;
import com.zaldelia.common.databinding.LayoutCommonToolbarBindingImpl;
import com.zaldelia.common.databinding.LayoutMyNewViewBindingImpl;
import com.zaldelia.common.databinding.LayoutTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * stand for an unknown layout.
   */
  private static final int LAYOUT_BASEFRAGMENTLAYOUT = 1;

  private static final int LAYOUT_BASELAYOUTLOADING = 2;

  private static final int LAYOUT_DIALOGLOCALIP = 3;

  private static final int LAYOUT_INCLUDEMYTOOLBAR = 4;

  private static final int LAYOUT_INCLUDETOOLBAR = 5;

  private static final int LAYOUT_LAYOUTCOMMONTOOLBAR = 6;

  private static final int LAYOUT_LAYOUTMYNEWVIEW = 7;

  private static final int LAYOUT_LAYOUTTITLE = 8;

  /**
   * Capacity 8 matches the eight entries put below. The table is filled once when the class loads
   * and is only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment_layout, LAYOUT_BASEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_loading, LAYOUT_BASELAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_local_ip, LAYOUT_DIALOGLOCALIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_my_toolbar, LAYOUT_INCLUDEMYTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_toolbar, LAYOUT_LAYOUTCOMMONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_new_view, LAYOUT_LAYOUTMYNEWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_local_ip maps to 3, so the switch takes the dialog_local_ip
    // branch. A layout this table lacks maps to 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the branch cannot be checked, so a null tag throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASEFRAGMENTLAYOUT: {
          // Only the exact "_0" tag is accepted. Any other value throws IllegalArgumentException,
          // and the message quotes the received tag.
          if("layout/base_fragment_layout_0".equals(tag)) {
            return new BaseFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTLOADING: {
          if("layout/base_layout_loading_0".equals(tag)) {
            return new BaseLayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_layout_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOCALIP: {
          if("layout/dialog_local_ip_0".equals(tag)) {
            return new DialogLocalIpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_local_ip is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMYTOOLBAR: {
          if("layout/include_my_toolbar_0".equals(tag)) {
            return new IncludeMyToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_my_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBAR: {
          if("layout/include_toolbar_0".equals(tag)) {
            return new IncludeToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONTOOLBAR: {
          if("layout/layout_common_toolbar_0".equals(tag)) {
            return new LayoutCommonToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYNEWVIEW: {
          if("layout/layout_my_new_view_0".equals(tag)) {
            return new LayoutMyNewViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_new_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLE: {
          if("layout/layout_title_0".equals(tag)) {
            return new LayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
        }
      }
    }
    // Every index from 1 to 8 has a case, so this line is reached only for a layout id missing
    // from the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup. For a known layout, the code only
    // requires a tag on the first view, then still returns null, so no layout is built here from
    // several roots.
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
    // For example, "layout/layout_title_0" gives R.layout.layout_title. A null or unknown tag
    // gives 0, the same value the forward table uses for absence.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so this returns "_all" for 0 and null for every other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, sized for the three dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zallelix.service.DataBinderMapperImpl());
    return result;
  }

  /**
   * The holder class's static block runs on first use of sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys must be the same strings the switch in getDataBinder compares against, or a tag found
     * here would be rejected there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/base_fragment_layout_0", R.layout.base_fragment_layout);
      sKeys.put("layout/base_layout_loading_0", R.layout.base_layout_loading);
      sKeys.put("layout/dialog_local_ip_0", R.layout.dialog_local_ip);
      sKeys.put("layout/include_my_toolbar_0", R.layout.include_my_toolbar);
      sKeys.put("layout/include_toolbar_0", R.layout.include_toolbar);
      sKeys.put("layout/layout_common_toolbar_0", R.layout.layout_common_toolbar);
      sKeys.put("layout/layout_my_new_view_0", R.layout.layout_my_new_view);
      sKeys.put("layout/layout_title_0", R.layout.layout_title);
    }
  }
}
