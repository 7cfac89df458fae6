/*
 * Binds a screen to a DestroyViewModel and a ProxyClick handler through the androidx data binding
 * machinery; the screen has a toolbar include, a country text and image, two EditTexts and two
 * more clickable texts. Setters and field callbacks only raise bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, rereads just the view-model fields
 * whose bits are set, re-registers observers on them and pushes their strings into the views.
 * Three inverse listeners carry text changes back into the same string fields, so values flow both
 * ways. Clicks pass through four numbered adapters into _internalCallbackOnClick, which reads
 * mClick when the tap happens.
 */
package com.zaldelia.tun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class FragmentSureDestroyBindingImpl extends FragmentSureDestroyBinding implements com.zaldelia.tun.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout: the root at binding slot 0 holds include_toolbar,
     * whose binding is placed at slot 7 of the eight-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {7},
            new int[] {com.zaldelia.common.R.layout.include_toolbar});
        // Null because every bound view here is located by its binding tag, not by view id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * The four click adapters are built in the constructor with source ids 1 to 4, and that id is
     * what _internalCallbackOnClick switches on to pick the handler method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    // listeners
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of the phone EditText (mboundView3) changes and copies that text into
        // vm.userPhone; while mVm or its userPhone field is null the change is dropped instead of
        // failing.
        @Override
        public void onChange() {
            // Inverse of VmUserPhone.get()
            //         is VmUserPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // VmUserPhone != null
            boolean VmUserPhoneJavaLangObjectNull = false;
            // VmUserPhone
            com.zaldelia.common.callback.dadabind.StringObservableField vmUserPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zaldelia.tun.viewmodel.state.DestroyViewModel viewModel = mVm;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                vmUserPhone = viewModel.getUserPhone();

                VmUserPhoneJavaLangObjectNull = (vmUserPhone) != (null);
                if (VmUserPhoneJavaLangObjectNull) {




                    // A change notice from this field with id 0 reaches onChangeVmUserPhone, which
                    // sets 0x8, so the next pass writes the same string back into mboundView3; the
                    // library's setText skips text equal to what the view already shows, so this
                    // echo does not reset the edit.
                    vmUserPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Same write-back for the second EditText (mboundView4), whose text goes into
        // vm.phoneCode; a null model or a null phoneCode field drops the change.
        @Override
        public void onChange() {
            // Inverse of VmPhoneCode.get()
            //         is VmPhoneCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // VmPhoneCode != null
            boolean VmPhoneCodeJavaLangObjectNull = false;
            // VmPhoneCode
            com.zaldelia.common.callback.dadabind.StringObservableField vmPhoneCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zaldelia.tun.viewmodel.state.DestroyViewModel viewModel = mVm;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                vmPhoneCode = viewModel.getPhoneCode();

                VmPhoneCodeJavaLangObjectNull = (vmPhoneCode) != (null);
                if (VmPhoneCodeJavaLangObjectNull) {




                    vmPhoneCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for countryText into vm.countryCode; countryText is a TextView, so this runs
     * whenever its text is changed, including by the setText call in executeBindings.
     */
    private InverseBindingListener countryTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of VmCountryCode.get()
            //         is VmCountryCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countryText);
            // localize variables for thread safety
            // VmCountryCode != null
            boolean VmCountryCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zaldelia.tun.viewmodel.state.DestroyViewModel viewModel = mVm;
            // VmCountryCode
            com.zaldelia.common.callback.dadabind.StringObservableField vmCountryCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                vmCountryCode = viewModel.getCountryCode();

                VmCountryCodeJavaLangObjectNull = (vmCountryCode) != (null);
                if (VmCountryCodeJavaLangObjectNull) {




                    vmCountryCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    
    /**
     * mapBindings walks the inflated root and fills an eight-slot array with the tagged views and
     * the toolbar include binding, which the private constructor then unpacks by slot.
     */
    public FragmentSureDestroyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSureDestroyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields and matches ids 0 to 3 used by
        // updateRegistration and onFieldChange; the views handed up come from slots 2, 1, 7 and 5.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.zaldelia.common.databinding.IncludeToolbarBinding) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // The tags were only the markers mapBindings matched on; once the views are held in fields
        // the tag slots are cleared.
        this.countryImage.setTag(null);
        this.countryText.setTag(null);
        // Makes the toolbar binding a child of this one; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings all forward to inToolbar as well.
        setContainedBinding(this.inToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.sendCodeText.setTag(null);
        // Stores this binding on the root view so a later lookup or bind on the same root finds
        // this instance.
        setRootTag(root);
        // listeners
        mCallback28 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 1);
        // With mCallback28 above, source ids 1 to 4 are attached in executeBindings to
        // countryText, countryImage, sendCodeText and mboundView6 in that order.
        mCallback29 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 2);
        mCallback30 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones start value with only the invalidateAll bit 0x40, so the first
        // executeBindings reads every field and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x40 is contained in every mask tested in
                // executeBindings (0x5b, 0x51, 0x52, 0x58, 0x40), so any other bit would add
                // nothing.
                mDirtyFlags = 0x40L;
        }
        inToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if any own flag is set or the toolbar child still has work, so a pending
            // toolbar change alone also counts.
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
        // Variable id 2 is vm and id 1 is click, the same ids the setters pass to
        // notifyPropertyChanged; any other id changes nothing and returns false.
        if (2 == variableId) {
            setVm((com.zaldelia.tun.viewmodel.state.DestroyViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.zaldelia.tun.ui.profile.DestroySureFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zaldelia.tun.viewmodel.state.DestroyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in masks 0x51, 0x52 and 0x58, so a new model makes executeBindings
            // reread and re-register phoneCode, countryCode and userPhone, moving observers off
            // the old model's fields; with a null model all three views get null text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setClick(@Nullable com.zaldelia.tun.ui.profile.DestroySureFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x20 drives no block in executeBindings; no rebinding is needed for the handler
            // because _internalCallbackOnClick reads mClick on each tap.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same lifecycle owner as this one.
        inToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id an observable was registered under: 0 phoneCode, 1 countryCode, 2
        // the toolbar, 3 userPhone; returning true tells the base class a rebind is needed, and an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPhoneCode((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmCountryCode((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeInToolbar((com.zaldelia.common.databinding.IncludeToolbarBinding) object, fieldId);
            case 3 :
                return onChangeVmUserPhone((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPhoneCode(com.zaldelia.common.callback.dadabind.StringObservableField VmPhoneCode, int fieldId) {
        // Only fieldId 0, the data binding id for a change of the whole value, sets the flag;
        // notices for other property ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountryCode(com.zaldelia.common.callback.dadabind.StringObservableField VmCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInToolbar(com.zaldelia.common.databinding.IncludeToolbarBinding InToolbar, int fieldId) {
        // Flag 0x4 appears in no mask of executeBindings; the toolbar is rebound through
        // executeBindingsOn on every pass anyway.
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
            // Copying and clearing under the same lock the setters use means a change that arrives
            // while views are being updated sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPhoneCodeGet = null;
        java.lang.String vmCountryCodeGet = null;
        // mVm is read once, so all three field reads in this pass come from the same model even if
        // setVm runs meanwhile.
        com.zaldelia.tun.viewmodel.state.DestroyViewModel vmLocalize = mVm;
        com.zaldelia.common.callback.dadabind.StringObservableField vmUserPhone = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmPhoneCode = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmCountryCode = null;
        java.lang.String vmUserPhoneGet = null;
        com.zaldelia.tun.ui.profile.DestroySureFragment.ProxyClick clickLocalize = mClick;

        // 0x5b is the union of the three field masks below. Example: after a userPhone change
        // dirtyFlags is 0x8; 0x8 & 0x5b is nonzero, 0x8 & 0x51 and 0x8 & 0x52 are 0, 0x8 & 0x58 is
        // 0x8, so only userPhone is reread and only mboundView3 gets new text.
        if ((dirtyFlags & 0x5bL) != 0) {

                if ((dirtyFlags & 0x51L) != 0) {

                        if (vmLocalize != null) {
                            // read vm.phoneCode
                            vmPhoneCode = vmLocalize.getPhoneCode();
                        }
                        // Called even when vmPhoneCode is null, which removes the observer from a
                        // previous field; with a null model or field, mboundView4 then receives
                        // null text.
                        updateRegistration(0, vmPhoneCode);


                        if (vmPhoneCode != null) {
                            // read vm.phoneCode.get()
                            vmPhoneCodeGet = vmPhoneCode.get();
                        }
                }
                if ((dirtyFlags & 0x52L) != 0) {

                        if (vmLocalize != null) {
                            // read vm.countryCode
                            vmCountryCode = vmLocalize.getCountryCode();
                        }
                        updateRegistration(1, vmCountryCode);


                        if (vmCountryCode != null) {
                            // read vm.countryCode.get()
                            vmCountryCodeGet = vmCountryCode.get();
                        }
                }
                if ((dirtyFlags & 0x58L) != 0) {

                        if (vmLocalize != null) {
                            // read vm.userPhone
                            vmUserPhone = vmLocalize.getUserPhone();
                        }
                        updateRegistration(3, vmUserPhone);


                        if (vmUserPhone != null) {
                            // read vm.userPhone.get()
                            vmUserPhoneGet = vmUserPhone.get();
                        }
                }
        }
        // Click listeners and text watchers are attached only under the invalidateAll bit, that is
        // on the first pass after construction or after a later invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.countryImage.setOnClickListener(mCallback29);
            this.countryText.setOnClickListener(mCallback28);
            // Each watcher calls its matching inverse listener when that view's text changes,
            // which is how countryText, mboundView3 and mboundView4 feed back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countryText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countryTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback31);
            this.sendCodeText.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryText, vmCountryCodeGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmUserPhoneGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmPhoneCodeGet);
        }
        // The toolbar child is bound on every pass, after this binding's own views.
        executeBindingsOn(inToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick when the tap happens and does nothing while it is null; ids 1 and
        // 2 (countryText and countryImage) both lead to toSelectCode.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zaldelia.tun.ui.profile.DestroySureFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.toSelectCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zaldelia.tun.ui.profile.DestroySureFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.toSelectCode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.zaldelia.tun.ui.profile.DestroySureFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Id 3 is the adapter set on sendCodeText.
                    click.toSendCode();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zaldelia.tun.ui.profile.DestroySureFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Id 4 is the adapter set on mboundView6.
                    click.toSureDestroy();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.phoneCode
        flag 1 (0x2L): vm.countryCode
        flag 2 (0x4L): inToolbar
        flag 3 (0x8L): vm.userPhone
        flag 4 (0x10L): vm
        flag 5 (0x20L): click
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
