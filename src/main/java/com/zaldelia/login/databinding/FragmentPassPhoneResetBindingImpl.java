/*
 * Concrete binding for the phone password reset screen: it keeps four text views in two-way sync
 * with string fields of the bound view model and routes four clicks to the click proxy. A long of
 * dirty bits records what changed. Setters, observable-field callbacks and invalidateAll set bits,
 * and executeBindings takes and clears them under the object lock, then re-reads only the affected
 * fields. Text edited by the user flows back through inverse listeners into the same fields, while
 * clicks arrive at _internalCallbackOnClick with a numeric source id. The included toolbar binding
 * is invalidated, rebound and given the lifecycle owner together with this binding.
 */
package com.zaldelia.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldelia.common.R;
import com.zaldelia.common.callback.dadabind.StringObservableField;
import com.zaldelia.common.databinding.IncludeToolbarBinding;
import com.zaldelia.login.BR;
import com.zaldelia.login.generated.callback.OnClickListener;
import com.zaldelia.login.ui.ResetPhonePassFragment;
import com.zaldelia.login.viewmodel.state.LoginViewModel;

/**
 * Implementing the listener callback lets a single method handle every bound click, told apart by
 * the source id each wrapper carries.
 */
public class FragmentPassPhoneResetBindingImpl extends FragmentPassPhoneResetBinding implements OnClickListener.Listener {

    /**
     * Root index 0 holds one included toolbar layout, stored at binding slot 8; 16 is the total
     * number of slots mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {8},
            new int[] {R.layout.include_toolbar});
        // Views that have ids but no binding expressions; their slots, 9 through 15, are the ones
        // the private constructor casts into the base class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldelia.login.R.id.top_imag, 9);
        sViewsWithIds.put(com.zaldelia.login.R.id.text_1, 10);
        sViewsWithIds.put(com.zaldelia.login.R.id.text_des_1, 11);
        sViewsWithIds.put(com.zaldelia.login.R.id.account_ll, 12);
        sViewsWithIds.put(com.zaldelia.login.R.id.text_des_2, 13);
        sViewsWithIds.put(com.zaldelia.login.R.id.cl, 14);
        sViewsWithIds.put(com.zaldelia.login.R.id.text_des_3, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 shows the country code and takes clicks, slot 2 is a clickable image, slots 3 and 5
     * are edit fields for the account and the code, and slot 7 is a clickable text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final View.OnClickListener mCallback27;
    /**
     * Each wrapper pairs this object with a source id: mCallback24 is 1, 25 is 2, 26 is 3 and 27
     * is 4, the ids _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback24;
    /**
     * Reverse direction for the country code view: on a text change it stores the view's current
     * text into vm.countryCode. If the view model or that field is null, the typed value is
     * dropped instead of stored.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.countryCode.get()
            //         is vm.countryCode.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm
            LoginViewModel vm = mVm;
            // vm.countryCode
            StringObservableField vmCountryCode = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.countryCode != null
            boolean vmCountryCodeJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCountryCode = vm.getCountryCode();

                vmCountryCodeJavaLangObjectNull = (vmCountryCode) != (null);
                if (vmCountryCodeJavaLangObjectNull) {




                    vmCountryCode.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the account edit field's text into vm.userAccount, under the same two null checks as
     * the country code listener.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userAccount.get()
            //         is vm.userAccount.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm.userAccount
            StringObservableField vmUserAccount = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            LoginViewModel vm = mVm;
            // vm.userAccount != null
            boolean vmUserAccountJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserAccount = vm.getUserAccount();

                vmUserAccountJavaLangObjectNull = (vmUserAccount) != (null);
                if (vmUserAccountJavaLangObjectNull) {




                    vmUserAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the code edit field's text into vm.userCode; nothing is written while vm or userCode
     * is null.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userCode.get()
            //         is vm.userCode.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // vm
            LoginViewModel vm = mVm;
            // vm.userCode != null
            boolean vmUserCodeJavaLangObjectNull = false;
            // vm.userCode
            StringObservableField vmUserCode = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserCode = vm.getUserCode();

                vmUserCodeJavaLangObjectNull = (vmUserCode) != (null);
                if (vmUserCodeJavaLangObjectNull) {




                    vmUserCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies passEdit's text into vm.userPass. Together with the forward setText in
     * executeBindings, this forms a loop, and the library's setText adapter skips an unchanged
     * value so the loop stops.
     */
    private InverseBindingListener passEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userPass.get()
            //         is vm.userPass.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passEdit);
            // localize variables for thread safety
            // vm
            LoginViewModel vm = mVm;
            // vm.userPass != null
            boolean vmUserPassJavaLangObjectNull = false;
            // vm.userPass
            StringObservableField vmUserPass = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserPass = vm.getUserPass();

                vmUserPassJavaLangObjectNull = (vmUserPass) != (null);
                if (vmUserPassJavaLangObjectNull) {




                    vmUserPass.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and returns a 16-slot array of views indexed by binding
     * slot, including the included toolbar binding at slot 8.
     */
    public FragmentPassPhoneResetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed up is the observable slot count, matching slots 0 through 4 in onFieldChange.
     * The views at slots 4 and 6 become sendCodeText and passEdit in the base class.
     */
    private FragmentPassPhoneResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.zaldelia.common.databinding.IncludeToolbarBinding) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            );
        // Registers the toolbar as a contained binding so the base class treats it as part of this
        // binding.
        setContainedBinding(this.inToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's binding tag is cleared once the view is captured, since the tag was
        // only needed for mapBindings to find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.passEdit.setTag(null);
        this.sendCodeText.setTag(null);
        // Stores this binding on the root view so the root can later be resolved back to this
        // object.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 4);
        mCallback25 = new OnClickListener(this, 2);
        mCallback26 = new OnClickListener(this, 3);
        mCallback24 = new OnClickListener(this, 1);
        // Sets the 0x80 flag so the first binding pass attaches every listener and reads every
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
            setClick((com.zaldelia.login.ui.ResetPhonePassFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable ResetPhonePassFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar receives the same owner, so both bindings observe with the same lifecycle.
        inToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserCode((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmUserAccount((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmCountryCode((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeInToolbar((com.zaldelia.common.databinding.IncludeToolbarBinding) object, fieldId);
            case 4 :
                return onChangeVmUserPass((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, BR._all, marks the field dirty. Any other property id is ignored
     * and returns false. The sibling handlers follow the same rule, each with its own bit.
     */
    private boolean onChangeVmUserCode(StringObservableField VmUserCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserAccount(StringObservableField VmUserAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountryCode(StringObservableField VmCountryCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which no mask in executeBindings tests, so this only schedules a pass in which
     * executeBindingsOn updates the toolbar.
     */
    private boolean onChangeInToolbar(IncludeToolbarBinding InToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserPass(StringObservableField VmUserPass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUserCodeGet = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmUserAccount = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmCountryCode = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmUserPass = null;
        java.lang.String vmCountryCodeGet = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmUserCode = null;
        java.lang.String vmUserPassGet = null;
        java.lang.String vmUserAccountGet = null;
        // Both variables are read once, so every check in this pass sees the same objects.
        com.zaldelia.login.viewmodel.state.LoginViewModel vm = mVm;
        com.zaldelia.login.ui.ResetPhonePassFragment.ProxyClick click = mClick;

        // 0xb7 is the union of the four field masks. For example, a new vm (0x20) matches all
        // four, while a change to vm.userPass alone (0x10) matches only 0xb0. In that case only
        // userPass is read, and only passEdit's text is set.
        if ((dirtyFlags & 0xb7L) != 0) {


                if ((dirtyFlags & 0xa1L) != 0) {

                        if (vm != null) {
                            // read vm.userCode
                            vmUserCode = vm.getUserCode();
                        }
                        // Runs even when vm is null. The observer on slot 0 moves to the current
                        // field object or is dropped for null, so a replaced view model's old
                        // field stops triggering updates.
                        updateRegistration(0, vmUserCode);

                        if (vmUserCode != null) {
                            // read vm.userCode.get()
                            vmUserCodeGet = vmUserCode.get();
                        }
                }
                if ((dirtyFlags & 0xa2L) != 0) {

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
                if ((dirtyFlags & 0xa4L) != 0) {

                        if (vm != null) {
                            // read vm.countryCode
                            vmCountryCode = vm.getCountryCode();
                        }
                        updateRegistration(2, vmCountryCode);

                        if (vmCountryCode != null) {
                            // read vm.countryCode.get()
                            vmCountryCodeGet = vmCountryCode.get();
                        }
                }
                if ((dirtyFlags & 0xb0L) != 0) {

                        if (vm != null) {
                            // read vm.userPass
                            vmUserPass = vm.getUserPass();
                        }
                        updateRegistration(4, vmUserPass);

                        if (vmUserPass != null) {
                            // read vm.userPass.get()
                            vmUserPassGet = vmUserPass.get();
                        }
                }
        }
        // Views are written only after all reads. A field or view model that is null gives a null
        // value, which leaves the text view empty.
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmCountryCodeGet);
        }
        // Listeners and text watchers depend on no variable, so they are installed only when 0x80
        // is present, as after construction or invalidateAll. mboundView1 gets both a click
        // listener and a watcher.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView1.setOnClickListener(mCallback24);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback25);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback27);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passEditandroidTextAttrChanged);
            this.sendCodeText.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmUserAccountGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmUserCodeGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passEdit, vmUserPassGet);
        }
        // The toolbar's pending bindings run as part of this pass, after this layout's own views
        // are updated.
        executeBindingsOn(inToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.zaldelia.login.ui.ResetPhonePassFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;


        // Ids 1 and 2 (the country code text and the image) both call toSelectCountry. Id 3
        // (sendCodeText) calls toSendCode and id 4 (mboundView7) calls toResetPass. With no click
        // proxy set, every click is ignored.
        switch(sourceId) {
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toResetPass();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toSelectCountry();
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




                    click.toSelectCountry();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.userCode
        flag 1 (0x2L): vm.userAccount
        flag 2 (0x4L): vm.countryCode
        flag 3 (0x8L): inToolbar
        flag 4 (0x10L): vm.userPass
        flag 5 (0x20L): vm
        flag 6 (0x40L): click
        flag 7 (0x80L): null
    flag mapping end*/
}
