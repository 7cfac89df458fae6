package com.zaldelia.certify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.certify.BR;

/**
 * Real-name check: name and ID number two-way bound to CertifyViewModel; the tip and the certify button go to CertifyFragment.ProxyClick.
 */
public class FragmentCertifyBindingImpl extends FragmentCertifyBinding implements com.zaldelia.certify.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {5},
            new int[] {com.zaldelia.common.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldelia.certify.R.id.image_view2, 6);
        sViewsWithIds.put(com.zaldelia.certify.R.id.text_view, 7);
        sViewsWithIds.put(com.zaldelia.certify.R.id.relative_layout, 8);
        sViewsWithIds.put(com.zaldelia.certify.R.id.relative_layout2, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentCertifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCertifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (com.zaldelia.common.databinding.IncludeToolbarBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.smName.setTag(null);
        this.smCode.setTag(null);
        this.smTip.setTag(null);
        this.smrenzhengBtn.setTag(null);
        setContainedBinding(this.inToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zaldelia.certify.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.zaldelia.certify.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (BR.vm == variableId) {
            setVm((com.zaldelia.certify.viewmodel.state.CertifyViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.zaldelia.certify.ui.CertifyFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zaldelia.certify.viewmodel.state.CertifyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.zaldelia.certify.ui.CertifyFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
                return onChangeVmUserName((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmUserIcard((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeInToolbar((com.zaldelia.common.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserName(com.zaldelia.common.callback.dadabind.StringObservableField object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserIcard(com.zaldelia.common.callback.dadabind.StringObservableField object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInToolbar(com.zaldelia.common.databinding.IncludeToolbarBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        com.zaldelia.certify.viewmodel.state.CertifyViewModel vm = mVm;
        com.zaldelia.common.callback.dadabind.StringObservableField vmUserName = null;
        java.lang.String vmUserNameGet = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmUserIcard = null;
        java.lang.String vmUserIcardGet = null;

        if ((dirtyFlags & 0x29L) != 0) {
                if (vm != null) {
                    // read vm.userName
                    vmUserName = vm.getUserName();
                }
                updateRegistration(0, vmUserName);

                if (vmUserName != null) {
                    // read vm.userName.get()
                    vmUserNameGet = vmUserName.get();
                }
        }

        if ((dirtyFlags & 0x2aL) != 0) {
                if (vm != null) {
                    // read vm.userIcard
                    vmUserIcard = vm.getUserIcard();
                }
                updateRegistration(1, vmUserIcard);

                if (vmUserIcard != null) {
                    // read vm.userIcard.get()
                    vmUserIcardGet = vmUserIcard.get();
                }
        }
        // click listeners and text watchers are attached on the full rebind only
        if ((dirtyFlags & 0x20L) != 0) {
            this.smTip.setOnClickListener(mCallback1);
            this.smrenzhengBtn.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.smName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, smNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.smCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, smCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smName, vmUserNameGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smCode, vmUserIcardGet);
        }
        executeBindingsOn(inToolbar);
    }
    private InverseBindingListener smNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userName.get()
            //         is vm.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(smName);
            com.zaldelia.certify.viewmodel.state.CertifyViewModel vm = mVm;
            if (vm != null) {
                com.zaldelia.common.callback.dadabind.StringObservableField vmUserName = vm.getUserName();
                if (vmUserName != null) {
                    vmUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener smCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userIcard.get()
            //         is vm.userIcard.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(smCode);
            com.zaldelia.certify.viewmodel.state.CertifyViewModel vm = mVm;
            if (vm != null) {
                com.zaldelia.common.callback.dadabind.StringObservableField vmUserIcard = vm.getUserIcard();
                if (vmUserIcard != null) {
                    vmUserIcard.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.zaldelia.certify.ui.CertifyFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.toShowCertify();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.zaldelia.certify.ui.CertifyFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.toCertify();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.userName
        flag 1 (0x2L): vm.userIcard
        flag 2 (0x4L): inToolbar
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
