/*
 * Keeps a phone-change screen in step with a ResetPhoneViewModel and a click proxy. Three text
 * views are bound both ways to three observable string fields: edits flow back through the inverse
 * listeners, and field changes flow forward through executeBindings. Four views send clicks to the
 * proxy. Setters and observed field changes only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, re-reads only the affected fields and
 * re-points their observers, writes text into the views, and finally runs the included toolbar
 * binding. Lifecycle and invalidation are passed on to the toolbar too.
 */
package com.zaldelia.tun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentResetNewPhoneBindingImpl extends FragmentResetNewPhoneBinding implements com.zaldelia.tun.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 11 must equal the slot count passed to mapBindings. Slot 0, the root layout,
        // includes the toolbar layout, and that layout's binding is stored in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {7},
            new int[] {com.zaldelia.common.R.layout.include_toolbar});
        // Views that have ids but no bound expressions are mapped to slots 8 to 10, so the super
        // constructor can receive them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldelia.tun.R.id.view_1, 8);
        sViewsWithIds.put(com.zaldelia.tun.R.id.view_2, 9);
        sViewsWithIds.put(com.zaldelia.tun.R.id.view_3, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView6 sits in slot 6 and is not exposed by the base class; clicks on it reach toReset
     * through callback id 4.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Each callback wraps this binding with a source id: 56 gets 1, 57 gets 2, 58 gets 3 and 59
     * gets 4. _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener codeEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after every edit of codeEdit and copies the text into vm.usernewCode. If the view
        // model or the field is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.usernewCode.value
            //         is vmUsernewCodeValue = (java.lang.String) value
            java.lang.String vmUsernewCodeValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.zaldelia.tun.viewmodel.state.ResetPhoneViewModel vm = mVm;
            // vm.usernewCode != null
            boolean vmUsernewCodeJavaLangObjectNull = false;
            // vm.usernewCode
            com.zaldelia.common.callback.dadabind.StringObservableField vmUsernewCode = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUsernewCode = vm.getUsernewCode();

                vmUsernewCodeJavaLangObjectNull = (vmUsernewCode) != (null);
                if (vmUsernewCodeJavaLangObjectNull) {




                    // Setting the field notifies this binding's observer in slot 0, which sets
                    // flag 0x1 and schedules a pass that writes the same text back into codeEdit.
                    vmUsernewCode.set(((java.lang.String) (vmUsernewCodeValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener countryTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works the same way as the code listener, but for countryText and vm.countryCode, which
        // is observed in slot 2 with flag 0x4.
        @Override
        public void onChange() {
            // Inverse of vm.countryCode.value
            //         is vmCountryCodeValue = (java.lang.String) value
            java.lang.String vmCountryCodeValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countryText);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.countryCode != null
            boolean vmCountryCodeJavaLangObjectNull = false;
            // vm
            com.zaldelia.tun.viewmodel.state.ResetPhoneViewModel vm = mVm;
            // vm.countryCode
            com.zaldelia.common.callback.dadabind.StringObservableField vmCountryCode = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCountryCode = vm.getCountryCode();

                vmCountryCodeJavaLangObjectNull = (vmCountryCode) != (null);
                if (vmCountryCodeJavaLangObjectNull) {




                    vmCountryCode.set(((java.lang.String) (vmCountryCodeValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works the same way for phoneEdit and vm.usernewPhone, which is observed in slot 1 with
        // flag 0x2.
        @Override
        public void onChange() {
            // Inverse of vm.usernewPhone.value
            //         is vmUsernewPhoneValue = (java.lang.String) value
            java.lang.String vmUsernewPhoneValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.usernewPhone != null
            boolean vmUsernewPhoneJavaLangObjectNull = false;
            // vm
            com.zaldelia.tun.viewmodel.state.ResetPhoneViewModel vm = mVm;
            // vm.usernewPhone
            com.zaldelia.common.callback.dadabind.StringObservableField vmUsernewPhone = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUsernewPhone = vm.getUsernewPhone();

                vmUsernewPhoneJavaLangObjectNull = (vmUsernewPhone) != (null);
                if (vmUsernewPhoneJavaLangObjectNull) {




                    vmUsernewPhone.set(((java.lang.String) (vmUsernewPhoneValue)));
                }
            }
        }
    };
    // Dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;


    /**
     * mapBindings walks the inflated tree from root and fills an 11-slot array, using the include
     * table and the id table built in the static block.
     */
    public FragmentResetNewPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentResetNewPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, numbered 0 to 3 in onFieldChange. The slot
        // casts must follow the parameter order of the base constructor.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.zaldelia.common.databinding.IncludeToolbarBinding) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        // Clearing the tags that mapBindings used to find views leaves each view's tag free for
        // other use.
        this.codeEdit.setTag(null);
        this.countryImage.setTag(null);
        this.countryText.setTag(null);
        // Marks this binding as the container of the toolbar binding, so the toolbar's rebinds are
        // driven through this binding's pass.
        setContainedBinding(this.inToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.phoneEdit.setTag(null);
        this.sendCodeText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback59 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 4);
        mCallback57 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 2);
        mCallback58 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 3);
        mCallback56 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones value with just bit 0x40 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask in executeBindings (0x51, 0x52, 0x54 and 0x57).
                // So one pass after this re-reads all three fields and also installs the watchers
                // and click listeners.
                mDirtyFlags = 0x40L;
        }
        inToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any flag bit is still set here, or if the toolbar still has
            // pending work of its own.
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
        // Id 2 means the view model and id 1 means the click proxy. Any other id returns false, so
        // the caller learns that this layout does not declare that variable. A value of the wrong
        // type fails at the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setVm((com.zaldelia.tun.viewmodel.state.ResetPhoneViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.zaldelia.tun.ui.profile.ResetNewPhoneFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zaldelia.tun.viewmodel.state.ResetPhoneViewModel Vm) {
        // Bit 0x10 is in masks 0x51, 0x52 and 0x54. So all three fields are fetched again from the
        // new view model and their observers move to the new objects. A null view model clears all
        // three texts.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.zaldelia.tun.ui.profile.ResetNewPhoneFragment.ProxyClick Click) {
        // Bit 0x20 is in no mask in executeBindings. The proxy is read from mClick at tap time
        // instead, so a new proxy takes effect on the next click without a rebind.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar must get the same lifecycle owner so that its own observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        inToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot id maps to a flag bit: 0 gives 0x1, 1 gives 0x2, 2 gives 0x4 and 3 gives 0x8. A
        // true result asks for a rebind, while an unknown slot returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUsernewCode((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmUsernewPhone((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmCountryCode((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeInToolbar((com.zaldelia.common.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUsernewCode(com.zaldelia.common.callback.dadabind.StringObservableField VmUsernewCode, int fieldId) {
        // A fieldId of 0 means the whole observable changed. Other property ids leave the flags
        // untouched and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUsernewPhone(com.zaldelia.common.callback.dadabind.StringObservableField VmUsernewPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountryCode(com.zaldelia.common.callback.dadabind.StringObservableField VmCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x8 is tested by no mask in executeBindings; the toolbar catches up through
     * executeBindingsOn at the end of each pass.
     */
    private boolean onChangeInToolbar(com.zaldelia.common.databinding.IncludeToolbarBinding InToolbar, int fieldId) {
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
        // The flags are read and cleared under the same lock that the setters use. A change that
        // arrives during the pass therefore sets fresh bits and triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUsernewCodeGet = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmCountryCode = null;
        java.lang.String vmUsernewPhoneGet = null;
        com.zaldelia.tun.viewmodel.state.ResetPhoneViewModel vm = mVm;
        com.zaldelia.common.callback.dadabind.StringObservableField vmUsernewCode = null;
        java.lang.String vmCountryCodeGet = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmUsernewPhone = null;
        com.zaldelia.tun.ui.profile.ResetNewPhoneFragment.ProxyClick click = mClick;

        // 0x57 is the union of 0x40, 0x10, 0x4, 0x2 and 0x1, the bits that require reading any of
        // the three fields.
        if ((dirtyFlags & 0x57L) != 0) {


            // Example: typing in codeEdit leads to a change on vm.usernewCode, which sets only
            // 0x1. Since 0x1 AND 0x51 is nonzero, only this block runs, the 0x52 and 0x54 tests
            // fail, and only codeEdit is rewritten.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.usernewCode
                        vmUsernewCode = vm.getUsernewCode();
                    }
                    // Moves the slot 0 observer to the current field and drops the old
                    // registration. With a null view model it is given null, which leaves the slot
                    // unobserved.
                    updateRegistration(0, vmUsernewCode);

                    if (vmUsernewCode != null) {
                        // read vm.usernewCode.value
                        vmUsernewCodeGet = vmUsernewCode.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.usernewPhone
                        vmUsernewPhone = vm.getUsernewPhone();
                    }
                    updateRegistration(1, vmUsernewPhone);

                    if (vmUsernewPhone != null) {
                        // read vm.usernewPhone.value
                        vmUsernewPhoneGet = vmUsernewPhone.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.countryCode
                        vmCountryCode = vm.getCountryCode();
                    }
                    updateRegistration(2, vmCountryCode);

                    if (vmCountryCode != null) {
                        // read vm.countryCode.value
                        vmCountryCodeGet = vmCountryCode.get();
                    }
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, vmUsernewCodeGet);
        }
        // Only invalidateAll sets 0x40, so the watchers and click listeners are attached once
        // rather than on every field change.
        if ((dirtyFlags & 0x40L) != 0) {

            // The watcher calls codeEditandroidTextAttrChanged after each text change, which
            // closes the two-way loop for this field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeEditandroidTextAttrChanged);
            // The image and the text both reach toSelectCode, through ids 2 and 1.
            this.countryImage.setOnClickListener(mCallback57);
            this.countryText.setOnClickListener(mCallback56);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countryText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countryTextandroidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback59);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditandroidTextAttrChanged);
            this.sendCodeText.setOnClickListener(mCallback58);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryText, vmCountryCodeGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, vmUsernewPhoneGet);
        }
        // Runs the toolbar's pending bindings after this binding's own views have been updated.
        executeBindingsOn(inToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.zaldelia.tun.ui.profile.ResetNewPhoneFragment.ProxyClick click = mClick;



        // A null proxy makes every tap a no-op. Ids 1 and 2 both lead to toSelectCode.
        switch(sourceId) {
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toReset();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toSelectCode();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toSendCode();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toSelectCode();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.usernewCode
        flag 1 (0x2L): vm.usernewPhone
        flag 2 (0x4L): vm.countryCode
        flag 3 (0x8L): inToolbar
        flag 4 (0x10L): vm
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
