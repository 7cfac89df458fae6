/*
 * Concrete binding for activity_log that maps the inflated tree into four slots: the root at 0,
 * the share-toolbar include at 1, the scroll view at 2 and the text view at 3. It declares no
 * variables, so each binding pass clears its dirty flags and runs the include's pending bindings.
 * Invalidation, pending-binding checks and the lifecycle owner are forwarded to shareToolbar, so
 * the include changes together with this binding.
 */
package com.zaldelia.tun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.tun.R;

public class ActivityLogBindingImpl extends ActivityLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Capacity 4 equals the slot count passed to mapBindings; the include found under slot 0
        // is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_share"},
            new int[] {1},
            new int[] {com.zaldelia.tun.R.layout.layout_toolbar_share});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logcatScroll, 2);
        // Slots 2 and 3 line up with the casts in the private constructor; changing one without
        // the other puts the wrong view in a field.
        sViewsWithIds.put(R.id.logcat_text, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to finish before the superclass constructor, hence the call through
        // this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The scroll view comes from slot 2, the text from slot 3 and the toolbar binding from
        // slot 1, in the superclass's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.zaldelia.tun.databinding.LayoutToolbarShareBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root view's tag once it has been mapped.
        this.mboundView0.setTag(null);
        // Makes this binding the container of shareToolbar, so the include's rebind requests route
        // through here.
        setContainedBinding(this.shareToolbar);
        // Ties this binding to root so later lookups on the view return it.
        setRootTag(root);
        // Starts the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), replacing the all-ones start, so the binding stays
                // pending until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so it rebinds in the same pass.
        shareToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the share toolbar keeps this binding pending.
        if (shareToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include uses the same lifecycle owner as this binding.
        shareToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the share toolbar, is observed; any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeShareToolbar((com.zaldelia.tun.databinding.LayoutToolbarShareBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareToolbar(com.zaldelia.tun.databinding.LayoutToolbarShareBinding ShareToolbar, int fieldId) {
        // field id 0 stands for the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0 (0x1); returning true asks the base class for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a change during the pass sets the flags again and
            // is handled on the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(shareToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores no variable and reports every id as handled.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
