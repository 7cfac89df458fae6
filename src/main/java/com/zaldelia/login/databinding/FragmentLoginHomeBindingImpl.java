/*
 * Binds the phoneEmailEdit field two ways to vm.userAccount and routes four clicks to a
 * LoginHomeFragment.ProxyClick. Setters and field notifications set bits in mDirtyFlags and
 * request a rebind; executeBindings then takes the bits, re-reads vm.userAccount when the vm,
 * userAccount or full-rebind bit is set, moves its observer and writes the text. Typing flows back
 * through a text watcher whose inverse listener sets vm.userAccount. Clicks reach
 * _internalCallbackOnClick by source id and go to the current handler. The included toolbar
 * binding is invalidated, given the lifecycle owner and executed with this one.
 */
package com.zaldelia.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldelia.login.R;
import com.zaldelia.login.BR;

/**
 * Implements the callback Listener so the four OnClickListener wrappers built in the constructor
 * can call back with their source ids 1 to 4.
 */
public class FragmentLoginHomeBindingImpl extends FragmentLoginHomeBinding implements com.zaldelia.login.generated.callback.OnClickListener.Listener {

    /**
     * 14 slots: root 0, the bound views 1 to 5, the toolbar include in slot 6 and the id-mapped
     * views in 7 to 13.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {6},
            new int[] {com.zaldelia.common.R.layout.include_toolbar});
        // The views registered here, loginNewXieyiRl and loginGoogleImage among them, are only
        // handed to the base class; this class sets no listener or text on them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_imag, 7);
        sViewsWithIds.put(R.id.text_1, 8);
        sViewsWithIds.put(R.id.text_welcom, 9);
        sViewsWithIds.put(R.id.user_free_time_text, 10);
        sViewsWithIds.put(R.id.top_text_1, 11);
        sViewsWithIds.put(R.id.login_new_xieyi_rl, 12);
        sViewsWithIds.put(R.id.login_google_image, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener phoneEmailEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher on phoneEmailEdit after each change; it copies the text into
        // vm.userAccount, and with a null vm or userAccount the text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.userAccount.get()
            //         is vm.userAccount.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEmailEdit);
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




                    // If the field reports the change, onChangeVmUserAccount marks bit 0x1 and the
                    // rebind writes identical text back, which the text adapter skips, ending the
                    // loop.
                    vmUserAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // click.toNext()
    private final android.view.View.OnClickListener mCallback6;
    // click.toPriProtocol()
    private final android.view.View.OnClickListener mCallback9;
    // click.toChangeSelect()
    private final android.view.View.OnClickListener mCallback7;
    // click.toUserProtocol()
    private final android.view.View.OnClickListener mCallback8;
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills the 14-slot array that the private constructor reads by index.
     */
    public FragmentLoginHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 2 matches observer slot 0 (vm.userAccount) and slot 1 (toolbar).
     */
    private FragmentLoginHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.zaldelia.common.databinding.IncludeToolbarBinding) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            );
        // Makes this binding the container of the toolbar binding.
        setContainedBinding(this.inToolbar);
        this.loginNewTiaokuan.setTag(null);
        this.loginNewYinsi.setTag(null);
        this.loginNextBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneEmailEdit.setTag(null);
        this.xieyiSelect.setTag(null);
        // Associates this binding with the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback9 = new com.zaldelia.login.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.zaldelia.login.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.zaldelia.login.generated.callback.OnClickListener(this, 3);
        // Source ids: 1 toNext (loginNextBtn), 2 toChangeSelect (xieyiSelect), 3 toUserProtocol
        // (loginNewTiaokuan), 4 toPriProtocol (loginNewYinsi), matching the cases of
        // _internalCallbackOnClick and the listeners set on full rebind.
        mCallback6 = new com.zaldelia.login.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with the full-rebind bit and schedules the first pass,
        // which installs the listeners and the text watcher.
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than OR-ing it, since that bit alone passes both masks in
     * executeBindings (0x15 and 0x10).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        inToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True while a local bit is set or the toolbar still has pending work; the lock is released
     * before the toolbar is asked.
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
     * Returns false for ids other than vm and click so the caller learns the variable is unused
     * here; a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zaldelia.login.viewmodel.state.LoginViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.zaldelia.login.ui.LoginHomeFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is inside 0x15, so the next pass reads userAccount from the new view model, moves
     * observer slot 0 to it and rewrites phoneEmailEdit.
     */
    public void setVm(@Nullable com.zaldelia.login.viewmodel.state.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in neither 0x15 nor 0x10: the callbacks read mClick when tapped, so nothing needs
     * rebinding.
     */
    public void setClick(@Nullable com.zaldelia.login.ui.LoginHomeFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the toolbar binding observes the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is vm.userAccount and slot 1 the toolbar; a true result asks for a rebind, and any
     * other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserAccount((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeInToolbar((com.zaldelia.common.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks bit 0x1; other property ids are ignored.
     */
    private boolean onChangeVmUserAccount(com.zaldelia.common.callback.dadabind.StringObservableField VmUserAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which neither mask in executeBindings contains; the toolbar still runs its
     * own bindings at the end of each pass.
     */
    private boolean onChangeInToolbar(com.zaldelia.common.databinding.IncludeToolbarBinding InToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the bits under the lock so changes arriving during the pass set fresh bits
     * for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.userAccount
        com.zaldelia.common.callback.dadabind.StringObservableField vmUserAccount = null;
        // vm
        com.zaldelia.login.viewmodel.state.LoginViewModel vm = mVm;
        // click
        com.zaldelia.login.ui.LoginHomeFragment.ProxyClick click = mClick;
        // vm.userAccount != null
        boolean vmUserAccountJavaLangObjectNull = false;
        // vm.userAccount.get()
        java.lang.String vmUserAccountGet = null;

        // 0x15 is full rebind 0x10 + vm 0x4 + userAccount 0x1. Example: a change reported by
        // userAccount alone gives flags 0x1, which passes this mask but not 0x10, so only the text
        // is rewritten.
        if ((dirtyFlags & 0x15L) != 0) {
            // read vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                    // read vm.userAccount
                    vmUserAccount = vm.getUserAccount();
            }
            // With a null vm this passes null and drops the observer on any previous userAccount
            // field.
            updateRegistration(0, vmUserAccount);


                // read vm.userAccount != null
                vmUserAccountJavaLangObjectNull = (vmUserAccount) != (null);
            // A null field leaves the text value null for the write below.
            if (vmUserAccountJavaLangObjectNull) {


                    // read vm.userAccount.get()
                    vmUserAccountGet = vmUserAccount.get();
            }
        }
        // Listeners and the text watcher depend on no variable, so they are installed only on a
        // full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.loginNewTiaokuan.setOnClickListener(mCallback8);
            this.loginNewYinsi.setOnClickListener(mCallback9);
            this.loginNextBtn.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEmailEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEmailEditandroidTextAttrChanged);
            this.xieyiSelect.setOnClickListener(mCallback7);
        }
        // Same mask as the read above, so the text is written exactly when it was re-read.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEmailEdit, vmUserAccountGet);
        }
        // The toolbar's pending bindings run after this layout's own views are written.
        executeBindingsOn(inToolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mClick at tap time; a null handler makes the tap do nothing, and a source id
        // outside 1 to 4 matches no case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zaldelia.login.ui.LoginHomeFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // click.toNext()
                    click.toNext();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zaldelia.login.ui.LoginHomeFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // click.toChangeSelect()
                    click.toChangeSelect();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zaldelia.login.ui.LoginHomeFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // click.toUserProtocol()
                    click.toUserProtocol();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zaldelia.login.ui.LoginHomeFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // click.toPriProtocol()
                    click.toPriProtocol();
                }
                break;
            }
        }
    }
    /* dirty flags
        0x1L: vm.userAccount
        0x2L: inToolbar
        0x4L: vm
        0x8L: click
        0x10L: full rebind
    */
}
