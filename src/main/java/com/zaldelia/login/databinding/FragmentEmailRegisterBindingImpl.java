/*
 * Two-way binds three edit fields of this layout to the userAccount, userCode and userPass fields
 * of a LoginViewModel, and forwards two clicks to a RegisterEmailFragment.ProxyClick. Setters and
 * field notifications record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings then takes those bits, re-reads just the affected values, moves its observers to
 * them and writes them into the edit fields. Edits flow back through text watchers whose inverse
 * listeners set the same fields. Clicks reach _internalCallbackOnClick by source id and go to the
 * current handler. The included toolbar binding is invalidated, given the lifecycle owner and
 * executed along with this one.
 */
package com.zaldelia.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldelia.login.R;
import com.zaldelia.login.BR;

/**
 * Implements the callback Listener so that the two OnClickListener wrappers built in the
 * constructor can call back into _internalCallbackOnClick with their own source id.
 */
public class FragmentEmailRegisterBindingImpl extends FragmentEmailRegisterBinding implements com.zaldelia.login.generated.callback.OnClickListener.Listener {

    /**
     * Shared by every instance: 13 binding slots, where the include_toolbar layout inside the root
     * view (slot 0) is placed in slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {6},
            new int[] {com.zaldelia.common.R.layout.include_toolbar});
        // Views looked up by resource id take slots 7 to 12; slots 0 to 5 hold the root and the
        // views this class binds text or listeners to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_imag, 7);
        sViewsWithIds.put(R.id.text_1, 8);
        sViewsWithIds.put(R.id.text_des_1, 9);
        sViewsWithIds.put(R.id.text_des_2, 10);
        sViewsWithIds.put(R.id.cl, 11);
        sViewsWithIds.put(R.id.text_des_3, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Edit field that is two-way bound to vm.userCode; being private, it is reached only through
     * this class.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * Receives the toRegister click wrapper (mCallback29) on a full rebind.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher installed on emailEdit after its text changes; it copies the
        // current text into vm.userAccount and stores nothing when vm or its userAccount field is
        // null, so text typed before a view model is set stays only in the view.
        @Override
        public void onChange() {
            // Inverse of vm.userAccount.get()
            //         is vm.userAccount.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEdit);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.userAccount
            com.zaldelia.common.callback.dadabind.StringObservableField vmUserAccount = null;
            // vm.userAccount != null
            boolean vmUserAccountJavaLangObjectNull = false;
            // vm
            com.zaldelia.login.viewmodel.state.LoginViewModel vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmUserAccount = vm.getUserAccount();

                vmUserAccountJavaLangObjectNull = (vmUserAccount) != (null);
                if (vmUserAccountJavaLangObjectNull) {




                    // If the field reports this change, onChangeVmUserAccount marks bit 0x2 and a
                    // rebind writes the same text back into emailEdit; the text adapter skips a
                    // write whose content is unchanged, so the round trip stops there.
                    vmUserAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same inverse path as for emailEdit, but from mboundView3 into vm.userCode, with the same
        // null checks on vm and on the field.
        @Override
        public void onChange() {
            // Inverse of vm.userCode.get()
            //         is vm.userCode.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.userCode != null
            boolean vmUserCodeJavaLangObjectNull = false;
            // vm.userCode
            com.zaldelia.common.callback.dadabind.StringObservableField vmUserCode = null;
            // vm
            com.zaldelia.login.viewmodel.state.LoginViewModel vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmUserCode = vm.getUserCode();

                vmUserCodeJavaLangObjectNull = (vmUserCode) != (null);
                if (vmUserCodeJavaLangObjectNull) {




                    // A reported change comes back through onChangeVmUserCode as bit 0x1.
                    vmUserCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same inverse path from passEdit into vm.userPass; a null vm or userPass drops the typed
        // text.
        @Override
        public void onChange() {
            // Inverse of vm.userPass.get()
            //         is vm.userPass.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passEdit);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.userPass
            com.zaldelia.common.callback.dadabind.StringObservableField vmUserPass = null;
            // vm
            com.zaldelia.login.viewmodel.state.LoginViewModel vm = mVm;
            // vm.userPass != null
            boolean vmUserPassJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmUserPass = vm.getUserPass();

                vmUserPassJavaLangObjectNull = (vmUserPass) != (null);
                if (vmUserPassJavaLangObjectNull) {




                    // A reported change comes back through onChangeVmUserPass as bit 0x8.
                    vmUserPass.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // click.toRegister()
    private final android.view.View.OnClickListener mCallback29;
    // click.toSendCode()
    private final android.view.View.OnClickListener mCallback28;
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 13-slot array using sIncludes and sViewsWithIds;
     * the private constructor then pulls each view out by slot.
     */
    public FragmentEmailRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count 4 matches the observer slots 0 to 3 that executeBindings registers and
     * onFieldChange dispatches on.
     */
    private FragmentEmailRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags by which mapBindings found these views, now that they are held in
        // fields.
        this.emailEdit.setTag(null);
        // Makes this binding the container of the toolbar binding.
        setContainedBinding(this.inToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.passEdit.setTag(null);
        this.sendCodeText.setTag(null);
        // Associates this binding with the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback29 = new com.zaldelia.login.generated.callback.OnClickListener(this, 2);
        // Source id 1 selects the toSendCode case of _internalCallbackOnClick and id 2
        // (mCallback29) the toRegister case; the wrappers are created once and reused on every
        // rebind.
        mCallback28 = new com.zaldelia.login.generated.callback.OnClickListener(this, 1);
        // Replaces the starting value of all ones with the full-rebind bit and schedules the first
        // executeBindings, which is the pass that installs every text watcher and click listener.
        invalidateAll();
    }

    /**
     * Assigns 0x40 instead of OR-ing it in, because the full-rebind bit on its own passes every
     * mask in executeBindings (0x5b, 0x51, 0x58, 0x52 and 0x40 all contain it); the toolbar is
     * invalidated too so it redraws in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        inToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True while any local dirty bit is set or the included toolbar still has work; the lock is
     * released before the toolbar is asked.
     */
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

    /**
     * Routes a variable id to its typed setter and returns false for any id other than vm or
     * click, so the caller learns the variable is not used here; a value of the wrong type fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zaldelia.login.viewmodel.state.LoginViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.zaldelia.login.ui.RegisterEmailFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is contained in 0x51, 0x58 and 0x52, so the next pass re-reads all three view-model
     * fields, moves the observers to the new objects and rewrites all three edit fields; with a
     * null view model all three values are read as null.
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
     * Bit 0x20 appears in none of executeBindings' masks: the click wrappers read mClick only when
     * tapped, so a new handler takes effect without touching any view.
     */
    public void setClick(@Nullable com.zaldelia.login.ui.RegisterEmailFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included toolbar so both bindings observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps the slot used in updateRegistration back to its handler: 0 userCode, 1 userAccount, 2
     * toolbar, 3 userPass. A true result means a dirty bit was set and a rebind is wanted; unknown
     * slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Only a whole-object notification (BR._all) marks bit 0x1; a notification for any other
     * property id is ignored and returns false.
     */
    private boolean onChangeVmUserCode(com.zaldelia.common.callback.dadabind.StringObservableField VmUserCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for userAccount, marking bit 0x2.
     */
    private boolean onChangeVmUserAccount(com.zaldelia.common.callback.dadabind.StringObservableField VmUserAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the toolbar binding, marking bit 0x4, which no mask in executeBindings reads.
     */
    private boolean onChangeInToolbar(com.zaldelia.common.databinding.IncludeToolbarBinding InToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for userPass, marking bit 0x8.
     */
    private boolean onChangeVmUserPass(com.zaldelia.common.callback.dadabind.StringObservableField VmUserPass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change that arrives while the views
     * are being written sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.userCode
        com.zaldelia.common.callback.dadabind.StringObservableField vmUserCode = null;
        // vm
        com.zaldelia.login.viewmodel.state.LoginViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.userCode != null
        boolean vmUserCodeJavaLangObjectNull = false;
        // vm.userPass.get()
        java.lang.String vmUserPassGet = null;
        // vm.userCode.get()
        java.lang.String vmUserCodeGet = null;
        // vm.userAccount.get()
        java.lang.String vmUserAccountGet = null;
        // vm.userPass
        com.zaldelia.common.callback.dadabind.StringObservableField vmUserPass = null;
        // vm.userAccount != null
        boolean vmUserAccountJavaLangObjectNull = false;
        // click
        com.zaldelia.login.ui.RegisterEmailFragment.ProxyClick click = mClick;
        // vm.userAccount
        com.zaldelia.common.callback.dadabind.StringObservableField vmUserAccount = null;
        // vm.userPass != null
        boolean vmUserPassJavaLangObjectNull = false;

        // 0x5b is 0x40 + 0x10 + 0x8 + 0x2 + 0x1, the union of the full-rebind, vm, userPass,
        // userAccount and userCode bits, i.e. every case in which a view-model value must be read.
        if ((dirtyFlags & 0x5bL) != 0) {
            // read vm != null
            vmJavaLangObjectNull = (vm) != (null);

            // 0x51 is full rebind 0x40 + vm 0x10 + userCode 0x1. Example: after setVm alone the
            // flags are 0x10, so this block, the 0x58 block and the 0x52 block all run.
            if ((dirtyFlags & 0x51L) != 0) {
                if(vmJavaLangObjectNull) {
                        // read vm.userCode
                        vmUserCode = vm.getUserCode();
                }
                // Moves observer slot 0 to the current userCode object; when vm is null this
                // passes null, which drops the old registration so a replaced field no longer
                // triggers rebinds.
                updateRegistration(0, vmUserCode);


                    // read vm.userCode != null
                    vmUserCodeJavaLangObjectNull = (vmUserCode) != (null);
                if((dirtyFlags & 0x51L) != 0) {
                    if(vmUserCodeJavaLangObjectNull) {
                            // read vm.userCode.get()
                            vmUserCodeGet = vmUserCode.get();
                    }
                }
            }
            // 0x58 is 0x40 + 0x10 + userPass 0x8: a change to userPass alone (flags 0x8) runs only
            // this block and only the passEdit write below.
            if ((dirtyFlags & 0x58L) != 0) {
                if(vmJavaLangObjectNull) {
                        // read vm.userPass
                        vmUserPass = vm.getUserPass();
                }
                // Observer slot 3, dispatched to onChangeVmUserPass.
                updateRegistration(3, vmUserPass);


                    // read vm.userPass != null
                    vmUserPassJavaLangObjectNull = (vmUserPass) != (null);
                if((dirtyFlags & 0x58L) != 0) {
                    if(vmUserPassJavaLangObjectNull) {
                            // read vm.userPass.get()
                            vmUserPassGet = vmUserPass.get();
                    }
                }
            }
            // 0x52 is 0x40 + 0x10 + userAccount 0x2.
            if ((dirtyFlags & 0x52L) != 0) {
                if(vmJavaLangObjectNull) {
                        // read vm.userAccount
                        vmUserAccount = vm.getUserAccount();
                }
                // Observer slot 1, dispatched to onChangeVmUserAccount.
                updateRegistration(1, vmUserAccount);


                    // read vm.userAccount != null
                    vmUserAccountJavaLangObjectNull = (vmUserAccount) != (null);
                if((dirtyFlags & 0x52L) != 0) {
                    if(vmUserAccountJavaLangObjectNull) {
                            // read vm.userAccount.get()
                            vmUserAccountGet = vmUserAccount.get();
                    }
                }
            }
        }
        // Uses the same mask as the read above, so emailEdit is written only when its source may
        // have changed.
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, vmUserAccountGet);
        }
        // Watchers and click listeners depend on no variable, so they are installed only on a full
        // rebind, which the constructor's invalidateAll requests; these watchers are what call the
        // inverse listeners above.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback29);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passEditandroidTextAttrChanged);
            this.sendCodeText.setOnClickListener(mCallback28);
        }
        // Writes userCode into mboundView3 under mask 0x51.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmUserCodeGet);
        }
        // Writes userPass into passEdit under mask 0x58.
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passEdit, vmUserPassGet);
        }
        // Runs the toolbar's pending bindings after this layout's own views are written.
        executeBindingsOn(inToolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mClick at tap time, so a tap before setClick, or after click is set to null, does
        // nothing; id 1 arrives from sendCodeText and id 2 from mboundView5, as wired on full
        // rebind.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zaldelia.login.ui.RegisterEmailFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // click.toSendCode()
                    click.toSendCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zaldelia.login.ui.RegisterEmailFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // click.toRegister()
                    click.toRegister();
                }
                break;
            }
        }
    }
    /* dirty flags
        0x1L: vm.userCode
        0x2L: vm.userAccount
        0x4L: inToolbar
        0x8L: vm.userPass
        0x10L: vm
        0x20L: click
        0x40L: full rebind
    */
}
