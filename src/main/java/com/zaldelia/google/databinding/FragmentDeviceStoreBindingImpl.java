/*
 * Keeps the profile views of fragment_device_store in step with a DeviceStoreViewModel, and routes
 * two clicks to the fragment's ProxyClick. Each of these sets a bit in mDirtyFlags and requests a
 * rebind: a new vm or click, a change in one of the vm's three StringObservableFields, or
 * invalidateAll. executeBindings then takes and clears those bits under the lock, and refreshes
 * only the views whose mask matches. The name and device-number texts are two-way, because text
 * watchers write user edits back into the vm fields. The included toolbar binding is invalidated,
 * given the lifecycle owner and executed together with this binding.
 */
package com.zaldelia.google.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.google.BR;
import com.zaldelia.google.R;

public class FragmentDeviceStoreBindingImpl extends FragmentDeviceStoreBinding implements com.zaldelia.google.generated.callback.OnClickListener.Listener {

	/**
	 * Slot 6 of the 14-slot bindings array is filled with the include_toolbar binding found under
	 * the root at slot 0.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(14);
		sIncludes.setIncludes(0, 
			new String[] {"include_toolbar"},
			new int[] {6},
			new int[] {com.zaldelia.common.R.layout.include_toolbar});
		// Views that have ids but no expressions are placed at slots 7 to 13. Slots 1 to 5 come
		// from views tagged for binding.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.swipe_refresh, 7);
		sViewsWithIds.put(R.id.device_store_banner, 8);
		sViewsWithIds.put(R.id.text_1, 9);
		sViewsWithIds.put(R.id.device_store_recycler_view, 10);
		sViewsWithIds.put(R.id.device_store_protocol_tip, 11);
		sViewsWithIds.put(R.id.text_2, 12);
		sViewsWithIds.put(R.id.device_text_tip_2, 13);
	}
	// views
	@NonNull
	private final android.widget.LinearLayout mboundView0;
	// variables
	@Nullable
	private final android.view.View.OnClickListener mCallback2;
	/**
	 * The number given to each OnClickListener below is the sourceId seen in
	 * _internalCallbackOnClick. Id 1 is the protocol text and id 2 is the buy button.
	 */
	@Nullable
	private final android.view.View.OnClickListener mCallback1;
	// Inverse Binding Event Handlers
	private InverseBindingListener userDeviceNumberTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userDeviceNumber.get()
            //         is vm.userDeviceNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userDeviceNumberText);
            // localize variables for thread safety
            // viewModel
            com.zaldelia.google.viewmodel.state.DeviceStoreViewModel viewModel = mVm;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userDeviceNumber
            com.zaldelia.common.callback.dadabind.StringObservableField viewModelUserDeviceNumber = null;
            // viewModel.userDeviceNumber != null
            boolean viewModelUserDeviceNumberJavaLangObjectNull = false;



            // If the vm or its userDeviceNumber field is null, the edited text is dropped rather
            // than stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserDeviceNumber = viewModel.getUserDeviceNumber();

                viewModelUserDeviceNumberJavaLangObjectNull = (viewModelUserDeviceNumber) != (null);
                if (viewModelUserDeviceNumberJavaLangObjectNull) {




                    // Setting the field notifies its listener, which marks bit 0x1.
                    // TextViewBindingAdapter.setText skips text that is already equal, so the
                    // write-back does not start another edit.
                    viewModelUserDeviceNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener userNameTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userName.get()
            //         is vm.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userNameText);
            // localize variables for thread safety
            // viewModel
            com.zaldelia.google.viewmodel.state.DeviceStoreViewModel viewModel = mVm;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName
            com.zaldelia.common.callback.dadabind.StringObservableField viewModelUserName = null;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;



            // If the vm or its userName field is null, the edited text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserName = viewModel.getUserName();

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentDeviceStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 14-element array, using the view tags,
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields. Ids 0 to 2 are the vm's three fields and id 3
        // is the toolbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (com.zaldelia.common.databinding.IncludeToolbarBinding) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed so mapBindings could find these views, and they are cleared
        // once the views are held in fields.
        this.deviceStoreBuyBtn.setTag(null);
        this.deviceStoreProtocol.setTag(null);
        this.deviceUserIcon.setTag(null);
        // Links the toolbar to this binding, so its changes arrive in onFieldChange as id 3.
        setContainedBinding(this.inToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userDeviceNumberText.setTag(null);
        this.userNameText.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.zaldelia.google.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.zaldelia.google.generated.callback.OnClickListener(this, 1);
        // The all-ones initial value of mDirtyFlags is replaced with 0x40. Every mask in
        // executeBindings contains 0x40, so the first pass wires the listeners and reads every
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR: bit 0x40 alone already selects every block in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately.
        inToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either this binding's bits or the toolbar's pending work counts as pending.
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
        // An id that this layout does not declare returns false and leaves both variables
        // untouched.
        if (BR.vm == variableId) {
            setVm((com.zaldelia.google.viewmodel.state.DeviceStoreViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.zaldelia.google.ui.DeviceStoreFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zaldelia.google.viewmodel.state.DeviceStoreViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is part of the masks 0x51, 0x52 and 0x54. A new vm therefore re-reads all
            // three fields and moves each registration to the new vm's observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.zaldelia.google.ui.DeviceStoreFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x20 appears in no mask in executeBindings. The click handler reads mClick at
            // tap time, so no view needs refreshing.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar follows the same lifecycle as this binding.
        inToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument given to updateRegistration (0 to 2), and 3 is
        // the toolbar. A true result means the change was recorded as dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserDeviceNumber((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmUserIcon((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmUserName((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeInToolbar((com.zaldelia.common.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserDeviceNumber(com.zaldelia.common.callback.dadabind.StringObservableField VmUserDeviceNumber, int fieldId) {
        // Only a BR._all notification marks the field dirty. A notification with any other field
        // id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserIcon(com.zaldelia.common.callback.dadabind.StringObservableField VmUserIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserName(com.zaldelia.common.callback.dadabind.StringObservableField VmUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInToolbar(com.zaldelia.common.databinding.IncludeToolbarBinding InToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 is tested by no mask in executeBindings, because the toolbar is
                    // brought up to date by executeBindingsOn on every pass.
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
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUserDeviceNumberGet = null;
        java.lang.String vmUserIconGet = null;
        java.lang.String vmUserNameGet = null;
        com.zaldelia.google.viewmodel.state.DeviceStoreViewModel vm = mVm;
        com.zaldelia.google.ui.DeviceStoreFragment.ProxyClick click = mClick;
        com.zaldelia.common.callback.dadabind.StringObservableField vmUserDeviceNumber = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmUserIcon = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmUserName = null;

            // 0x51 is 0x40 (invalidate all), 0x10 (vm replaced) and 0x1 (userDeviceNumber
            // changed). For example, when only vm.userName fires, the flags are 0x4, and only the
            // userName block and its setText run.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.userDeviceNumber
                        vmUserDeviceNumber = vm.getUserDeviceNumber();
                    }
                    // Moves the listener to the current field, or drops it when the field is null,
                    // so that later changes to this field reach onFieldChange as id 0.
                    updateRegistration(0, vmUserDeviceNumber);


                    // When the vm or the field is null, the text view receives null.
                    if (vmUserDeviceNumber != null) {
                        // read vm.userDeviceNumber.get()
                        vmUserDeviceNumberGet = vmUserDeviceNumber.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.userIcon
                        vmUserIcon = vm.getUserIcon();
                    }
                    // Registration id 1 routes userIcon changes to onChangeVmUserIcon.
                    updateRegistration(1, vmUserIcon);


                    if (vmUserIcon != null) {
                        // read vm.userIcon.get()
                        vmUserIconGet = vmUserIcon.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.userName
                        vmUserName = vm.getUserName();
                    }
                    // Registration id 2 routes userName changes to onChangeVmUserName.
                    updateRegistration(2, vmUserName);


                    if (vmUserName != null) {
                        // read vm.userName.get()
                        vmUserNameGet = vmUserName.get();
                    }
            }
        // The listeners are attached only on an invalidate-all pass. The click callbacks and text
        // watchers are fixed objects that never need replacing.
        if ((dirtyFlags & 0x40L) != 0) {

            this.deviceStoreBuyBtn.setOnClickListener(mCallback2);
            this.deviceStoreProtocol.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userDeviceNumberText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userDeviceNumberTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // When the vm or its userIcon field is missing, the image adapter receives a null URL.
            com.zaldelia.google.data.bindadapter.CustomBindAdapter.circleMyImageUrl(this.deviceUserIcon, vmUserIconGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userDeviceNumberText, vmUserDeviceNumberGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, vmUserNameGet);
        }
        // Runs the toolbar's own pending bindings on every pass, whatever bits were set.
        executeBindingsOn(inToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.zaldelia.google.ui.DeviceStoreFragment.ProxyClick click = mClick;


        boolean clickJavaLangObjectNull = false;



        // When mClick is null at tap time, either tap does nothing.
        switch(sourceId) {
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toBuyDevice();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toBuyAgree();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userDeviceNumber
        flag 1 (0x2L): vm.userIcon
        flag 2 (0x4L): vm.userName
        flag 3 (0x8L): inToolbar
        flag 4 (0x10L): vm
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
