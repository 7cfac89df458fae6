/*
 * Concrete binding for activity_device_info that maps the inflated tree into four slots: the root
 * at 0, the toolbar include at 1, the info text at 2 and the copy button at 3. It declares no
 * variables, so a binding pass only clears its dirty flags and runs the include's pending
 * bindings. Invalidation, pending-binding checks and the lifecycle owner are forwarded to
 * inToolbar, keeping the include in step with this binding.
 */
package com.zaldelia.tun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDeviceInfoBindingImpl extends ActivityDeviceInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Capacity 4 matches the slot count passed to mapBindings; the include under slot 0 is
        // stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.zaldelia.common.R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zaldelia.tun.R.id.tv_info, 2);
        // The ids map to slots 2 and 3, which the private constructor reads back.
        sViewsWithIds.put(com.zaldelia.tun.R.id.btn_copy, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDeviceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built before the superclass constructor runs, so it is handed over through
        // this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: the button comes from slot 3 but is the first
        // parameter, the toolbar from slot 1 is second and the text from slot 2 is third.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (com.zaldelia.common.databinding.IncludeToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Registers this binding as the include's container, so the toolbar's rebind requests go
        // through this binding.
        setContainedBinding(this.inToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root view's tag once it has been mapped.
        this.mboundView0.setTag(null);
        // Ties this binding to the root so later lookups on that view return it.
        setRootTag(root);
        // Starts the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), replacing the all-ones start value, so there is pending
                // work until the next pass clears it.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so both rebind together.
        inToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding is pending if either its own flags or the toolbar's show work.
        if (inToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes under the same lifecycle owner as this binding.
        inToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInToolbar((com.zaldelia.common.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInToolbar(com.zaldelia.common.databinding.IncludeToolbarBinding InToolbar, int fieldId) {
        // field id 0 stands for the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks bit 0; returning true makes the base class request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so changes that arrive during the pass set the flags
            // again and stay pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps no variable and reports every id as handled.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
