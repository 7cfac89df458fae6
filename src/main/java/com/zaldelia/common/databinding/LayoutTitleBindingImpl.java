/*
 * Concrete binding for layout_title that declares no variables, so binding only tracks a dirty
 * flag. The public constructor asks mapBindings to sort the view tree into six slots, using
 * sViewsWithIds for slots 1 to 5, and hands them to LayoutTitleBinding. invalidateAll then marks
 * the binding dirty, and requestRebind schedules executeBindings, which just clears the flag.
 */
package com.zaldelia.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.common.R;

public class LayoutTitleBindingImpl extends LayoutTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each child view id to its bindings slot; slot 0 is left for clTitleBar, which the private
   * constructor reads from bindings[0].
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds
  ;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.iv_menu, 2);
    sViewsWithIds.put(R.id.tv_menu, 3);
    sViewsWithIds.put(R.id.tv_titleText, 4);
    sViewsWithIds.put(R.id.view_red, 5);
  }

  public LayoutTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        );
    // Clears the tag that mapBindings read from clTitleBar; setRootTag then marks root so that a
    // later bind on it can find this binding.
    this.clTitleBar.setTag(null);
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

  /**
   * Accepts any variableId and returns true without storing anything, since the layout has no
   * variables.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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

  /**
   * Starts with every bit set. hasPendingBindings reports true until executeBindings resets the
   * flag to 0, and every access is under synchronized(this).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
