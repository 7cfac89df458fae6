/*
 * Binds a fragment layout whose root LinearLayout holds an included toolbar and a view with id
 * webViewContent. Construction maps the view tree into three slots, passes them to the base class,
 * links the toolbar as a child binding and then marks everything dirty. Invalidation, pending
 * checks, lifecycle owner and rebinding all forward to the toolbar. A dirty-flag word guarded by
 * this object's lock records what still needs binding.
 */
package com.zaldelia.tun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldelia.common.databinding.IncludeToolbarBinding;
import com.zaldelia.tun.BR;
import com.zaldelia.tun.R;

public class FragmentAdverticeBindingImpl extends FragmentAdverticeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots. The include sits inside slot 0 (the root), and its binding lands
        // in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.zaldelia.common.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webViewContent, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAdverticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAdverticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the toolbar binding, watched under
        // local id 0.
        super(bindingComponent, root, 1
            , (IncludeToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Registers the toolbar as a child binding, so rebinds that it requests are routed through
        // this one.
        setContainedBinding(this.inToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the catch-all flag. Bit 0 is raised separately when the toolbar
                // reports a change.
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
        // No variables in this layout; every id is accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInToolbar((IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInToolbar(IncludeToolbarBinding InToolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0. Any other field id leaves the flags
        // untouched and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar is flushed, so a change arriving meanwhile
            // raises a fresh flag instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
