/*
 * Concrete binding for base_fragment_layout, which has no variables or observed fields. Its
 * dirty-flag state only records whether a rebind is pending.
 */
package com.zaldelia.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BaseFragmentLayoutBindingImpl extends BaseFragmentLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1, with all bits set, so a binding is pending before invalidateAll runs.
   * invalidateAll sets 0x1 and executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1;

  public BaseFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // One binding slot for the mapped view, with no included layouts and no child ids to map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private BaseFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
    // Clears the tag on the mapped container. setRootTag then stores this binding on the root.
    this.baseContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, Object variable)  {
    // Reports success for any id without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
