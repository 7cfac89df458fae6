/*
 * Maps this module's three fragment layouts to their binding classes for the data-binding runtime.
 * getDataBinder turns a resource layout id into a small internal constant via
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds the matching BindingImpl.
 * getLayoutId and convertBrIdToString answer the reverse lookups from tag strings and BR ids.
 * collectDependencies lists the mappers of the libraries this module builds on, so layouts it does
 * not know can be resolved by them.
 */
package com.zaldelia.devicecenter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.devicecenter.databinding.FragmentDeviceManagerBindingImpl;
import com.zaldelia.devicecenter.databinding.FragmentDeviceStoreBindingImpl;
import com.zaldelia.devicecenter.databinding.FragmentOrderDeviceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTDEVICEMANAGER = 1;

  private static final int LAYOUT_FRAGMENTDEVICESTORE = 2;

  private static final int LAYOUT_FRAGMENTORDERDEVICE = 3;

  /**
   * Keys are R.layout ids and values are the constants 1 to 3, which leaves 0 free to mean not
   * found.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldelia.devicecenter.R.layout.fragment_device_manager, LAYOUT_FRAGMENTDEVICEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldelia.devicecenter.R.layout.fragment_device_store, LAYOUT_FRAGMENTDEVICESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldelia.devicecenter.R.layout.fragment_order_device, LAYOUT_FRAGMENTORDERDEVICE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown id, so the > 0 test lets layouts from other
    // modules fall through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDEVICEMANAGER: {
          // The expected tag is the layout name plus a _0 suffix; a tagged view from a different
          // layout throws instead of being bound to the wrong class.
          if ("layout/fragment_device_manager_0".equals(tag)) {
            return new FragmentDeviceManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICESTORE: {
          if ("layout/fragment_device_store_0".equals(tag)) {
            return new FragmentDeviceStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDEVICE: {
          if ("layout/fragment_order_device_0".equals(tag)) {
            return new FragmentOrderDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_device is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the three layouts is handled here as a multi-view root, so after the tag check this
    // overload returns null for every input.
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
    // Returns 0 for a null or unrecognized tag, matching the not-found value used in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0 to 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zaldelia.common.DataBinderMapperImpl());
    result.add(new com.zaldelia.pay.DataBinderMapperImpl());
    result.add(new com.zaldelia.webview.DataBinderMapperImpl());
    result.add(new com.zallelix.service.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors BR so that each variable id converts back to its name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // These are the same tag strings getDataBinder checks, each mapped to its R.layout id.
      sKeys.put("layout/fragment_device_manager_0", com.zaldelia.devicecenter.R.layout.fragment_device_manager);
      sKeys.put("layout/fragment_device_store_0", com.zaldelia.devicecenter.R.layout.fragment_device_store);
      sKeys.put("layout/fragment_order_device_0", com.zaldelia.devicecenter.R.layout.fragment_order_device);
    }
  }
}
