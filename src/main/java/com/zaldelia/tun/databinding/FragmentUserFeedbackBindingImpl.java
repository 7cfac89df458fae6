/*
 * Connects the user-feedback layout to a UserFeedbackViewModel and a ProxyClick handler. Two
 * EditTexts are bound both ways to the model's userConnect and feedbackContent string fields:
 * executeBindings pushes field values into the views when their dirty bits are set, and two
 * inverse listeners copy changed text back. Setters and field callbacks only raise bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears the bits under lock and acts
 * on them. An image view and a help text route clicks through two numbered adapters into
 * _internalCallbackOnClick, and the included toolbar is invalidated, rebound and given the
 * lifecycle owner together with this binding.
 */
package com.zaldelia.tun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class FragmentUserFeedbackBindingImpl extends FragmentUserFeedbackBinding implements com.zaldelia.tun.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots; the root at slot 0 contains include_toolbar, whose binding goes to
        // slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {5},
            new int[] {com.zaldelia.common.R.layout.include_toolbar});
        // The label list and the recycler view are found by view id, into slots 6 and 7, and no
        // binding expression in executeBindings touches them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldelia.tun.R.id.feed_label_list, 6);
        sViewsWithIds.put(com.zaldelia.tun.R.id.feed_up_recy, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mCallback51 carries source id 1 and is set on feedNeUp; mCallback52 carries id 2 and is set
     * on helpFeedText.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    // listeners
    private InverseBindingListener feebackNeDesandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the text of feebackNeDes into vm.feedbackContent; a null model or a null
        // feedbackContent field drops the change.
        @Override
        public void onChange() {
            // Inverse of VmFeedbackContent.get()
            //         is VmFeedbackContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(feebackNeDes);
            // localize variables for thread safety
            // viewModel
            com.zaldelia.tun.viewmodel.state.UserFeedbackViewModel viewModel = mVm;
            // VmFeedbackContent != null
            boolean VmFeedbackContentJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // VmFeedbackContent
            com.zaldelia.common.callback.dadabind.StringObservableField vmFeedbackContent = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                vmFeedbackContent = viewModel.getFeedbackContent();

                VmFeedbackContentJavaLangObjectNull = (vmFeedbackContent) != (null);
                if (VmFeedbackContentJavaLangObjectNull) {




                    vmFeedbackContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener feeNeConnectandroidTextAttrChanged = new InverseBindingListener() {
        // Same for feeNeConnect into vm.userConnect; the resulting field notice sets bit 0x1 and
        // the next pass writes the text back, which the library's setText skips when the view
        // already shows it.
        @Override
        public void onChange() {
            // Inverse of VmUserConnect.get()
            //         is VmUserConnect.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(feeNeConnect);
            // localize variables for thread safety
            // VmUserConnect != null
            boolean VmUserConnectJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zaldelia.tun.viewmodel.state.UserFeedbackViewModel viewModel = mVm;
            // VmUserConnect
            com.zaldelia.common.callback.dadabind.StringObservableField vmUserConnect = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                vmUserConnect = viewModel.getUserConnect();

                VmUserConnectJavaLangObjectNull = (vmUserConnect) != (null);
                if (VmUserConnectJavaLangObjectNull) {




                    vmUserConnect.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    
    public FragmentUserFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eight slots from tags, the toolbar include and the two ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUserFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: 0 userConnect, 1 feedbackContent, 2 the toolbar. Slots map in
        // base-constructor order: feeNeConnect 3, feebackNeDes 1, feedLabelList 6, feedNeUp 2,
        // feedUpRecy 7, helpFeedText 4, inToolbar 5.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (com.zaldelia.tun.app.widget.LabelsView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.zaldelia.common.databinding.IncludeToolbarBinding) bindings[5]
            );
        // Only the tag-found views are cleared here; feedLabelList and feedUpRecy are left out
        // because they were located by id.
        this.feeNeConnect.setTag(null);
        this.feebackNeDes.setTag(null);
        this.feedNeUp.setTag(null);
        this.helpFeedText.setTag(null);
        setContainedBinding(this.inToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 1);
        // Leaves mDirtyFlags at the invalidateAll bit 0x20, which every mask in executeBindings
        // contains, so the first pass does all the work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Variable id 2 is vm and id 1 is click, matching the ids passed to notifyPropertyChanged;
        // any other id returns false.
        if (2 == variableId) {
            setVm((com.zaldelia.tun.viewmodel.state.UserFeedbackViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.zaldelia.tun.ui.profile.UserFeedbackFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zaldelia.tun.viewmodel.state.UserFeedbackViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in both 0x29 and 0x2a, so a new model rereads and re-registers
            // userConnect and feedbackContent; with a null model the observers are dropped and
            // both EditTexts get null text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setClick(@Nullable com.zaldelia.tun.ui.profile.UserFeedbackFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x10 drives no block in executeBindings; clicks read mClick when they happen.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks the base class to schedule a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserConnect((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmFeedbackContent((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeInToolbar((com.zaldelia.common.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserConnect(com.zaldelia.common.callback.dadabind.StringObservableField VmUserConnect, int fieldId) {
        // Only fieldId 0, the whole-value change id, sets the flag; other property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFeedbackContent(com.zaldelia.common.callback.dadabind.StringObservableField VmFeedbackContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x4 is in no mask below; the toolbar child is bound on every pass regardless.
     */
    private boolean onChangeInToolbar(com.zaldelia.common.databinding.IncludeToolbarBinding InToolbar, int fieldId) {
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
        synchronized(this) {
            // Snapshot and reset under lock: bits set by a callback while views are being updated
            // remain for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelia.common.callback.dadabind.StringObservableField vmFeedbackContent = null;
        java.lang.String vmUserConnectGet = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmUserConnect = null;
        com.zaldelia.tun.viewmodel.state.UserFeedbackViewModel vmLocalize = mVm;
        com.zaldelia.tun.ui.profile.UserFeedbackFragment.ProxyClick clickLocalize = mClick;
        java.lang.String vmFeedbackContentGet = null;

        // 0x2b is the union of 0x29 and 0x2a. Example: a feedbackContent change gives 0x2; 0x2 &
        // 0x29 is 0 and 0x2 & 0x2a is 0x2, so only feedbackContent is reread and only feebackNeDes
        // gets new text.
        if ((dirtyFlags & 0x2bL) != 0) {


                if ((dirtyFlags & 0x29L) != 0) {

                        if (vmLocalize != null) {
                            // read vm.userConnect
                            vmUserConnect = vmLocalize.getUserConnect();
                        }
                        // Re-registering moves the observer to the current field, or removes it
                        // when the field is null.
                        updateRegistration(0, vmUserConnect);


                        if (vmUserConnect != null) {
                            // read vm.userConnect.get()
                            vmUserConnectGet = vmUserConnect.get();
                        }
                }
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (vmLocalize != null) {
                            // read vm.feedbackContent
                            vmFeedbackContent = vmLocalize.getFeedbackContent();
                        }
                        updateRegistration(1, vmFeedbackContent);


                        if (vmFeedbackContent != null) {
                            // read vm.feedbackContent.get()
                            vmFeedbackContentGet = vmFeedbackContent.get();
                        }
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeNeConnect, vmUserConnectGet);
        }
        // Watchers and click listeners are attached only under the invalidateAll bit, on the first
        // pass after construction or after a later invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.feeNeConnect, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, feeNeConnectandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.feebackNeDes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, feebackNeDesandroidTextAttrChanged);
            this.feedNeUp.setOnClickListener(mCallback51);
            this.helpFeedText.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feebackNeDes, vmFeedbackContentGet);
        }
        // The toolbar child is bound on every pass, whatever bits were set.
        executeBindingsOn(inToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 (feedNeUp) calls toSelectImage and id 2 (helpFeedText) calls toUpFeedback;
        // each does nothing while mClick is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zaldelia.tun.ui.profile.UserFeedbackFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.toSelectImage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickLocalize != null
                boolean clickLocalizeJavaLangObjectNull = false;
                // clickLocalize
                com.zaldelia.tun.ui.profile.UserFeedbackFragment.ProxyClick clickLocalize = mClick;



                clickLocalizeJavaLangObjectNull = (clickLocalize) != (null);
                if (clickLocalizeJavaLangObjectNull) {

                    clickLocalize.toUpFeedback();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userConnect
        flag 1 (0x2L): vm.feedbackContent
        flag 2 (0x4L): inToolbar
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
