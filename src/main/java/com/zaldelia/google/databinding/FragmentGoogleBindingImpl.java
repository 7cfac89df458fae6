/*
 * Keeps the fragment_google views in step with a StoreViewModel and routes taps to a ProxyClick.
 * Setting a variable, or a change in one of six observable view-model fields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads only the fields whose bits are set, and pushes the values into text, images and
 * visibility. Three text views write edits back into the view model through inverse listeners. Six
 * click listeners carry a source id that _internalCallbackOnClick maps to one ProxyClick method.
 * The included toolbar binding is invalidated, checked, bound and given the lifecycle owner
 * together with this one.
 */
package com.zaldelia.google.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldelia.google.BR;
import com.zaldelia.google.R;

public class FragmentGoogleBindingImpl extends FragmentGoogleBinding implements com.zaldelia.google.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 30 binding slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // Slot 1, the ConstraintLayout, contains an include of include_toolbar whose binding
        // mapBindings stores in slot 14. That is where the constructor later reads inToolbar from.
        sIncludes.setIncludes(1, 
            new String[] {"include_toolbar"},
            new int[] {14},
            new int[] {com.zaldelia.common.R.layout.include_toolbar});
        // Views that carry an id but no expression are placed in slots 15 to 29. This lets
        // mapBindings find them by id instead of by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hj_bottom_cl, 15);
        sViewsWithIds.put(R.id.hj_text, 16);
        sViewsWithIds.put(R.id.price_c_type, 17);
        sViewsWithIds.put(R.id.hj_protocol_text, 18);
        sViewsWithIds.put(R.id.des_text, 19);
        sViewsWithIds.put(R.id.store_list, 20);
        sViewsWithIds.put(R.id.vip_text, 21);
        sViewsWithIds.put(R.id.ll_1, 22);
        sViewsWithIds.put(R.id.ll_2, 23);
        sViewsWithIds.put(R.id.ll_3, 24);
        sViewsWithIds.put(R.id.ll_4, 25);
        sViewsWithIds.put(R.id.qy_text, 26);
        sViewsWithIds.put(R.id.vip_des_text, 27);
        sViewsWithIds.put(R.id.des_content_text, 28);
        sViewsWithIds.put(R.id.agree_des_text, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * mboundView1, 3, 5, 7 and 8 have expressions but no id, so they are reached only through
     * their slots and are not exposed on the base class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each listener wraps this binding with a source id from 1 to 6. The number in the field name
     * differs from that id: mCallback3 carries id 1 and is set on storeIcon, and mCallback8
     * carries id 6 and is set on imageBanner.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener hjPriceTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when hjPriceText's text changes, through the watcher installed in the 0x200 block
        // of executeBindings. It copies the current text into vm.selectPrice. If vm or that field
        // is null the edit is dropped, so text typed before setVm is not kept.
        @Override
        public void onChange() {
            // Inverse of vm.selectPrice.get()
            //         is vm.selectPrice.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(hjPriceText);
            // localize variables for thread safety
            // vm
            com.zaldelia.google.viewmodel.state.StoreViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.selectPrice
            com.zaldelia.common.callback.dadabind.StringObservableField vmSelectPrice = null;
            // vm.selectPrice != null
            boolean vmSelectPriceJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSelectPrice = vm.getSelectPrice();

                vmSelectPriceJavaLangObjectNull = (vmSelectPrice) != (null);
                if (vmSelectPriceJavaLangObjectNull) {




                    // If the field then notifies this binding with BR._all through registration
                    // slot 3, bit 0x8 is set and hjPriceText is bound again from the stored value.
                    vmSelectPrice.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as the selectPrice listener: edits to mboundView5 are written into
        // vm.userVipTime (slot 2, bit 0x4), and are dropped while vm or the field is null.
        @Override
        public void onChange() {
            // Inverse of vm.userVipTime.get()
            //         is vm.userVipTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // vm
            com.zaldelia.google.viewmodel.state.StoreViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.userVipTime
            com.zaldelia.common.callback.dadabind.StringObservableField vmUserVipTime = null;
            // vm.userVipTime != null
            boolean vmUserVipTimeJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserVipTime = vm.getUserVipTime();

                vmUserVipTimeJavaLangObjectNull = (vmUserVipTime) != (null);
                if (vmUserVipTimeJavaLangObjectNull) {




                    vmUserVipTime.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener userNameTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern: edits to userNameText are written into vm.userAccount (slot 0, bit 0x1),
        // and are dropped while vm or the field is null.
        @Override
        public void onChange() {
            // Inverse of vm.userAccount.get()
            //         is vm.userAccount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userNameText);
            // localize variables for thread safety
            // vm
            com.zaldelia.google.viewmodel.state.StoreViewModel vm = mVm;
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




                    vmUserAccount.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 30-slot array using binding tags, sIncludes and
     * sViewsWithIds. The private constructor then picks views out of that array.
     */
    public FragmentGoogleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentGoogleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 here matches the registration slots 0 to 6 handled in onFieldChange. Slots are
        // passed in the base constructor's parameter order. For example, hjPriceText comes from
        // slot 6, and swipterLayout, the root, comes from slot 0.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (com.zaldelia.common.databinding.IncludeToolbarBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            );
        // Tags on views with expressions served only to locate them during mapBindings and are
        // cleared here. The root instead receives this binding's tag through setRootTag, which is
        // what a later bind on the same view finds.
        this.hjPriceText.setTag(null);
        this.imageBanner.setTag(null);
        // Registers the toolbar binding as a child, so rebinds and lifecycle handling can reach
        // it.
        setContainedBinding(this.inToolbar);
        this.ll5.setTag(null);
        this.ll6.setTag(null);
        this.ll7.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.protocolBuyText.setTag(null);
        this.storeIcon.setTag(null);
        this.swipterLayout.setTag(null);
        this.userNameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.zaldelia.google.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.zaldelia.google.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.zaldelia.google.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.zaldelia.google.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.zaldelia.google.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.zaldelia.google.generated.callback.OnClickListener(this, 1);
        // Runs the first full pass setup. Without it, no values would be read and no listeners
        // would be installed until some variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed. 0x200 alone is enough because every mask tested in
                // executeBindings contains it; for example, 0x281 & 0x200 is non-zero, so
                // userAccount is re-read.
                mDirtyFlags = 0x200L;
        }
        inToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding or the included toolbar still has dirty
        // bits.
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
        // Returns false for any id other than BR.vm or BR.click, telling the caller that this
        // layout has no such variable. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zaldelia.google.viewmodel.state.StoreViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.zaldelia.tun.ui.GoogleStoreFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x80, which is in 0x2bf and in all six per-field masks. The next pass therefore reads
     * every field from the new view model and moves each registration onto it.
     */
    public void setVm(@Nullable com.zaldelia.google.viewmodel.state.StoreViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * 0x100 is in none of the masks tested in executeBindings, so a new handler changes no view.
     * Taps pick up mClick at the moment they happen.
     */
    public void setClick(@Nullable com.zaldelia.tun.ui.GoogleStoreFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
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
                return onChangeVmUserAccount((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmUserIcon((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmUserVipTime((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeVmSelectPrice((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 4 :
                return onChangeVmStoreBanner((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 5 :
                return onChangeVmBannerVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeInToolbar((com.zaldelia.common.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserAccount(com.zaldelia.common.callback.dadabind.StringObservableField VmUserAccount, int fieldId) {
        // Only whole-object notifications (BR._all) set a bit; any other field id leaves the flags
        // alone and returns false. The next five handlers follow the same rule, each with its own
        // bit from the flag mapping.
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
    private boolean onChangeVmUserVipTime(com.zaldelia.common.callback.dadabind.StringObservableField VmUserVipTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectPrice(com.zaldelia.common.callback.dadabind.StringObservableField VmSelectPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStoreBanner(com.zaldelia.common.callback.dadabind.StringObservableField VmStoreBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * bannerVisible is an ObservableInt rather than a string field, but its bit 0x20 is handled
     * the same way.
     */
    private boolean onChangeVmBannerVisible(androidx.databinding.ObservableInt VmBannerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, which no mask in executeBindings tests. The toolbar is run by executeBindingsOn
     * on every pass regardless.
     */
    private boolean onChangeInToolbar(com.zaldelia.common.databinding.IncludeToolbarBinding InToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under the lock. A change that arrives while views are being
        // updated sets fresh bits for another pass instead of being wiped when this one ends.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSelectPriceGet = null;
        java.lang.String vmUserAccountGet = null;
        int vmBannerVisibleGet = 0;
        com.zaldelia.google.viewmodel.state.StoreViewModel vm = mVm;
        java.lang.String vmUserVipTimeGet = null;
        java.lang.String vmUserIconGet = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmSelectPrice = null;
        java.lang.String vmStoreBannerGet = null;
        com.zaldelia.tun.ui.GoogleStoreFragment.ProxyClick click = mClick;
        androidx.databinding.ObservableInt vmBannerVisible = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmUserAccount = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmUserIcon = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmUserVipTime = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmStoreBanner = null;

        // 0x2bf combines bits 0 to 5, the vm bit 0x80 and the full-pass bit 0x200. A pass caused
        // only by setClick (0x100) or the toolbar (0x40) skips every view-model read.
        if ((dirtyFlags & 0x2bfL) != 0) {


            // Each block runs on its own bit, the vm bit or the full bit. For example, a userIcon
            // change sets 0x2, which matches 0x282 but no other mask, so only storeIcon is
            // reloaded.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (vm != null) {
                        // read vm.userAccount
                        vmUserAccount = vm.getUserAccount();
                    }
                    // Runs even when vm is null, so a field from a previous view model stops being
                    // observed. The value then stays null and is bound as null.
                    updateRegistration(0, vmUserAccount);


                    if (vmUserAccount != null) {
                        // read vm.userAccount.get()
                        vmUserAccountGet = vmUserAccount.get();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {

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
            if ((dirtyFlags & 0x284L) != 0) {

                    if (vm != null) {
                        // read vm.userVipTime
                        vmUserVipTime = vm.getUserVipTime();
                    }
                    updateRegistration(2, vmUserVipTime);


                    if (vmUserVipTime != null) {
                        // read vm.userVipTime.get()
                        vmUserVipTimeGet = vmUserVipTime.get();
                    }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                    if (vm != null) {
                        // read vm.selectPrice
                        vmSelectPrice = vm.getSelectPrice();
                    }
                    updateRegistration(3, vmSelectPrice);


                    if (vmSelectPrice != null) {
                        // read vm.selectPrice.get()
                        vmSelectPriceGet = vmSelectPrice.get();
                    }
            }
            if ((dirtyFlags & 0x290L) != 0) {

                    if (vm != null) {
                        // read vm.storeBanner
                        vmStoreBanner = vm.getStoreBanner();
                    }
                    updateRegistration(4, vmStoreBanner);


                    if (vmStoreBanner != null) {
                        // read vm.storeBanner.get()
                        vmStoreBannerGet = vmStoreBanner.get();
                    }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (vm != null) {
                        // read vm.bannerVisible
                        vmBannerVisible = vm.getBannerVisible();
                    }
                    updateRegistration(5, vmBannerVisible);


                    if (vmBannerVisible != null) {
                        // read vm.bannerVisible.get()
                        vmBannerVisibleGet = vmBannerVisible.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x288L) != 0) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hjPriceText, vmSelectPriceGet);
        }
        // Runs only on a full pass such as the constructor's. Watchers and click listeners are
        // installed once and kept, because what they call reads mVm and mClick when it fires.
        if ((dirtyFlags & 0x200L) != 0) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hjPriceText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, hjPriceTextandroidTextAttrChanged);
                this.imageBanner.setOnClickListener(mCallback8);
                this.mboundView3.setOnClickListener(mCallback4);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
                this.mboundView7.setOnClickListener(mCallback5);
                this.mboundView8.setOnClickListener(mCallback6);
                this.protocolBuyText.setOnClickListener(mCallback7);
                this.storeIcon.setOnClickListener(mCallback3);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameTextandroidTextAttrChanged);
        }
        // vmBannerVisibleGet stays 0 when vm or its bannerVisible is null. Since 0 is
        // View.VISIBLE, the banner is shown by default.
        if ((dirtyFlags & 0x2a0L) != 0) {
                // api target 1

                this.imageBanner.setVisibility(vmBannerVisibleGet);
        }
        // Receives null when no banner field is available. The google module's adapter loads the
        // banner, while storeIcon uses the common module's circleImageUrl.
        if ((dirtyFlags & 0x290L) != 0) {
                // api target 1

                com.zaldelia.google.data.bindadapter.CustomBindAdapter.bannerImageUrl(this.imageBanner, vmStoreBannerGet);
        }
        // mboundView5 gets userVipTime here, and its watcher sends edits back to the same field.
        if ((dirtyFlags & 0x284L) != 0) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmUserVipTimeGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {
                // api target 1

                com.zaldelia.common.data.bindadapter.CustomBindAdapter.circleImageUrl(this.storeIcon, vmUserIconGet);
        }
        // userNameText is refreshed only on bits 0x1, 0x80 or 0x200, so changes to other fields
        // leave it untouched.
        if ((dirtyFlags & 0x281L) != 0) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, vmUserAccountGet);
        }
        // The toolbar binding runs last in this same pass, whether or not any bit of this binding
        // was set.
        executeBindingsOn(inToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.zaldelia.tun.ui.GoogleStoreFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.toUpUserIcon();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.zaldelia.tun.ui.GoogleStoreFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.toLogin();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.zaldelia.tun.ui.GoogleStoreFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.toVipProtocol();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.zaldelia.tun.ui.GoogleStoreFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.toPay();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                com.zaldelia.tun.ui.GoogleStoreFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.toProtocol();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click
                com.zaldelia.tun.ui.GoogleStoreFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.toBannerClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.userAccount
        flag 1 (0x2L): vm.userIcon
        flag 2 (0x4L): vm.userVipTime
        flag 3 (0x8L): vm.selectPrice
        flag 4 (0x10L): vm.storeBanner
        flag 5 (0x20L): vm.bannerVisible
        flag 6 (0x40L): inToolbar
        flag 7 (0x80L): vm
        flag 8 (0x100L): click
        flag 9 (0x200L): null
    flag mapping end*/
}
