/*
 * Binds the email screen. It pushes the view model's email and emailCode strings into two
 * EditTexts, writes user edits back into those same observable fields, and sends three taps to the
 * click proxy. Setters and field-change callbacks only OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings later snapshots those bits and touches only the views whose inputs
 * changed. The included toolbar binding is invalidated, given the same lifecycle owner and
 * executed along with this one. Tap handlers read mClick at tap time, so a new proxy needs no
 * rebinding.
 */
package com.zaldelia.tun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldelia.tun.R;

public class FragmentBindEmailBindingImpl extends FragmentBindEmailBinding implements com.zaldelia.tun.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: indices 0 to 5 are tagged views, 6 is the included toolbar and 7 to 9
        // are views found by id. These match the casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The toolbar layout is included inside root slot 0, and its binding lands in slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {6},
            new int[] {com.zaldelia.common.R.layout.include_toolbar});
        // Maps each id-only view to its slot, so mapBindings places view_1, view_2 and view_3 at
        // 7, 8 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_1, 7);
        sViewsWithIds.put(R.id.view_2, 8);
        sViewsWithIds.put(R.id.view_3, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    private InverseBindingListener bindEmailEditandroidTextAttrChanged = new InverseBindingListener() {
        // Two-way path for the email field. When bindEmailEdit's text changes, the current text is
        // written into vm.email. If vm or its email field is null, the edit is dropped silently.
        @Override
        public void onChange() {
            // Inverse of vm.email.get()
            //         is vm.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(bindEmailEdit);
            // localize variables for thread safety
            // vm
            com.zaldelia.tun.viewmodel.state.BindEmailViewModel vm = mVm;
            // vm.email != null
            boolean vmEmailJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.email
            com.zaldelia.common.callback.dadabind.StringObservableField vmEmail = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmEmail = vm.getEmail();

                vmEmailJavaLangObjectNull = (vmEmail) != (null);
                if (vmEmailJavaLangObjectNull) {




                    // Setting the field fires its change callback, which marks bit 0x4 and rebinds
                    // the same text into bindEmailEdit. TextViewBindingAdapter.setText leaves the
                    // view alone when the text is unchanged, so this echo does not loop.
                    vmEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path for codeEdit, writing its text into vm.emailCode under the same null
     * rules.
     */
    private InverseBindingListener codeEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.emailCode.get()
            //         is vm.emailCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(codeEdit);
            // localize variables for thread safety
            // vm
            com.zaldelia.tun.viewmodel.state.BindEmailViewModel vm = mVm;
            // vm.emailCode != null
            boolean vmEmailCodeJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.emailCode
            com.zaldelia.common.callback.dadabind.StringObservableField vmEmailCode = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmEmailCode = vm.getEmailCode();

                vmEmailCodeJavaLangObjectNull = (vmEmailCode) != (null);
                if (vmEmailCodeJavaLangObjectNull) {




                    vmEmailCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // OnClickListener
    private final android.view.View.OnClickListener mCallback54;
    /**
     * Each listener carries a source id (mCallback53 is 1, mCallback54 is 2, mCallback55 is 3).
     * _internalCallbackOnClick switches on that id to choose the proxy method.
     */
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback53;

    /**
     * mapBindings walks the inflated root once and fills a ten-slot array, which the private
     * constructor then splits into typed fields.
     */
    public FragmentBindEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBindEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved for observation: 0 is vm.emailCode, 1 is inToolbar and 2
        // is vm.email. These are the same ids onFieldChange switches on.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.zaldelia.common.databinding.IncludeToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Clears the tag on each bound view, which mapBindings read while locating it.
        this.bindEmailEdit.setTag(null);
        this.codeEdit.setTag(null);
        this.contactText.setTag(null);
        // Links the toolbar binding to this one as its parent.
        setContainedBinding(this.inToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.sendCodeText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback54 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 2);
        mCallback55 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 3);
        mCallback53 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 1);
        // Runs last, so every view field and all three listeners exist before the first bind is
        // scheduled. It also replaces the all-ones initial value of mDirtyFlags with only bit
        // 0x20.
        invalidateAll();
    }

    /**
     * Marks only bit 0x20, but every mask in executeBindings includes 0x20. One pass then rereads
     * the vm fields, resets both texts and reattaches all watchers and click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The toolbar is invalidated too, since its own flags decide what executeBindingsOn
        // redraws.
        inToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit or the toolbar binding reports pending work.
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
     * Id 2 routes to setVm and id 1 to setClick; any other id stores nothing and returns false. A
     * value of the wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 2: vm
        if (2 == variableId) {
            setVm((com.zaldelia.tun.viewmodel.state.BindEmailViewModel) variable);
        }
        // variable id 1: click
        else if (1 == variableId) {
            setClick((com.zaldelia.tun.ui.profile.BindEmailFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x8, which falls in both the 0x29 and 0x2c masks. A new view model therefore makes the
     * next pass reread both fields, move both registrations and refresh both EditTexts.
     */
    public void setVm(@Nullable com.zaldelia.tun.viewmodel.state.BindEmailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Marks 0x10, a bit no mask in executeBindings tests. Clicks still pick up the new proxy
     * because the tap handler reads mClick each time.
     */
    public void setClick(@Nullable com.zaldelia.tun.ui.profile.BindEmailFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included toolbar so both bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId follows the updateRegistration ids (0 emailCode, 2 email) and the toolbar's
     * slot 1. Unknown ids report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmailCode((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeInToolbar((com.zaldelia.common.databinding.IncludeToolbarBinding) object, fieldId);
            case 2 :
                return onChangeVmEmail((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 marks bit 0x1 and returns true; any other id is ignored.
     */
    private boolean onChangeVmEmailCode(com.zaldelia.common.callback.dadabind.StringObservableField VmEmailCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is set here, but no mask in executeBindings reads it. The toolbar redraws through
     * its own binding in executeBindingsOn.
     */
    private boolean onChangeInToolbar(com.zaldelia.common.databinding.IncludeToolbarBinding InToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects only the email branch, so an email change leaves codeEdit untouched.
     */
    private boolean onChangeVmEmail(com.zaldelia.common.callback.dadabind.StringObservableField VmEmail, int fieldId) {
        if (fieldId == 0) {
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
        // Copies and clears the flags in one locked step. Bits set by another thread during this
        // pass stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null. When vm is null, both texts are set to null and the
        // registrations below drop any earlier field.
        java.lang.String vmEmailGet = null;
        com.zaldelia.tun.viewmodel.state.BindEmailViewModel vm = mVm;
        com.zaldelia.common.callback.dadabind.StringObservableField vmEmailCode = null;
        com.zaldelia.tun.ui.profile.BindEmailFragment.ProxyClick click = mClick;
        java.lang.String vmEmailCodeGet = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmEmail = null;

        // 0x2d is 0x20 | 0x8 | 0x4 | 0x1: a full invalidation, a new vm, or a change in either
        // field. For example, an emailCode change alone (0x1) enters here and the 0x29 branch but
        // skips the 0x2c branch.
        if ((dirtyFlags & 0x2dL) != 0) {



                if ((dirtyFlags & 0x29L) != 0) {

                        if (vm != null) {
                            // read vm.emailCode
                            vmEmailCode = vm.getEmailCode();
                        }
                    // Points local field 0 at the current emailCode object and drops any previous
                    // one, so later set calls on it mark bit 0x1.
                    updateRegistration(0, vmEmailCode);


                    if (vmEmailCode != null) {
                        // read vm.emailCode.get()
                        vmEmailCodeGet = vmEmailCode.get();
                    }
                }
                if ((dirtyFlags & 0x2cL) != 0) {

                        if (vm != null) {
                            // read vm.email
                            vmEmail = vm.getEmail();
                        }
                    // Same for local field 2 and vm.email, so its changes mark bit 0x4.
                    updateRegistration(2, vmEmail);


                    if (vmEmail != null) {
                        // read vm.email.get()
                        vmEmailGet = vmEmail.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2cL) != 0) {

            TextViewBindingAdapter.setText(this.bindEmailEdit, vmEmailGet);
        }
        // Watchers and click listeners are attached only under bit 0x20, that is, at construction
        // and after invalidateAll. Data changes never reattach them.
        if ((dirtyFlags & 0x20L) != 0) {

            // The three hook arguments are null and only the inverse listener is attached, so each
            // text change reaches the onChange above.
            TextViewBindingAdapter.setTextWatcher(this.bindEmailEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, bindEmailEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeEditandroidTextAttrChanged);
            // Tap routing: contactText uses id 2, mboundView5 id 3 and sendCodeText id 1.
            this.contactText.setOnClickListener(mCallback54);
            this.mboundView5.setOnClickListener(mCallback55);
            this.sendCodeText.setOnClickListener(mCallback53);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.codeEdit, vmEmailCodeGet);
        }
        // Runs the toolbar's pending bindings after this binding's own views.
        executeBindingsOn(inToolbar);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.zaldelia.tun.ui.profile.BindEmailFragment.ProxyClick click = mClick;



        // Case 1 calls toSendEmailCode, 2 calls toConnect and 3 calls toFinish. A null proxy makes
        // any tap a no-op, and unknown ids do nothing.
        switch(sourceId) {
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toFinish();
                }
                break;
            }
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toSendEmailCode();
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toConnect();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.emailCode
        flag 1 (0x2L): inToolbar
        flag 2 (0x4L): vm.email
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
