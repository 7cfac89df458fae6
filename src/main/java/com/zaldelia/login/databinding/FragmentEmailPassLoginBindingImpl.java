/*
 * Concrete binding for fragment_email_pass_login that keeps the two EditTexts in two-way sync with
 * the view model's userAccount and userPass fields and routes three clicks to ProxyClick. Setters
 * and observable-field callbacks set bits in mDirtyFlags under the instance lock; executeBindings
 * copies and clears the mask, reads only the values whose bits are set, pushes them into the views
 * and then runs the included toolbar's pass. Text typed by the user flows back through two
 * InverseBindingListeners into the same fields. Click listeners and text watchers are attached
 * only on a pass that follows invalidateAll.
 */
package com.zaldelia.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.login.BR;
import com.zaldelia.login.R;

public class FragmentEmailPassLoginBindingImpl extends FragmentEmailPassLoginBinding implements com.zaldelia.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots are mapped: 0 is the root, 1 to 5 are tagged views, 6 is the included
        // toolbar and 7 to 11 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The toolbar include sits inside slot 0, and its binding lands at index 6 of the bindings
        // array.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {6},
            new int[] {com.zaldelia.common.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views carry no binding expressions; they are collected only to fill the public
        // view fields.
        sViewsWithIds.put(R.id.top_imag, 7);
        sViewsWithIds.put(R.id.text_1, 8);
        sViewsWithIds.put(R.id.text_2, 9);
        sViewsWithIds.put(R.id.text_des_1, 10);
        sViewsWithIds.put(R.id.text_des_2, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in emailEdit, through the watcher installed in executeBindings,
        // and copies the current text into vm.userAccount; nothing happens when vm or that field
        // is null.
        @Override
        public void onChange() {
            // Inverse of vm.userAccount.get()
            //         is vm.userAccount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEdit);
            // localize variables for thread safety
            // vm
            com.zaldelia.login.viewmodel.state.LoginViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.userAccount
            com.zaldelia.common.callback.dadabind.StringObservableField vmUserAccount = null;
            // vm.userAccount != null
            boolean vmUserAccountJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserAccount = vm.getUserAccount();

                vmUserAccountJavaLangObjectNull = (vmUserAccount) != (null);
                if (vmUserAccountJavaLangObjectNull) {




                    // When the field reports the change, onChangeVmUserAccount sets 0x1 and the
                    // next pass calls setText on emailEdit; TextViewBindingAdapter.setText leaves
                    // equal text alone, which keeps the round trip from looping.
                    vmUserAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the email listener, for passEdit and vm.userPass; the echo comes back as
        // flag 0x4 and ends in the same equal-text check.
        @Override
        public void onChange() {
            // Inverse of vm.userPass.get()
            //         is vm.userPass.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passEdit);
            // localize variables for thread safety
            // vm.userPass
            com.zaldelia.common.callback.dadabind.StringObservableField vmUserPass = null;
            // vm
            com.zaldelia.login.viewmodel.state.LoginViewModel vm = mVm;
            // vm.userPass != null
            boolean vmUserPassJavaLangObjectNull = false;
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

    // state
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEmailPassLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 12 slots from the view tree using sIncludes and sViewsWithIds
        // before the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEmailPassLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the registration ids 0 to 2 handled
        // in onFieldChange: userAccount, the toolbar and userPass.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (com.zaldelia.common.databinding.IncludeToolbarBinding) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            );
        // Slots 0 to 5 carried the binding tags mapBindings used to find them; each is cleared
        // once its view is held in a field.
        this.contactText.setTag(null);
        this.emailEdit.setTag(null);
        // Links the toolbar binding to this one as its container so the two are rebound together.
        setContainedBinding(this.inToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.passEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.zaldelia.login.generated.callback.OnClickListener(this, 1);
        // Source ids 1, 2 and 3 are what _internalCallbackOnClick switches on; executeBindings
        // puts id 1 on mboundView3, id 2 on contactText and id 3 on mboundView5.
        mCallback18 = new com.zaldelia.login.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.zaldelia.login.generated.callback.OnClickListener(this, 3);
        // Without this call bit 0x20 would never be set, and the click listeners and text watchers
        // that hang on it would never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet the read masks 0x29 and 0x2c both contain it, so a full
                // invalidate still rereads both fields and reapplies both texts.
                mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the toolbar counts too, because executeBindings ends by running the
        // toolbar's pass.
        if (inToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm and BR.click are the only ids accepted; any other id returns false and changes
        // nothing.
        if (BR.vm == variableId) {
            setVm((com.zaldelia.login.viewmodel.state.LoginViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.zaldelia.login.ui.LoginEmailPassFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zaldelia.login.viewmodel.state.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 sits in both 0x29 and 0x2c, so a new model makes the next pass reread
            // userAccount and userPass and move both registrations to the new fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.zaldelia.login.ui.LoginEmailPassFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x10 is in none of the masks executeBindings tests, because the click handlers read
            // mClick at click time, so this bit causes no view work.
            mDirtyFlags |= 0x10L;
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
        // localFieldId is the slot given to updateRegistration: 0 userAccount, 1 toolbar, 2
        // userPass; a true return makes ViewDataBinding request a rebind, and an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserAccount((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeInToolbar((com.zaldelia.common.databinding.IncludeToolbarBinding) object, fieldId);
            case 2 :
                return onChangeVmUserPass((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserAccount(com.zaldelia.common.callback.dadabind.StringObservableField VmUserAccount, int fieldId) {
        // Only whole-object notifications under BR._all mark the field dirty; any other field id
        // is ignored, and the two handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInToolbar(com.zaldelia.common.databinding.IncludeToolbarBinding InToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is in no mask executeBindings tests; it only marks work pending, since
                    // the toolbar rebinds through executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserPass(com.zaldelia.common.callback.dadabind.StringObservableField VmUserPass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock keeps a flag set by another thread during
        // this pass for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUserAccountGet = null;
        com.zaldelia.login.viewmodel.state.LoginViewModel vm = mVm;
        java.lang.String vmUserPassGet = null;
        com.zaldelia.login.ui.LoginEmailPassFragment.ProxyClick click = mClick;
        com.zaldelia.common.callback.dadabind.StringObservableField vmUserAccount = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmUserPass = null;

        // 0x2d is the union of 0x29 and 0x2c, so no model field is read when only the click or
        // toolbar bit changed.
        if ((dirtyFlags & 0x2dL) != 0) {


            // 0x29 is setup 0x20 plus vm 0x8 plus userAccount 0x1; for example, setVm alone gives
            // 0x8, which enters both this block and the userPass block.
            if ((dirtyFlags & 0x29L) != 0) {
                    // read vm != null
                    boolean vmJavaLangObjectNull = (vm) != (null);
                    // read vm.userAccount != null
                    boolean vmUserAccountJavaLangObjectNull = false;



                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vmUserAccount = vm.getUserAccount();
                    }
                    // Called even with a null field so the registration drops the old field
                    // whenever the model goes away or changes.
                    updateRegistration(0, vmUserAccount);


                    vmUserAccountJavaLangObjectNull = (vmUserAccount) != (null);
                    if (vmUserAccountJavaLangObjectNull) {

                        vmUserAccountGet = vmUserAccount.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                    // read vm.userPass != null
                    boolean vmUserPassJavaLangObjectNull = false;
                    // read vm != null
                    boolean vmJavaLangObjectNull = false;



                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vmUserPass = vm.getUserPass();
                    }
                    // Slot 2 tracks userPass the same way slot 0 tracks userAccount, and a change
                    // there feeds flag 0x4.
                    updateRegistration(2, vmUserPass);


                    vmUserPassJavaLangObjectNull = (vmUserPass) != (null);
                    if (vmUserPassJavaLangObjectNull) {

                        vmUserPassGet = vmUserPass.get();
                    }
            }
        }
        // Only invalidateAll sets 0x20, so listeners and watchers are installed on the pass after
        // construction and after any later full invalidate, not on ordinary updates.
        if ((dirtyFlags & 0x20L) != 0) {

            this.contactText.setOnClickListener(mCallback18);
            // Only the inverse listener is supplied; the three null callbacks add no other text
            // hooks, so edits reach vm.userAccount through emailEditandroidTextAttrChanged alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback17);
            this.mboundView5.setOnClickListener(mCallback19);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // A null value, from a null vm or field, empties the box unless it is already empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, vmUserAccountGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Same rule as emailEdit: null from a missing vm or userPass field clears passEdit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passEdit, vmUserPassGet);
        }
        // The toolbar's own bindings run last, on every pass, after this layout's views are
        // updated.
        executeBindingsOn(inToolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is the number given to each OnClickListener in the constructor; mClick is read
        // at click time, so a ProxyClick set after binding still receives clicks and a null one
        // drops them.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zaldelia.login.ui.LoginEmailPassFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.toRegister();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.zaldelia.login.ui.LoginEmailPassFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.toResetPass();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.zaldelia.login.ui.LoginEmailPassFragment.ProxyClick click = mClick;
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
    /* flag mapping
        flag 0 (0x1L): vm.userAccount
        flag 1 (0x2L): inToolbar
        flag 2 (0x4L): vm.userPass
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
