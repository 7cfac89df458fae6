package com.zaldelia.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.login.BR;

/**
 * Phone and SMS code login: country code, phone and code two-way bound to LoginViewModel; send code, login and the switch to password login go to LoginPhoneCodeFragment.ProxyClick.
 */
public class FragmentPhoneCodeLoginBindingImpl extends FragmentPhoneCodeLoginBinding implements com.zaldelia.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {8},
            new int[] {com.zaldelia.common.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldelia.login.R.id.top_imag, 9);
        sViewsWithIds.put(com.zaldelia.login.R.id.text_1, 10);
        sViewsWithIds.put(com.zaldelia.login.R.id.text_2, 11);
        sViewsWithIds.put(com.zaldelia.login.R.id.text_des_1, 12);
        sViewsWithIds.put(com.zaldelia.login.R.id.account_ll, 13);
        sViewsWithIds.put(com.zaldelia.login.R.id.text_des_2, 14);
        sViewsWithIds.put(com.zaldelia.login.R.id.cl, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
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

    public FragmentPhoneCodeLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneCodeLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.zaldelia.common.databinding.IncludeToolbarBinding) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            );
        this.sendCodeText.setTag(null);
        this.passLoginText.setTag(null);
        setContainedBinding(this.inToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zaldelia.login.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.zaldelia.login.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.zaldelia.login.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.zaldelia.login.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.zaldelia.login.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
            setVm((com.zaldelia.login.viewmodel.state.LoginViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.zaldelia.login.ui.LoginPhoneCodeFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zaldelia.login.viewmodel.state.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.zaldelia.login.ui.LoginPhoneCodeFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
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
                return onChangeVmCountryCode((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmUserAccount((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmUserCode((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeInToolbar((com.zaldelia.common.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCountryCode(com.zaldelia.common.callback.dadabind.StringObservableField object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserAccount(com.zaldelia.common.callback.dadabind.StringObservableField object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserCode(com.zaldelia.common.callback.dadabind.StringObservableField object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInToolbar(com.zaldelia.common.databinding.IncludeToolbarBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        com.zaldelia.login.viewmodel.state.LoginViewModel vm = mVm;
        com.zaldelia.common.callback.dadabind.StringObservableField vmCountryCode = null;
        java.lang.String vmCountryCodeGet = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmUserAccount = null;
        java.lang.String vmUserAccountGet = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmUserCode = null;
        java.lang.String vmUserCodeGet = null;

        if ((dirtyFlags & 0x51L) != 0) {
                if (vm != null) {
                    // read vm.countryCode
                    vmCountryCode = vm.getCountryCode();
                }
                updateRegistration(0, vmCountryCode);

                if (vmCountryCode != null) {
                    // read vm.countryCode.get()
                    vmCountryCodeGet = vmCountryCode.get();
                }
        }

        if ((dirtyFlags & 0x52L) != 0) {
                if (vm != null) {
                    // read vm.userAccount
                    vmUserAccount = vm.getUserAccount();
                }
                updateRegistration(1, vmUserAccount);

                if (vmUserAccount != null) {
                    // read vm.userAccount.get()
                    vmUserAccountGet = vmUserAccount.get();
                }
        }

        if ((dirtyFlags & 0x54L) != 0) {
                if (vm != null) {
                    // read vm.userCode
                    vmUserCode = vm.getUserCode();
                }
                updateRegistration(2, vmUserCode);

                if (vmUserCode != null) {
                    // read vm.userCode.get()
                    vmUserCodeGet = vmUserCode.get();
                }
        }
        // click listeners and text watchers are attached on the full rebind only
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.sendCodeText.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
            this.passLoginText.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmCountryCodeGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmUserAccountGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmUserCodeGet);
        }
        executeBindingsOn(inToolbar);
    }
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.countryCode.get()
            //         is vm.countryCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.zaldelia.login.viewmodel.state.LoginViewModel vm = mVm;
            if (vm != null) {
                com.zaldelia.common.callback.dadabind.StringObservableField vmCountryCode = vm.getCountryCode();
                if (vmCountryCode != null) {
                    vmCountryCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userAccount.get()
            //         is vm.userAccount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            com.zaldelia.login.viewmodel.state.LoginViewModel vm = mVm;
            if (vm != null) {
                com.zaldelia.common.callback.dadabind.StringObservableField vmUserAccount = vm.getUserAccount();
                if (vmUserAccount != null) {
                    vmUserAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userCode.get()
            //         is vm.userCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            com.zaldelia.login.viewmodel.state.LoginViewModel vm = mVm;
            if (vm != null) {
                com.zaldelia.common.callback.dadabind.StringObservableField vmUserCode = vm.getUserCode();
                if (vmUserCode != null) {
                    vmUserCode.set(((java.lang.String) (callbackArg_0)));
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
                com.zaldelia.login.ui.LoginPhoneCodeFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.toSelectCountry();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.zaldelia.login.ui.LoginPhoneCodeFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.toSelectCountry();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.zaldelia.login.ui.LoginPhoneCodeFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.toSendCode();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.zaldelia.login.ui.LoginPhoneCodeFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.toLogin();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                com.zaldelia.login.ui.LoginPhoneCodeFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.toLoginPass();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.countryCode
        flag 1 (0x2L): vm.userAccount
        flag 2 (0x4L): vm.userCode
        flag 3 (0x8L): inToolbar
        flag 4 (0x10L): vm
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
