/*
 * Concrete binding for activity_dev_settings that maps the inflated tree into three slots: the
 * root ConstraintLayout at 0, the included toolbar binding at 1 and the switch at 2. It declares
 * no variables, so a binding pass clears its dirty flags and runs the toolbar's pending bindings.
 * Invalidation, pending-binding checks and the lifecycle owner are passed on to inToolbar, so
 * parent and include stay in step.
 */
package com.zaldelia.tun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDevSettingsBindingImpl extends ActivityDevSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 3 matches the slot count given to mapBindings; setIncludes(0, ...)
        // places the include under the view at slot 0 and sends its binding to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.zaldelia.common.R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the casts in the private constructor, or the fields
        // receive the wrong objects.
        sViewsWithIds.put(com.zaldelia.tun.R.id.switch_location_report, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDevSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree before the superclass constructor runs, which is why the
        // result reaches it through this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDevSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding, observed as local field id 0.
        super(bindingComponent, root, 1
            , (com.zaldelia.common.databinding.IncludeToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        // Registers this binding as the container of the toolbar binding, so rebind requests from
        // the toolbar run through this binding.
        setContainedBinding(this.inToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root view's tag once it has been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view finds this instance.
        setRootTag(root);
        // Schedules the first binding pass with every flag set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), replacing the all-ones start value, so hasPendingBindings
                // reports true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so it rebinds in the same pass.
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
        // Pending work in the toolbar counts as pending here, so callers that wait on this binding
        // also wait on the include.
        if (inToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner, so anything it observes follows the same lifecycle.
        inToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false, which triggers no rebind.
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
                    // Sets bit 0; returning true makes the base class request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change that arrives mid-pass sets them
            // again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as handled.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
