/*
 * Binds the fragment_destroy layout. After the toolbar include is linked, three views get click
 * listeners with source ids 1 to 3, and _internalCallbackOnClick turns each id into one
 * DestroyFragment.ProxyClick call. No data is bound, so executeBindings attaches listeners only
 * when bit 0x4 is set by invalidateAll, then runs the toolbar's bindings. setClick records the
 * proxy. The tap handler reads mClick when tapped, so a later setClick needs no rebinding.
 */
package com.zaldelia.tun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDestroyBindingImpl extends FragmentDestroyBinding implements com.zaldelia.tun.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the LinearLayout root, 1 a TextView, 2 xieyiSelect, 3 loginNewTiaokuan
        // and 4 the toolbar include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {4},
            new int[] {com.zaldelia.common.R.layout.include_toolbar});
        // Null because every view is reached through a tag or the include, with none found by id
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;

    public FragmentDestroyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDestroyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is kept for the toolbar binding.
        super(bindingComponent, root, 1
            , (com.zaldelia.common.databinding.IncludeToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Links the toolbar binding as a child of this one.
        setContainedBinding(this.inToolbar);
        this.loginNewTiaokuan.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.xieyiSelect.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 3);
        // Source ids: 1 for mboundView1, 2 for xieyiSelect and 3 for loginNewTiaokuan, as wired in
        // executeBindings.
        mCallback5 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 2);
        // Overwrites the all-ones initial flags with bit 0x4 and schedules the first pass once
        // every view and listener is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, which is the one bit executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        inToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending when any bit of this binding is set or the toolbar has work.
     */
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

    /**
     * Only id 1 (click) is accepted; other ids return false with nothing stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: click
        if (1 == variableId) {
            setClick((com.zaldelia.tun.ui.profile.DestroyFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is set, but executeBindings never tests it; the listener reads mClick on each tap.
     */
    public void setClick(@Nullable com.zaldelia.tun.ui.profile.DestroyFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Keeps the toolbar on the same lifecycle owner.
     */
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
    /**
     * Only fieldId 0 sets bit 0x1. The toolbar redraws through executeBindingsOn, not through a
     * mask here.
     */
    private boolean onChangeInToolbar(com.zaldelia.common.databinding.IncludeToolbarBinding InToolbar, int fieldId) {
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
        // Copy and clear in one locked step, so flags raised during the pass carry over to the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelia.tun.ui.profile.DestroyFragment.ProxyClick click = mClick;
        // Listeners are attached only on a full invalidation; setClick and toolbar changes skip
        // this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.loginNewTiaokuan.setOnClickListener(mCallback7);
            this.mboundView1.setOnClickListener(mCallback5);
            this.xieyiSelect.setOnClickListener(mCallback6);
        }
        // Runs the toolbar's bindings on every pass.
        executeBindingsOn(inToolbar);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.zaldelia.tun.ui.profile.DestroyFragment.ProxyClick click = mClick;



        // Id 1 calls toSureDestroy, 2 calls toChangeSelect and 3 calls toUserProtocol. When mClick
        // is null every tap is ignored, and unknown ids do nothing.
        switch(sourceId) {
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toUserProtocol();
                }
                break;
            }
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toSureDestroy();
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toChangeSelect();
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
        flag 2 (0x4L): null
    flag mapping end*/
}
