/*
 * Connects the fragment_lanuage views to a LanuageFragment.ProxyClick, so that tapping the first
 * ConstraintLayout calls toChain and tapping the second calls toEnglish. The constructor reads the
 * root, both ConstraintLayouts, the two ImageViews and the toolbar binding from the array that
 * mapBindings fills. It creates two listeners with source ids 1 and 2 and then invalidates
 * everything. executeBindings attaches those listeners on a full pass and rebinds the toolbar on
 * every pass, while each tap reads mClick when it happens, so setClick does not reattach anything.
 */
package com.zaldelia.tun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldelia.common.R;
import com.zaldelia.tun.generated.callback.OnClickListener;

public class FragmentLanuageBindingImpl extends FragmentLanuageBinding implements com.zaldelia.tun.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the two ConstraintLayouts at 1 and 2, the toolbar include at
        // 3, and the ImageViews at 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {3},
            new int[] {R.layout.include_toolbar});
        // The ImageViews are located by resource id and placed in slots 4 and 5, which the private
        // constructor passes to the superclass as chainImage and englishImage.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldelia.tun.R.id.chain_image, 4);
        sViewsWithIds.put(com.zaldelia.tun.R.id.english_image, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback33;

    public FragmentLanuageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLanuageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass parameters: chainImage from slot 4,
        // englishImage from slot 5, then the toolbar from slot 3. The 1 is the single observed
        // local field, the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.zaldelia.common.databinding.IncludeToolbarBinding) bindings[3]
            );
        // Makes this binding the container of the toolbar binding so its changes are routed to
        // onFieldChange under local field 0.
        setContainedBinding(this.inToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 2);
        mCallback33 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the full-pass bit, so the next executeBindings reattaches
                // both listeners.
                mDirtyFlags = 0x4L;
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
        // Pending work in the toolbar also counts, even when no local bit is set.
        if (inToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. A non-null value of another type throws
        // ClassCastException at the cast, and other ids return false.
        if (1 == variableId) {
            setClick((com.zaldelia.tun.ui.profile.LanuageFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.zaldelia.tun.ui.profile.LanuageFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 alone does not reattach listeners, because the callbacks read mClick on each
            // tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
                return onChangeInToolbar((com.zaldelia.common.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInToolbar(com.zaldelia.common.databinding.IncludeToolbarBinding InToolbar, int fieldId) {
        // Only fieldId 0 of the toolbar sets bit 0x1 and reports this binding as dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by a setter during this pass survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelia.tun.ui.profile.LanuageFragment.ProxyClick click = mClick;

        // Runs only after invalidateAll. A pass triggered by setClick alone skips it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback33);
            this.mboundView2.setOnClickListener(mCallback34);
        }
        executeBindingsOn(inToolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 2 comes from mboundView2 and calls toEnglish, and case 1 comes from mboundView1 and
        // calls toChain. If no handler is set, the tap does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.zaldelia.tun.ui.profile.LanuageFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toEnglish();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.zaldelia.tun.ui.profile.LanuageFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toChain();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inToolbar
        flag 1 (0x2L): click
        flag 2 (0x4L): all
    flag mapping end*/
}
