/*
 * Binds a phone-and-password login screen to a LoginViewModel and a click proxy, with two-way text
 * for the country code, the account field and the password field. Inverse listeners copy typed
 * text into the view model's string fields, and executeBindings reads those fields back into the
 * views. Setters, field-change callbacks and invalidateAll set bits in mDirtyFlags under
 * synchronized(this), and executeBindings takes and clears them, then refreshes only the views
 * whose bits are set. Clicks on five views go through numbered callbacks into
 * _internalCallbackOnClick, which forwards them to the click proxy. The included toolbar binding
 * is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.zaldelia.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldelia.login.BR;
import com.zaldelia.login.R;

/**
 * Implements the Listener so each numbered OnClickListener built in the constructor can call back
 * into _internalCallbackOnClick with its own id.
 */
public class FragmentPhonePassLoginBindingImpl extends FragmentPhonePassLoginBinding implements com.zaldelia.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 slots match the size passed to mapBindings. Slot 0, the root, includes the
        // include_toolbar layout, whose binding lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {8},
            new int[] {com.zaldelia.common.R.layout.include_toolbar});
        // Views that have an id but no expression go in slots 9 to 14. These slot numbers must
        // match the casts in the private constructor, or the wrong view is cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_imag, 9);
        sViewsWithIds.put(R.id.text_1, 10);
        sViewsWithIds.put(R.id.text_2, 11);
        sViewsWithIds.put(R.id.text_des_1, 12);
        sViewsWithIds.put(R.id.account_ll, 13);
        sViewsWithIds.put(R.id.text_des_2, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 shows the country code and takes clicks. mboundView3 is the account input.
     * mboundView2, mboundView5 and mboundView7 only take clicks.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Fires when mboundView1's text changes and writes that text into vm.countryCode. If vm or
        // the field is null the text is dropped, so edits made before setVm are lost.
        @Override
        public void onChange() {
            // Inverse of vm.countryCode.get()
            //         is vm.countryCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.countryCode
            com.zaldelia.common.callback.dadabind.StringObservableField vmCountryCode1 = null;
            // vm
            com.zaldelia.login.viewmodel.state.LoginViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmCountryCode1 = vm.getCountryCode();
                boolean vmCountryCodeNotNull = (vmCountryCode1) != (null);
                if (vmCountryCodeNotNull) {




                    // If this write leads back to executeBindings, TextViewBindingAdapter.setText
                    // leaves the view alone when the text is equal, so the cursor stays put and no
                    // write loop starts.
                    vmCountryCode1.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for the account input: mboundView3's text goes into vm.userAccount, and nothing
     * is written while vm or the field is null.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userAccount.get()
            //         is vm.userAccount.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.userAccount
            com.zaldelia.common.callback.dadabind.StringObservableField vmUserAccount1 = null;
            // vm
            com.zaldelia.login.viewmodel.state.LoginViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmUserAccount1 = vm.getUserAccount();
                boolean vmUserAccountNotNull = (vmUserAccount1) != (null);
                if (vmUserAccountNotNull) {




                    vmUserAccount1.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for the password input: passEdit's text goes into vm.userPass, skipped when vm
     * or the field is null.
     */
    private InverseBindingListener passEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userPass.get()
            //         is vm.userPass.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passEdit);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.zaldelia.login.viewmodel.state.LoginViewModel vm = mVm;
            // vm.userPass
            com.zaldelia.common.callback.dadabind.StringObservableField vmUserPass1 = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmUserPass1 = vm.getUserPass();
                boolean vmUserPassNotNull = (vmUserPass1) != (null);
                if (vmUserPassNotNull) {




                    vmUserPass1.set(callbackArg_0);
                }
            }
        }
    };

    public FragmentPhonePassLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 15-slot array, using sIncludes and
        // sViewsWithIds to place views that have no expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPhonePassLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding watches: userAccount, countryCode,
        // inToolbar and userPass, at local ids 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.zaldelia.common.databinding.IncludeToolbarBinding) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            );
        // Clears the view tags that mapBindings used to find the bound views, once each view has
        // been captured in a field.
        this.contactText.setTag(null);
        // Links the toolbar binding to this one so that its changes reach onFieldChange.
        setContainedBinding(this.inToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.passEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.zaldelia.login.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.zaldelia.login.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.zaldelia.login.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.zaldelia.login.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.zaldelia.login.generated.callback.OnClickListener(this, 1);
        // Starts the first pass with flag 0x40, so the first executeBindings installs the click
        // listeners and text watchers and loads all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only flag 6. Each text mask includes 0x40, so
                // one full pass still reloads every text: 0x40 & 0x51 = 0x40, which is not 0.
                mDirtyFlags = 0x40L;
        }
        // The toolbar binding is invalidated as well, so it also rebinds completely.
        inToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set, or else if the toolbar binding has work of its own.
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
        // Unknown variable ids return false so the caller can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zaldelia.login.viewmodel.state.LoginViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.zaldelia.login.ui.LoginPhonePassFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zaldelia.login.viewmodel.state.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is part of all three text masks (0x51 = 0x40 | 0x10 | 0x1), so a new vm
            // re-reads and re-registers all three fields on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.zaldelia.login.ui.LoginPhonePassFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x20. The click callbacks read mClick only when a
            // click happens, so a new proxy takes effect without touching the views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner, so its LiveData bindings follow this
        // fragment.
        inToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot under which the observable was registered. Each handler sets
        // the bit that matches the flag mapping at the end of the class, and any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserAccount((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmCountryCode((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeInToolbar((com.zaldelia.common.databinding.IncludeToolbarBinding) object, fieldId);
            case 3 :
                return onChangeVmUserPass((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserAccount(com.zaldelia.common.callback.dadabind.StringObservableField VmUserAccount, int fieldId) {
        // Only a BR._all change marks the field dirty. Any other fieldId sets no bit and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountryCode(com.zaldelia.common.callback.dadabind.StringObservableField VmCountryCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInToolbar(com.zaldelia.common.databinding.IncludeToolbarBinding InToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserPass(com.zaldelia.common.callback.dadabind.StringObservableField VmUserPass, int fieldId) {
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
        // Takes the flags and clears them under the lock. Changes that arrive while views are
        // updating then set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.zaldelia.login.viewmodel.state.LoginViewModel vm = mVm;
        // vm.userAccount.get()
        java.lang.String vmUserAccountGet = null;
        // vm.countryCode.get()
        java.lang.String vmCountryCodeGet = null;
        // vm.userPass.get()
        java.lang.String vmUserPassGet = null;
        // vm.userPass
        com.zaldelia.common.callback.dadabind.StringObservableField vmUserPass1 = null;
        // vm.userAccount
        com.zaldelia.common.callback.dadabind.StringObservableField vmUserAccount1 = null;
        // vm.countryCode
        com.zaldelia.common.callback.dadabind.StringObservableField vmCountryCode1 = null;

        // A change to countryCode alone sets 0x2, which passes 0x52 but neither 0x51 nor 0x58, so
        // only mboundView1 is rewritten. A setVm sets 0x10 and passes all three masks.
        if ((dirtyFlags & 0x51L) != 0) {

                if (vm != null) {
                    // read vm.userAccount
                    vmUserAccount1 = vm.getUserAccount();
                }
                // Moves the slot 0 listener onto the current field, or clears it when the field is
                // null, so later changes arrive through onFieldChange case 0.
                updateRegistration(0, vmUserAccount1);

                if (vmUserAccount1 != null) {
                    // read vm.userAccount.get()
                    vmUserAccountGet = vmUserAccount1.get();
                }
        }
        if ((dirtyFlags & 0x52L) != 0) {

                if (vm != null) {
                    // read vm.countryCode
                    vmCountryCode1 = vm.getCountryCode();
                }
                updateRegistration(1, vmCountryCode1);

                if (vmCountryCode1 != null) {
                    // read vm.countryCode.get()
                    vmCountryCodeGet = vmCountryCode1.get();
                }
        }
        if ((dirtyFlags & 0x58L) != 0) {

                if (vm != null) {
                    // read vm.userPass
                    vmUserPass1 = vm.getUserPass();
                }
                updateRegistration(3, vmUserPass1);

                if (vmUserPass1 != null) {
                    // read vm.userPass.get()
                    vmUserPassGet = vmUserPass1.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // These run only when 0x40 is set, which the constructor and invalidateAll arrange.
            // Later passes keep the listeners already attached.
            this.contactText.setOnClickListener(mCallback4);
            this.mboundView1.setOnClickListener(mCallback1);
            // The three null arguments mean no before, on or after text callbacks. Only the
            // inverse listener fires on each text change.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback5);
            TextViewBindingAdapter.setTextWatcher(this.passEdit, null, null, null, passEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // When vm or countryCode is null, the local is still null, and null is what gets
            // written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmCountryCodeGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmUserAccountGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passEdit, vmUserPassGet);
        }
        // Runs the toolbar's pending bindings in the same pass, after this layout's views are
        // updated.
        executeBindingsOn(inToolbar);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.zaldelia.login.ui.LoginPhonePassFragment.ProxyClick click = mClick;


        // sourceId is the id given to each callback in the constructor. Ids 1 (mboundView1) and 2
        // (mboundView2) both select a country code, 3 (mboundView5) goes to code login, 4
        // (contactText) to forgotten password and 5 (mboundView7) to login. A null click makes
        // every case do nothing, and unknown ids are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toSelectCountryCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toSelectCountryCode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toLoginCode();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toForgetPassword();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toLogin();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userAccount
        flag 1 (0x2L): vm.countryCode
        flag 2 (0x4L): inToolbar
        flag 3 (0x8L): vm.userPass
        flag 4 (0x10L): vm
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
