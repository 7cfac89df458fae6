/*
 * Connects this module's two layout resource ids to the binding classes that wrap their inflated
 * views, and checks the root view's tag before building one. getDataBinder turns a layout id into
 * a small local constant through INTERNAL_LAYOUT_ID_LOOKUP and uses it to pick the binding class.
 * getLayoutId goes the other way, from a tag string back to the resource id. convertBrIdToString
 * names the bindable variable ids 0 to 2, and collectDependencies supplies mappers from other
 * modules so their layouts resolve alongside these.
 */
package com.zaldelia.store;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.store.databinding.FragmentDeviceStoreBindingImpl;
import com.zaldelia.store.databinding.FragmentStoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTDEVICESTORE = 1;

  private static final int LAYOUT_FRAGMENTSTORE = 2;

  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean "not one of this module's layouts".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldelia.store.R.layout.fragment_device_store, LAYOUT_FRAGMENTDEVICESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldelia.store.R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module yields 0 here and falls through to the null return, which
    // leaves it to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDEVICESTORE: {
          // The tag records which layout variant was inflated. Only the "_0" variant exists, so
          // any other tag means the view does not match this binding.
          if ("layout/fragment_device_store_0".equals(tag)) {
            return new FragmentDeviceStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORE: {
          if ("layout/fragment_store_0".equals(tag)) {
            return new FragmentStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout listed here has several roots, so once an untagged first view has been rejected,
    // every path returns null.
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
    // A null tag and an unknown tag both map to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id outside 0 to 2 returns null, because SparseArray.get has no default value.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds five mappers, one per dependency module, so their bindings and variable ids
    // are resolved together with this module's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zaldelia.common.DataBinderMapperImpl());
    result.add(new com.zallelix.service.DataBinderMapperImpl());
    result.add(new com.tk.pay.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_device_store_0", com.zaldelia.store.R.layout.fragment_device_store);
      sKeys.put("layout/fragment_store_0", com.zaldelia.store.R.layout.fragment_store);
    }
  }
}
