/*
 * Concrete binding for the password reset layout. It only resolves views and drives the included
 * toolbar, holding no variables and setting no text or listeners. The static tables map the
 * toolbar include to slot 1 and ten id-located views to slots 2 through 11, which the private
 * constructor unpacks into the base class fields. The dirty mask tracks just the toolbar change
 * (0x1) and a full invalidation (0x2). Each binding pass clears the mask and then runs the
 * toolbar's own bindings.
 */
package com.zaldelia.tun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentRestPasswordBindingImpl extends FragmentRestPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: slot 0 is the root, and its include of include_toolbar fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.zaldelia.common.R.layout.include_toolbar});
        // Each view is located by its id, and the number is its slot; for example, password_edit
        // goes to slot 10 and is passed on as passwordEdit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zaldelia.tun.R.id.view_1, 2);
        sViewsWithIds.put(com.zaldelia.tun.R.id.country_text, 3);
        sViewsWithIds.put(com.zaldelia.tun.R.id.country_image, 4);
        sViewsWithIds.put(com.zaldelia.tun.R.id.phone_edit, 5);
        sViewsWithIds.put(com.zaldelia.tun.R.id.view_2, 6);
        sViewsWithIds.put(com.zaldelia.tun.R.id.send_code_text, 7);
        sViewsWithIds.put(com.zaldelia.tun.R.id.code_edit, 8);
        sViewsWithIds.put(com.zaldelia.tun.R.id.view_3, 9);
        sViewsWithIds.put(com.zaldelia.tun.R.id.password_edit, 10);
        sViewsWithIds.put(com.zaldelia.tun.R.id.view_4, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Holds every bit until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentRestPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRestPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, used only by the toolbar, which is local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.zaldelia.common.databinding.IncludeToolbarBinding) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            );
        setContainedBinding(this.inToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nothing tests 0x2 by itself; it only keeps hasPendingBindings true until the
                // next pass clears it.
                mDirtyFlags = 0x2L;
        }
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
        if (inToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every id as set; this class keeps no variables for
        // executeBindings to read.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInToolbar((com.zaldelia.common.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInToolbar(com.zaldelia.common.databinding.IncludeToolbarBinding InToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only field id 0 sets the toolbar bit; other ids leave the flags unchanged
                    // and return false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view of this layout depends on the flags, so clearing them is the whole pass
            // apart from the toolbar.
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings run here, driven by its own dirty flags.
        executeBindingsOn(inToolbar);
    }
}
