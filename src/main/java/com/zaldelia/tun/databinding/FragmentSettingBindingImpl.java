package com.zaldelia.tun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.tun.BR;

/**
 * Settings: rows bound to SettingFragment.ProxyClick (language, share, rate, about us, the personal-information and SDK lists).
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding implements com.zaldelia.tun.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {8},
            new int[] {com.zaldelia.common.R.layout.include_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.zaldelia.common.databinding.IncludeToolbarBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.shareCl.setTag(null);
        this.giveGood.setTag(null);
        setContainedBinding(this.inToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (inToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.zaldelia.tun.ui.profile.SettingFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.zaldelia.tun.ui.profile.SettingFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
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
    private boolean onChangeInToolbar(com.zaldelia.common.databinding.IncludeToolbarBinding object, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners and text watchers are attached on the full rebind only
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.shareCl.setOnClickListener(mCallback2);
            this.giveGood.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
        }
        executeBindingsOn(inToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.zaldelia.tun.ui.profile.SettingFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.toSetLanuage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.zaldelia.tun.ui.profile.SettingFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.toShare();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.zaldelia.tun.ui.profile.SettingFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.toGood();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.zaldelia.tun.ui.profile.SettingFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.toAboutWe();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                com.zaldelia.tun.ui.profile.SettingFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.toCollect();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click
                com.zaldelia.tun.ui.profile.SettingFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.toPersonalInfoList();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click
                com.zaldelia.tun.ui.profile.SettingFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.toSdkShareList();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): inToolbar
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
