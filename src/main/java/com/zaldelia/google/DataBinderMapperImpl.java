/*
 * Maps this module's four layouts to their binding classes for the data binding runtime. A layout
 * resource id is first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The
 * root view's tag string must then match the expected value before a binding is built. getLayoutId
 * works in the other direction, from tag to resource id, and convertBrIdToString turns a variable
 * id into its name. collectDependencies hands the runtime the mappers of other modules, whose
 * layouts this mapper does not know.
 */
package com.zaldelia.google;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.google.databinding.DialogDeviceAgreemnentBindingImpl;
import com.zaldelia.google.databinding.FragmentDeviceStoreBindingImpl;
import com.zaldelia.google.databinding.FragmentGoogleBindingImpl;
import com.zaldelia.google.databinding.FragmentStoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_DIALOGDEVICEAGREEMNENT = 1;

  private static final int LAYOUT_FRAGMENTDEVICESTORE = 2;

  private static final int LAYOUT_FRAGMENTGOOGLE = 3;

  private static final int LAYOUT_FRAGMENTSTORE = 4;

  /**
   * Maps resource ids to the local constants 1 to 4. SparseIntArray.get returns 0 for a missing
   * key, which is why both getDataBinder methods test for a value above zero.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_agreemnent, LAYOUT_DIALOGDEVICEAGREEMNENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_store, LAYOUT_FRAGMENTDEVICESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_google, LAYOUT_FRAGMENTGOOGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_google gives 3 and reaches the FragmentGoogleBindingImpl
    // case. A layout that is not in the table gives 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only a layout known to this mapper needs a tag. For such a layout, a root without one is
      // an error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGDEVICEAGREEMNENT: {
          // Only this exact tag string is accepted. Any other tag on a known layout throws
          // IllegalArgumentException rather than falling through to null.
          if("layout/dialog_device_agreemnent_0".equals(tag)) {
            return new DialogDeviceAgreemnentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_device_agreemnent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICESTORE: {
          if("layout/fragment_device_store_0".equals(tag)) {
            return new FragmentDeviceStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOOGLE: {
          if("layout/fragment_google_0".equals(tag)) {
            return new FragmentGoogleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_google is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORE: {
          if("layout/fragment_store_0".equals(tag)) {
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
    // An empty or null array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // No layout of this module has a case in the switch below. After the tag check, even a known
    // layout returns null here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one missing from InnerLayoutIdLookup, gives 0 rather than throwing.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0, 1 and 2 have names. Any other id gets null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each dependency is a fresh mapper instance. The list holds exactly the four entries added
    // below, which matches its initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaldelia.common.DataBinderMapperImpl());
    result.add(new com.zaldelia.login.DataBinderMapperImpl());
    result.add(new com.zallelix.service.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable names used in the layouts against their numeric ids. Id 0, "_all", is the
   * id that the bindings' change handlers test for.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings that getDataBinder checks.
   * Java fills it the first time getLayoutId touches the class.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/dialog_device_agreemnent_0", com.zaldelia.google.R.layout.dialog_device_agreemnent);
      sKeys.put("layout/fragment_device_store_0", com.zaldelia.google.R.layout.fragment_device_store);
      sKeys.put("layout/fragment_google_0", com.zaldelia.google.R.layout.fragment_google);
      sKeys.put("layout/fragment_store_0", com.zaldelia.google.R.layout.fragment_store);
    }
  }
}
