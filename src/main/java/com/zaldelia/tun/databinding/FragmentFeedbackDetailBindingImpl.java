/*
 * Fills the fragment_feedback_detail fields from the inflated view tree and keeps the nested
 * toolbar binding in step with this one. The static tables decide each view's slot in a four-slot
 * array: 0 is the root LinearLayout, 1 the toolbar, 2 the type text and 3 the RecyclerView. One
 * dirty-flag word tracks pending work. invalidateAll sets it and requests a rebind, and
 * executeBindings clears it and hands the work to the toolbar binding, since nothing else in this
 * layout is bound to a value.
 */
package com.zaldelia.tun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldelia.common.R;
import com.zaldelia.common.databinding.IncludeToolbarBinding;

public class FragmentFeedbackDetailBindingImpl extends FragmentFeedbackDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots. The toolbar include sits under root index 0 and goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {R.layout.include_toolbar});
        // These ids map into slots 2 and 3, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zaldelia.tun.R.id.feed_type_text, 2);
        sViewsWithIds.put(com.zaldelia.tun.R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a toolbar change and 0x2 a full refresh. The all-ones start value is
     * overwritten with 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFeedbackDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array by walking the root's views before the private constructor
        // reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 covers the toolbar binding, observed as localFieldId 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (IncludeToolbarBinding) bindings[1]
            , (RecyclerView) bindings[3]
            );
        // Registers the toolbar binding as contained by this one.
        setContainedBinding(this.inToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that let the mapping step find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first rebind to run executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, so a pending 0x1 bit is lost. The word stays nonzero, so a
                // rebind still happens.
                mDirtyFlags = 0x2L;
        }
        inToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags before the toolbar's; pending work in either one
            // returns true.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inToolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the toolbar, is handled; any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeInToolbar((IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInToolbar(IncludeToolbarBinding InToolbar, int fieldId) {
        switch (fieldId) {
            // Property 0 of the toolbar sets bit 0x1 and asks for a rebind by returning true;
            // other property ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the toolbar pass, so changes made during that pass leave new
            // bits for the next rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): inToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
