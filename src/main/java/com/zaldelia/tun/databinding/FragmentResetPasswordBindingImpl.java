/*
 * Keeps a password-reset screen in step with a ResetPasswordViewModel and a click proxy. Three
 * edit fields are bound both ways to the view model's userPhone, userCode and userPass observable
 * strings, and two views send clicks to the proxy. Changes are recorded as bits in mDirtyFlags.
 * executeBindings takes and clears the bits, then re-reads and re-observes only the affected
 * fields before writing their text. The first pass after invalidateAll also attaches the text
 * watchers and click listeners. The included toolbar binding shares invalidation and the lifecycle
 * owner, and is executed at the end of each pass.
 */
package com.zaldelia.tun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding implements com.zaldelia.tun.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 11 matches the slot count given to mapBindings. The root layout in slot 0
        // includes the toolbar, whose binding is placed in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {6},
            new int[] {com.zaldelia.common.R.layout.include_toolbar});
        // Four id-only views go to slots 7 to 10, which are the last four constructor arguments.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldelia.tun.R.id.view_1, 7);
        sViewsWithIds.put(com.zaldelia.tun.R.id.view_2, 8);
        sViewsWithIds.put(com.zaldelia.tun.R.id.view_3, 9);
        sViewsWithIds.put(com.zaldelia.tun.R.id.view_4, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView5 is the view in slot 5, whose clicks reach toFinish through callback id 2.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback2 carries source id 1, wired to resetCode, and mCallback3 carries id 2, wired to
     * mboundView5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener resetAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // After each edit of resetAccount, its text is stored in vm.userPhone; nothing is stored
        // while the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of vm.userPhone.value
            //         is vmUserPhoneValue = (java.lang.String) value
            java.lang.String vmUserPhoneValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(resetAccount);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.userPhone != null
            boolean vmUserPhoneJavaLangObjectNull = false;
            // vm
            com.zaldelia.tun.viewmodel.state.ResetPasswordViewModel vm = mVm;
            // vm.userPhone
            com.zaldelia.common.callback.dadabind.StringObservableField vmUserPhone = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserPhone = vm.getUserPhone();

                vmUserPhoneJavaLangObjectNull = (vmUserPhone) != (null);
                if (vmUserPhoneJavaLangObjectNull) {




                    // Setting the field fires the observer in slot 3, which sets flag 0x8 and
                    // queues a pass that writes this text back to resetAccount.
                    vmUserPhone.set(((java.lang.String) (vmUserPhoneValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener resetCodeEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies resetCodeEdit's text into vm.userCode, which is observed in slot 0 with flag 0x1;
        // a null view model or field drops the edit.
        @Override
        public void onChange() {
            // Inverse of vm.userCode.value
            //         is vmUserCodeValue = (java.lang.String) value
            java.lang.String vmUserCodeValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(resetCodeEdit);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.zaldelia.tun.viewmodel.state.ResetPasswordViewModel vm = mVm;
            // vm.userCode != null
            boolean vmUserCodeJavaLangObjectNull = false;
            // vm.userCode
            com.zaldelia.common.callback.dadabind.StringObservableField vmUserCode = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserCode = vm.getUserCode();

                vmUserCodeJavaLangObjectNull = (vmUserCode) != (null);
                if (vmUserCodeJavaLangObjectNull) {




                    vmUserCode.set(((java.lang.String) (vmUserCodeValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener resetPassandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies resetPass's text into vm.userPass, which is observed in slot 2 with flag 0x4,
        // with the same null checks.
        @Override
        public void onChange() {
            // Inverse of vm.userPass.value
            //         is vmUserPassValue = (java.lang.String) value
            java.lang.String vmUserPassValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(resetPass);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.userPass != null
            boolean vmUserPassJavaLangObjectNull = false;
            // vm
            com.zaldelia.tun.viewmodel.state.ResetPasswordViewModel vm = mVm;
            // vm.userPass
            com.zaldelia.common.callback.dadabind.StringObservableField vmUserPass = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserPass = vm.getUserPass();

                vmUserPassJavaLangObjectNull = (vmUserPass) != (null);
                if (vmUserPassJavaLangObjectNull) {




                    vmUserPass.set(((java.lang.String) (vmUserPassValue)));
                }
            }
        }
    };
    // Dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;


    /**
     * mapBindings fills an 11-slot array from the root view, using the include table and the id
     * table.
     */
    public FragmentResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots used by onFieldChange. Slots 1 to 4 are the
        // three edit fields and resetCode.
        super(bindingComponent, root, 4
            , (com.zaldelia.common.databinding.IncludeToolbarBinding) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        // Makes this binding the container of the toolbar binding so that the toolbar's updates go
        // through this binding.
        setContainedBinding(this.inToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.resetAccount.setTag(null);
        this.resetCode.setTag(null);
        this.resetCodeEdit.setTag(null);
        this.resetPass.setTag(null);
        // Attaches this binding to the root view; the view tags cleared above were only used
        // during mapping.
        setRootTag(root);
        // listeners
        mCallback2 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 2);
        // Leaves only bit 0x40 set, which every field mask and the listener block test, and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Invalidates the toolbar too, so that it also rebinds fully on the next pass.
        inToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit here is set, or while the toolbar still has work pending.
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
        // Id 2 sets the view model and id 1 sets the click proxy; other ids return false. A value
        // of the wrong type throws at the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setVm((com.zaldelia.tun.viewmodel.state.ResetPasswordViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.zaldelia.tun.ui.profile.ResetPasswordFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zaldelia.tun.viewmodel.state.ResetPasswordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x10 appears in masks 0x51, 0x54 and 0x58, so all three fields are re-fetched
            // from the new view model and observed again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.zaldelia.tun.ui.profile.ResetPasswordFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask checks 0x20; clicks read mClick at the time of the tap, so the new proxy
            // works without a rebind.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner so that its observers follow the same
        // lifecycle.
        inToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot order differs from the field order in executeBindings: slot 0 is userCode with
        // flag 0x1, slot 1 is the toolbar with 0x2, slot 2 is userPass with 0x4, and slot 3 is
        // userPhone with 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserCode((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeInToolbar((com.zaldelia.common.databinding.IncludeToolbarBinding) object, fieldId);
            case 2 :
                return onChangeVmUserPass((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeVmUserPhone((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserCode(com.zaldelia.common.callback.dadabind.StringObservableField VmUserCode, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the flag; changes to any other property are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInToolbar(com.zaldelia.common.databinding.IncludeToolbarBinding InToolbar, int fieldId) {
        // Flag 0x2 is not part of any mask below, so a toolbar change is picked up only by
        // executeBindingsOn at the end of the pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserPass(com.zaldelia.common.callback.dadabind.StringObservableField VmUserPass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserPhone(com.zaldelia.common.callback.dadabind.StringObservableField VmUserPhone, int fieldId) {
        if (fieldId == 0) {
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
            // The flags are read and reset under the lock so that a change arriving mid-pass sets
            // new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUserCodeGet = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmUserPhone = null;
        java.lang.String vmUserPassGet = null;
        java.lang.String vmUserPhoneGet = null;
        com.zaldelia.tun.viewmodel.state.ResetPasswordViewModel vm = mVm;
        com.zaldelia.common.callback.dadabind.StringObservableField vmUserCode = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmUserPass = null;
        com.zaldelia.tun.ui.profile.ResetPasswordFragment.ProxyClick click = mClick;

        // 0x5d is the union of 0x40, 0x10, 0x8, 0x4 and 0x1, the bits that need any field read;
        // the toolbar's 0x2 is left out.
        if ((dirtyFlags & 0x5dL) != 0) {


            // Example: a new userPass sets 0x4. Since 0x4 AND 0x51 is zero, this block is skipped,
            // 0x4 AND 0x54 is nonzero, and 0x4 AND 0x58 is zero, so only resetPass is rewritten.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.userCode
                        vmUserCode = vm.getUserCode();
                    }
                    // Moves the slot 0 observer to the current userCode field, or clears it when
                    // that field is null.
                    updateRegistration(0, vmUserCode);

                    if (vmUserCode != null) {
                        // read vm.userCode.value
                        vmUserCodeGet = vmUserCode.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.userPass
                        vmUserPass = vm.getUserPass();
                    }
                    updateRegistration(2, vmUserPass);

                    if (vmUserPass != null) {
                        // read vm.userPass.value
                        vmUserPassGet = vmUserPass.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.userPhone
                        vmUserPhone = vm.getUserPhone();
                    }
                    // userPhone is observed in slot 3, and its text is written into resetAccount
                    // below.
                    updateRegistration(3, vmUserPhone);

                    if (vmUserPhone != null) {
                        // read vm.userPhone.value
                        vmUserPhoneGet = vmUserPhone.get();
                    }
            }
        }
        // These listeners are installed only when 0x40 is set, which is the first pass after
        // invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView5.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.resetAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, resetAccountandroidTextAttrChanged);
            // resetCode's clicks go to toSendCode through id 1, and mboundView5's clicks go to
            // toFinish through id 2.
            this.resetCode.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.resetCodeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, resetCodeEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.resetPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, resetPassandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resetAccount, vmUserPhoneGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resetCodeEdit, vmUserCodeGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resetPass, vmUserPassGet);
        }
        // Executes the toolbar's pending bindings after this binding's own views have been
        // updated.
        executeBindingsOn(inToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.zaldelia.tun.ui.profile.ResetPasswordFragment.ProxyClick click = mClick;



        // The proxy is read once at the top; if it is null, the click has no effect.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toSendCode();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toFinish();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.userCode
        flag 1 (0x2L): inToolbar
        flag 2 (0x4L): vm.userPass
        flag 3 (0x8L): vm.userPhone
        flag 4 (0x10L): vm
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
