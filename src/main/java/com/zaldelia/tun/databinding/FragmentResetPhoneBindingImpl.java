/*
 * Binds the reset-phone screen in both directions. Three view-model string fields (old phone,
 * country code and old code) are copied into phoneEdit, countryText and codeEdit, and user edits
 * flow back through three InverseBindingListener instances that write into the same fields.
 * Changes are recorded as bits in mDirtyFlags by setVm, setClick, invalidateAll and the
 * onFieldChange callbacks. executeBindings consumes those bits under the object lock and rereads
 * only the fields whose bits are set. Three click listeners built in the constructor route through
 * _internalCallbackOnClick to whatever ProxyClick is current, and this binding forwards
 * invalidation, pending state, lifecycle owner and binding passes to the included toolbar.
 */
package com.zaldelia.tun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zaldelia.tun.generated.callback.OnClickListener;

public class FragmentResetPhoneBindingImpl extends FragmentResetPhoneBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in the bindings array: slot 0, the root, includes the toolbar layout, whose
        // binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {6},
            new int[] {com.zaldelia.common.R.layout.include_toolbar});
        // These views are found by id rather than by binding tag, and each number is the view's
        // slot in the array. For example, country_image goes to slot 8 and becomes countryImage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zaldelia.tun.R.id.view_1, 7);
        sViewsWithIds.put(com.zaldelia.tun.R.id.country_image, 8);
        sViewsWithIds.put(com.zaldelia.tun.R.id.view_2, 9);
        sViewsWithIds.put(com.zaldelia.tun.R.id.view_3, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The text view in slot 5; once bound, a tap on it calls toReset through mCallback26.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Callback id 2, installed on sendCodeText and dispatched to toSendCode.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Callback id 3, installed on mboundView5 and dispatched to toReset.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    /**
     * Callback id 1, installed on countryText and dispatched to toSelectCountry.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    // Inverse Binding Event Handlers
    private InverseBindingListener codeEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each change to codeEdit's text and writes the current text into
        // vm.userOldCode. The text is dropped if either the view model or that field is null at
        // that moment.
        @Override
        public void onChange() {
            // Inverse of vm.userOldCode.get()
            //         is vm.userOldCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            // localize variables for thread safety
            com.zaldelia.tun.viewmodel.state.ResetPhoneViewModel vm = mVm;
            // vm.userOldCode != null
            boolean vmUserOldCodeJavaLangObjectNull = false;
            // vm.userOldCode
            com.zaldelia.common.callback.dadabind.StringObservableField vmUserOldCode = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // Before setVm is called, or after it is set to null, an edit goes nowhere and the
            // view simply keeps its text.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserOldCode = vm.getUserOldCode();

                vmUserOldCodeJavaLangObjectNull = (vmUserOldCode) != (null);
                if (vmUserOldCodeJavaLangObjectNull) {




                    // The text is stored exactly as read, including an empty string; nothing here
                    // trims or checks it.
                    vmUserOldCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener countryTextandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for countryText and vm.countryCode. The watcher installed in
        // executeBindings calls this after each text change, and the value is written back only
        // when vm and its countryCode are both non-null.
        @Override
        public void onChange() {
            // Inverse of vm.countryCode.get()
            //         is vm.countryCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countryText);
            // localize variables for thread safety
            // vm.countryCode
            com.zaldelia.common.callback.dadabind.StringObservableField vmCountryCode = null;
            // vm.countryCode != null
            boolean vmCountryCodeJavaLangObjectNull = false;
            com.zaldelia.tun.viewmodel.state.ResetPhoneViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCountryCode = vm.getCountryCode();

                vmCountryCodeJavaLangObjectNull = (vmCountryCode) != (null);
                if (vmCountryCodeJavaLangObjectNull) {




                    vmCountryCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for phoneEdit, writing into vm.userOldPhone.
     */
    private InverseBindingListener phoneEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userOldPhone.get()
            //         is vm.userOldPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // vm
            com.zaldelia.tun.viewmodel.state.ResetPhoneViewModel vm = mVm;
            // vm.userOldPhone != null
            boolean vmUserOldPhoneJavaLangObjectNull = false;
            // vm.userOldPhone
            com.zaldelia.common.callback.dadabind.StringObservableField vmUserOldPhone = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserOldPhone = vm.getUserOldPhone();

                vmUserOldPhoneJavaLangObjectNull = (vmUserOldPhone) != (null);
                if (vmUserOldPhoneJavaLangObjectNull) {




                    vmUserOldPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 userOldPhone, 0x2 countryCode, 0x4 toolbar, 0x8 userOldCode, 0x10 vm, 0x20 click,
     * 0x40 full invalidation. The field is only touched under synchronized(this), and the
     * constructor's invalidateAll replaces the initial all-ones value with 0x40.
     */
    private long mDirtyFlags = -1L;
    public FragmentResetPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 11-slot array from the binding
        // tags, the id map and the include table. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentResetPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots: 0 userOldPhone, 1 countryCode, 2 toolbar, 3
        // userOldCode, matching the onFieldChange cases and the updateRegistration calls. The
        // array is unpacked by slot: 1 countryText, 2 phoneEdit, 3 sendCodeText, 4 codeEdit, 6
        // toolbar, and 7 to 10 for the id-mapped views.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.zaldelia.common.databinding.IncludeToolbarBinding) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        // Clears the binding tags the layout used to locate these views, so the tags do not stay
        // on the views after binding.
        this.codeEdit.setTag(null);
        this.countryText.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests go through this one.
        setContainedBinding(this.inToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.phoneEdit.setTag(null);
        this.sendCodeText.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view finds it
        // again.
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 2);
        // The second argument is the id that _internalCallbackOnClick switches on.
        mCallback26 = new OnClickListener(this, 3);
        mCallback24 = new OnClickListener(this, 1);
        // Queues the first full pass. The listeners above must exist before this call, because
        // that pass installs them on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone is enough: every mask tested in
                // executeBindings includes it, so every field is reread and every listener is
                // reinstalled.
                mDirtyFlags = 0x40L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        inToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the toolbar bit 0x4, which executeBindings
            // never tests.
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
        // Only ids 2 (vm) and 1 (click) are accepted. Any other id returns false so the caller can
        // tell the variable does not belong to this layout.
        boolean variableSet = true;
        // vm
        if (2 == variableId) {
            setVm((com.zaldelia.tun.viewmodel.state.ResetPhoneViewModel) variable);
        }
        // click
        else if (1 == variableId) {
            setClick((com.zaldelia.tun.ui.profile.ResetPhoneFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zaldelia.tun.viewmodel.state.ResetPhoneViewModel Vm) {
        // Bit 0x10 is part of all three read masks, so a new view model makes the next pass reread
        // and re-register all three fields. For example, setVm(null) leaves all three views with
        // null text.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setClick(@Nullable com.zaldelia.tun.ui.profile.ResetPhoneFragment.ProxyClick Click) {
        // Bit 0x20 is in none of the masks in executeBindings, because the listeners look up
        // mClick when a view is clicked; swapping handlers needs no view update.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same lifecycle as this binding.
        inToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. Returning true means a bit
        // was marked, and a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserOldPhone((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmCountryCode((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeInToolbar((com.zaldelia.common.databinding.IncludeToolbarBinding) object, fieldId);
            case 3 :
                return onChangeVmUserOldCode((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserOldPhone(com.zaldelia.common.callback.dadabind.StringObservableField VmUserOldPhone, int fieldId) {
        // Only field id 0 counts as a change; any other id leaves the flags alone and returns
        // false.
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
        if (fieldId == 0) {
            synchronized(this) {
                    // This bit only keeps hasPendingBindings true; the toolbar's views are
                    // refreshed by executeBindingsOn, not by this bit.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserOldCode(com.zaldelia.common.callback.dadabind.StringObservableField VmUserOldCode, int fieldId) {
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
            // Takes a snapshot and clears under the lock. A change flagged while the views are
            // being updated then sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.zaldelia.tun.viewmodel.state.ResetPhoneViewModel vm
        com.zaldelia.tun.viewmodel.state.ResetPhoneViewModel vm = mVm;
        // field com.zaldelia.tun.ui.profile.ResetPhoneFragment.ProxyClick click
        com.zaldelia.tun.ui.profile.ResetPhoneFragment.ProxyClick click = mClick;

        java.lang.String vmUserOldPhoneGet = null;
        java.lang.String vmCountryCodeGet = null;
        java.lang.String vmUserOldCodeGet = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.userOldCode != null
        boolean vmUserOldCodeJavaLangObjectNull = false;
        // vm.userOldPhone != null
        boolean vmUserOldPhoneJavaLangObjectNull = false;
        // vm.countryCode
        com.zaldelia.common.callback.dadabind.StringObservableField vmCountryCode = null;
        // vm.countryCode != null
        boolean vmCountryCodeJavaLangObjectNull = false;
        // vm.userOldPhone
        com.zaldelia.common.callback.dadabind.StringObservableField vmUserOldPhone = null;
        // vm.userOldCode
        com.zaldelia.common.callback.dadabind.StringObservableField vmUserOldCode = null;



        // 0x5b combines every bit that affects a text value: 0x1, 0x2, 0x8, 0x10 and 0x40. For
        // example, dirtyFlags 0x1 after userOldPhone changes passes this test and the 0x51 test
        // but fails 0x52 and 0x58, so only phoneEdit is reread and updated.
        if ((dirtyFlags & 0x5bL) != 0) {


                if ((dirtyFlags & 0x51L) != 0) {

                        // read vm != null
                        vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                            // read vm.userOldPhone
                            vmUserOldPhone = vm.getUserOldPhone();
                    }

                    // Called even when vmUserOldPhone is null. It moves observer slot 0 to the
                    // current field and drops the old one, so a replaced or cleared view model
                    // stops feeding this binding.
                    updateRegistration(0, vmUserOldPhone);

                        // read vm.userOldPhone != null
                        vmUserOldPhoneJavaLangObjectNull = (vmUserOldPhone) != (null);
                    // When the field is null, vmUserOldPhoneGet stays null and phoneEdit is later
                    // given null text.
                    if (vmUserOldPhoneJavaLangObjectNull) {


                            // read vm.userOldPhone.get()
                            vmUserOldPhoneGet = vmUserOldPhone.get();
                    }
                }
                if ((dirtyFlags & 0x52L) != 0) {

                        // read vm != null
                        vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                            // read vm.countryCode
                            vmCountryCode = vm.getCountryCode();
                    }

                    updateRegistration(1, vmCountryCode);

                        // read vm.countryCode != null
                        vmCountryCodeJavaLangObjectNull = (vmCountryCode) != (null);
                    if (vmCountryCodeJavaLangObjectNull) {


                            // read vm.countryCode.get()
                            vmCountryCodeGet = vmCountryCode.get();
                    }
                }
                if ((dirtyFlags & 0x58L) != 0) {

                        // read vm != null
                        vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                            // read vm.userOldCode
                            vmUserOldCode = vm.getUserOldCode();
                    }

                    updateRegistration(3, vmUserOldCode);

                        // read vm.userOldCode != null
                        vmUserOldCodeJavaLangObjectNull = (vmUserOldCode) != (null);
                    if (vmUserOldCodeJavaLangObjectNull) {


                            // read vm.userOldCode.get()
                            vmUserOldCodeGet = vmUserOldCode.get();
                    }
                }
        }
        // The setText calls use the same masks as the reads, so a value is pushed only right after
        // it was reread. The adapter leaves a view alone when it already shows equal text, which
        // keeps the inverse listeners from writing the same value back.
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, vmUserOldCodeGet);
        }
        // Runs only on a full invalidation (0x40), so the watchers and click listeners are
        // installed once rather than on every field change.
        if ((dirtyFlags & 0x40L) != 0) {

            // The three nulls mean no before, on or after callbacks; the last argument hooks
            // codeEdit's text changes to its inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeEditandroidTextAttrChanged);
            this.countryText.setOnClickListener(mCallback24);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countryText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countryTextandroidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback26);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditandroidTextAttrChanged);
            this.sendCodeText.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryText, vmCountryCodeGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, vmUserOldPhoneGet);
        }
        // Runs the toolbar's pending bindings in the same pass, after this layout's own views.
        executeBindingsOn(inToolbar);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id given to each OnClickListener: 1 countryText, 2 sendCodeText, 3
        // mboundView5. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zaldelia.tun.ui.profile.ResetPhoneFragment.ProxyClick click = mClick;
                // click.toSendCode()
                // click
                // click != null


                clickJavaLangObjectNull = (click) != (null);
                // mClick is read at the moment of the click, so a handler set after binding is
                // used without a rebind, and a null handler ignores the tap.
                if (clickJavaLangObjectNull) {




                    click.toSendCode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zaldelia.tun.ui.profile.ResetPhoneFragment.ProxyClick click = mClick;
                // click.toReset()
                // click
                // click != null


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toReset();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zaldelia.tun.ui.profile.ResetPhoneFragment.ProxyClick click = mClick;
                // click.toSelectCountry()
                // click
                // click != null


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toSelectCountry();
                }
                break;
            }
        }
    }
}
