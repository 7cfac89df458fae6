/*
 * Connects three EditTexts to the string fields of a LoginViewModel in both directions and routes
 * two clicks to a ResetEmailPassFragment.ProxyClick. emailEdit maps to userAccount, mboundView3
 * maps to userCode and passEdit maps to userPass. Setters and field-change callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose bits are set. Typing goes the other way: each EditText's
 * InverseBindingListener copies the view's text back into its model field. The included toolbar
 * binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.zaldelia.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zaldelia.login.BR;
import com.zaldelia.login.generated.callback.OnClickListener;

public class FragmentEmailPassResetBindingImpl extends FragmentEmailPassResetBinding implements com.zaldelia.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 13 binding slots, and the include_toolbar layout nested in the root (slot
        // 0) fills slot 6 with its own binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {6},
            new int[] {com.zaldelia.common.R.layout.include_toolbar});
        // These views have no expressions, but mapBindings still puts them in slots 7 to 12, and
        // the constructor reads them back by those indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldelia.login.R.id.top_imag, 7);
        sViewsWithIds.put(com.zaldelia.login.R.id.text_1, 8);
        sViewsWithIds.put(com.zaldelia.login.R.id.text_des_1, 9);
        sViewsWithIds.put(com.zaldelia.login.R.id.text_des_2, 10);
        sViewsWithIds.put(com.zaldelia.login.R.id.cl, 11);
        sViewsWithIds.put(com.zaldelia.login.R.id.text_des_3, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This EditText has no id, so slot 3 of the mapped array is the only way to reach it; it is
     * two-way bound to userCode.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * Click target for mCallback16.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private OnClickListener mCallback15;
    /**
     * mCallback16 carries source id 2 and is set on mboundView5; mCallback15 carries id 1 and is
     * set on sendCodeText. _internalCallbackOnClick uses these ids to choose the action.
     */
    private OnClickListener mCallback16;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when emailEdit's text changes and writes the current text into userAccount, which
        // then notifies observers as usual.
        @Override
        public void onChange() {
            // Inverse of vm.userAccount.get()
            //         is vm.userAccount.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEdit);
            // localize variables for thread safety
            // vm.userAccount != null
            boolean vmUserAccountJavaLangObjectNull = false;
            // vm.userAccount
            com.zaldelia.common.callback.dadabind.StringObservableField vmUserAccount = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.zaldelia.login.viewmodel.state.LoginViewModel vm = mVm;



            // If no LoginViewModel is set, or its userAccount is null, the typed text is kept only
            // in the view and nothing is written.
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
     * Same write-back as emailEdit's listener, but from mboundView3 into userCode; it is skipped
     * when the model or the field is null.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userCode.get()
            //         is vm.userCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.zaldelia.login.viewmodel.state.LoginViewModel vm = mVm;
            // vm.userCode != null
            boolean vmUserCodeJavaLangObjectNull = false;
            // vm.userCode
            com.zaldelia.common.callback.dadabind.StringObservableField vmUserCode = null;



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
     * Same write-back pattern, from passEdit into userPass.
     */
    private InverseBindingListener passEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userPass.get()
            //         is vm.userPass.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passEdit);
            // localize variables for thread safety
            // vm.userPass != null
            boolean vmUserPassJavaLangObjectNull = false;
            // vm.userPass
            com.zaldelia.common.callback.dadabind.StringObservableField vmUserPass = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.zaldelia.login.viewmodel.state.LoginViewModel vm = mVm;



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

    /**
     * mapBindings walks the inflated root and fills a 13-slot array, using sIncludes for the
     * toolbar and sViewsWithIds for the views that have ids.
     */
    public FragmentEmailPassResetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentEmailPassResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local field ids that onFieldChange handles (0 to 3). The views are
        // passed to the superclass by their slot numbers.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (com.zaldelia.common.databinding.IncludeToolbarBinding) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            );
        // After mapBindings has used the layout tags to find the bound views, each bound view's
        // tag is reset to null.
        this.emailEdit.setTag(null);
        setContainedBinding(this.inToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.passEdit.setTag(null);
        this.sendCodeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.zaldelia.login.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.zaldelia.login.generated.callback.OnClickListener(this, 2);
        // Called last, once every view and callback is in place, so the first binding pass has
        // everything it needs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 (0x40) is part of every mask executeBindings tests (0x5b, 0x51, 0x52,
                // 0x58 and 0x40). Setting it alone therefore forces all three texts, the text
                // watchers and the click listeners to be bound again.
                mDirtyFlags = 0x40L;
        }
        // The toolbar binding has its own flags, so it is invalidated separately.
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
        // Pending work in the included toolbar also counts, even when this binding is clean.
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
            setClick((com.zaldelia.login.ui.ResetEmailPassFragment.ProxyClick) variable);
        }
        else {
            // Any other variable id is not handled here, and false tells the caller so.
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Flag 0x10 is in the 0x51, 0x52 and 0x58 masks. All three fields are therefore read again
     * from the new model, and the field registrations move to the new objects.
     */
    public void setVm(@Nullable com.zaldelia.login.viewmodel.state.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Flag 0x20 appears in no mask in executeBindings, so a new ProxyClick updates no view.
     * _internalCallbackOnClick reads mClick when a click happens.
     */
    public void setClick(@Nullable com.zaldelia.login.ui.ResetEmailPassFragment.ProxyClick Click) {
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
        // The lifecycle owner is also passed to the included toolbar.
        inToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is userCode, 1 is userAccount and
        // 3 is userPass. Id 2 is handled as the toolbar binding. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserCode((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmUserAccount((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeInToolbar((com.zaldelia.common.databinding.IncludeToolbarBinding) object, fieldId);
            case 3 :
                return onChangeVmUserPass((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserCode(com.zaldelia.common.callback.dadabind.StringObservableField VmUserCode, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other fieldId is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserAccount(com.zaldelia.common.callback.dadabind.StringObservableField VmUserAccount, int fieldId) {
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
        // Flags are taken and cleared inside the lock. A change that arrives during this pass sets
        // new bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUserCodeGet = null;
        java.lang.String vmUserAccountGet = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmUserAccount = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmUserCode = null;
        java.lang.String vmUserPassGet = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmUserPass = null;
        com.zaldelia.login.viewmodel.state.LoginViewModel vm = mVm;
        com.zaldelia.login.ui.ResetEmailPassFragment.ProxyClick click = mClick;

        // 0x5b is 0x40 | 0x10 | 0x8 | 0x2 | 0x1. Toolbar changes (0x4) and click changes (0x20)
        // alone skip all of these model reads.
        if ((dirtyFlags & 0x5bL) != 0) {



                // Example: when userCode changes, only 0x1 is set. 0x1 & 0x51 is non-zero, while
                // 0x52 and 0x58 give zero, so only mboundView3 is refreshed.
                if ((dirtyFlags & 0x51L) != 0) {

                        if (vm != null) {
                            // read vm.userCode
                            vmUserCode = vm.getUserCode();
                        }
                        // Moves the listener for local id 0 to whatever field the current model
                        // returns, so later changes to that field reach onFieldChange case 0.
                        updateRegistration(0, vmUserCode);


                        if (vmUserCode != null) {
                            // read vm.userCode.get()
                            vmUserCodeGet = vmUserCode.get();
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
                if ((dirtyFlags & 0x58L) != 0) {

                        if (vm != null) {
                            // read vm.userPass
                            vmUserPass = vm.getUserPass();
                        }
                        updateRegistration(3, vmUserPass);


                        if (vmUserPass != null) {
                            // read vm.userPass.get()
                            vmUserPassGet = vmUserPass.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x52L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its text already matches.
            // This keeps the inverse listener's write-back from feeding a second change into the
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, vmUserAccountGet);
        }
        // Watchers and click listeners are attached only on a full invalidation (flag 0x40).
        // Changes to the model or to click do not attach them again.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback16);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passEditandroidTextAttrChanged);
            this.sendCodeText.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmUserCodeGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passEdit, vmUserPassGet);
        }
        // Runs the toolbar's pending bindings in the same pass, right after this binding's own
        // updates.
        executeBindingsOn(inToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.zaldelia.login.ui.ResetEmailPassFragment.ProxyClick click = mClick;



        // Example: a tap on sendCodeText arrives as sourceId 1 and calls toSendEmailCode. A tap on
        // mboundView5 arrives as 2 and calls toResetPass. With no ProxyClick set, the tap does
        // nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.toSendEmailCode();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.toResetPass();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userCode
        flag 1 (0x2L): vm.userAccount
        flag 2 (0x4L): inToolbar
        flag 3 (0x8L): vm.userPass
        flag 4 (0x10L): vm
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
