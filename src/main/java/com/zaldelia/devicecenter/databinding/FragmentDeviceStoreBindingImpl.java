package com.zaldelia.devicecenter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldelia.common.callback.dadabind.StringObservableField;
import com.zaldelia.devicecenter.BR;
import com.zaldelia.devicecenter.viewmodel.state.DeviceStoreViewModel;

/**
 * Pushes vm's user icon, name and device number into views, writes text edits back into vm, and
 * forwards buy-button clicks to click.toBuyDevice().
 */
public class FragmentDeviceStoreBindingImpl extends FragmentDeviceStoreBinding implements com.zaldelia.devicecenter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 11 binding slots. Slot 0 is the root LinearLayout, 1–4 are tagged bound views,
        // 5 is the included toolbar, and 6–10 are plain views found by id. The casts in the
        // private constructor rely on these indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {5},
            new int[] {com.zaldelia.common.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldelia.devicecenter.R.id.swipe_refresh, 6);
        sViewsWithIds.put(com.zaldelia.devicecenter.R.id.device_store_banner, 7);
        sViewsWithIds.put(com.zaldelia.devicecenter.R.id.text_1, 8);
        sViewsWithIds.put(com.zaldelia.devicecenter.R.id.device_store_recycler_view, 9);
        sViewsWithIds.put(com.zaldelia.devicecenter.R.id.text_2, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener userDeviceNumberTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userDeviceNumber.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(userDeviceNumberText);
            // Copies the edited text into vm.userDeviceNumber. When vm or the field is null this
            // is skipped, and the edit stays only in the view.
            DeviceStoreViewModel vm = mVm;
            if (vm != null) {
                StringObservableField vmUserDeviceNumber = vm.getUserDeviceNumber();
                if (vmUserDeviceNumber != null) {
                    vmUserDeviceNumber.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener userNameTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userName.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(userNameText);
            // Same write-back for vm.userName, with the same null skipping.
            DeviceStoreViewModel vm = mVm;
            if (vm != null) {
                StringObservableField vmUserName = vm.getUserName();
                if (vmUserName != null) {
                    vmUserName.set(callbackArg_0);
                }
            }
        }
    };

    public FragmentDeviceStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of local observable slots used by updateRegistration and onFieldChange:
        // 0–2 for the vm fields and 3 for the toolbar.
        super(bindingComponent, root, 4
            , (ImageView) bindings[7]
            , (TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (ImageView) bindings[1]
            , (com.zaldelia.common.databinding.IncludeToolbarBinding) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Binding tags are cleared once the views are mapped. Only the root keeps a tag, set by
        // setRootTag.
        this.deviceStoreBuyBtn.setTag(null);
        this.deviceUserIcon.setTag(null);
        setContainedBinding(this.inToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userDeviceNumberText.setTag(null);
        this.userNameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zaldelia.devicecenter.generated.callback.OnClickListener(this, 1);
        // Ends with a full invalidate so the first executeBindings attaches listeners and sets
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them. 0x40 alone selects every branch
                // of executeBindings, because each mask there includes 0x40.
                mDirtyFlags = 0x40L;
        }
        inToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any local flag is set or the included toolbar still has unbound
            // changes.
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
        // Returns false for variables this layout does not declare, so the caller can tell the id
        // was ignored.
        if (BR.vm == variableId) {
            setVm((com.zaldelia.devicecenter.viewmodel.state.DeviceStoreViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.zaldelia.devicecenter.ui.DeviceStoreFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zaldelia.devicecenter.viewmodel.state.DeviceStoreViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is part of masks 0x51, 0x52 and 0x54. A new vm therefore re-reads all three
            // fields and moves the observer registrations to the new vm's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.zaldelia.devicecenter.ui.DeviceStoreFragment.ProxyClick Click) {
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
        inToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Only whole-object notifications (BR._all) mark the view dirty. Other field ids return
        // false and trigger no rebind.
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
            // Flags are snapshotted and cleared under the lock. A change arriving during binding
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelia.devicecenter.viewmodel.state.DeviceStoreViewModel vm = mVm;
        com.zaldelia.common.callback.dadabind.StringObservableField vmUserIcon = null;
        java.lang.String vmUserDeviceNumberGet = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmUserDeviceNumber = null;
        com.zaldelia.devicecenter.ui.DeviceStoreFragment.ProxyClick click = mClick;
        com.zaldelia.common.callback.dadabind.StringObservableField vmUserName = null;
        java.lang.String vmUserIconGet = null;
        java.lang.String vmUserNameGet = null;

        // 0x57 is the union of the three read masks below, e.g. 0x51 = full invalidate 0x40 | vm
        // 0x10 | userDeviceNumber 0x1.
        if ((dirtyFlags & 0x57L) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.userDeviceNumber
                        vmUserDeviceNumber = vm.getUserDeviceNumber();
                    }
                    // Registers observation of the field in slot 0. A null field, as with a null
                    // vm, drops the previous registration.
                    updateRegistration(0, vmUserDeviceNumber);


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
                    updateRegistration(2, vmUserName);


                    if (vmUserName != null) {
                        // read vm.userName.get()
                        vmUserNameGet = vmUserName.get();
                    }
            }
        }
        // Listeners are attached only on a full invalidate. They read mVm and mClick when fired,
        // so they need no update when vm or click changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.deviceStoreBuyBtn.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userDeviceNumberText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userDeviceNumberTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Uses the same mask as the read above, so a null vm or field passes null to the
            // adapter.
            com.zaldelia.tun.data.bindadapter.CustomBindAdapter.circleMyImageUrl(this.deviceUserIcon, vmUserIconGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userDeviceNumberText, vmUserDeviceNumberGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, vmUserNameGet);
        }
        // The included toolbar binds in the same pass, after this layout's own views.
        executeBindingsOn(inToolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click
        com.zaldelia.devicecenter.ui.DeviceStoreFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        // A click with no handler set is ignored. sourceId is not checked because only callback id
        // 1 exists.
        if (clickJavaLangObjectNull) {



            click.toBuyDevice();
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
