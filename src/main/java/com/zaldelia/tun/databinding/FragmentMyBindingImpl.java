/*
 * Binds a profile screen layout to a view model and a click handler. Construction maps the
 * inflated view tree into a 37-slot array, keeps the views, and builds sixteen click listeners
 * that all route back to _internalCallbackOnClick by source id. Changes arrive through setVm,
 * setClick, onFieldChange and invalidateAll, which OR bits into mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose bits are set. Four text views are two-way: their inverse listeners write edited text back
 * into the matching view-model fields, and the included toolbar binding gets the same
 * invalidation, lifecycle owner and bind passes.
 */
package com.zaldelia.tun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldelia.tun.R;

public class FragmentMyBindingImpl extends FragmentMyBinding implements com.zaldelia.tun.generated.callback.OnClickListener.Listener {

    /**
     * Says which slot holds an included layout; its size of 37 must match the count passed to
     * mapBindings in the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // The root at slot 0 contains one include, stored at slot 21 and bound with the toolbar
        // layout; the private constructor casts slot 21 to the toolbar binding.
        sIncludes.setIncludes(0, 
            new String[] {"include_my_toolbar"},
            new int[] {21},
            new int[] {com.zaldelia.common.R.layout.include_my_toolbar});
        // Views that the layout knows only by id, with no binding expression, are found by id
        // lookup and go into slots 22 to 36. For example, refreshLayout lands at 22 and is cast to
        // SwipeRefreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 22);
        sViewsWithIds.put(R.id.gradient_constrainlayout, 23);
        sViewsWithIds.put(R.id.user_vip_img, 24);
        sViewsWithIds.put(R.id.my_device_tip, 25);
        sViewsWithIds.put(R.id.daikuan_layout, 26);
        sViewsWithIds.put(R.id.daikuan_img, 27);
        sViewsWithIds.put(R.id.daikuan_des, 28);
        sViewsWithIds.put(R.id.certify_img, 29);
        sViewsWithIds.put(R.id.device_img, 30);
        sViewsWithIds.put(R.id.my_item_1, 31);
        sViewsWithIds.put(R.id.my_text_1, 32);
        sViewsWithIds.put(R.id.my_text_2, 33);
        sViewsWithIds.put(R.id.my_cus_11, 34);
        sViewsWithIds.put(R.id.my_cus_12, 35);
        sViewsWithIds.put(R.id.my_cus_13, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 2 and 8 are used by bindings here but have no public field in the base class, so they
     * are kept privately: slot 2 gets a click listener and slot 8 shows userCertifyState.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Each callback field wraps this binding with a source id equal to its number minus 59. For
     * example, mCallback74 carries id 15, which _internalCallbackOnClick turns into toRemond. The
     * listeners are attached to views only when flag 0x80 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    /**
     * mapBindings walks the inflated tree and fills a 37-slot array, using sIncludes and
     * sViewsWithIds to place each view, then the array is handed to the private constructor.
     */
    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed slots: the four view-model string fields (0 to 3) and
        // the included toolbar (4), matching the cases of onFieldChange. Each other argument is
        // one array slot cast to the type the base class field expects, so a slot holding another
        // view type throws ClassCastException here.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (com.zaldelia.common.databinding.IncludeMyToolbarBinding) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.zaldelia.common.widget.MywithnewView) bindings[12]
            , (com.zaldelia.common.widget.MywithnewView) bindings[20]
            , (com.zaldelia.common.widget.MywithnewView) bindings[34]
            , (com.zaldelia.common.widget.MywithnewView) bindings[35]
            , (com.zaldelia.common.widget.MywithnewView) bindings[36]
            , (com.zaldelia.common.widget.MywithnewView) bindings[13]
            , (com.zaldelia.common.widget.MywithnewView) bindings[14]
            , (com.zaldelia.common.widget.MywithnewView) bindings[15]
            , (com.zaldelia.common.widget.MywithnewView) bindings[16]
            , (com.zaldelia.common.widget.MywithnewView) bindings[17]
            , (com.zaldelia.common.widget.MywithnewView) bindings[18]
            , (com.zaldelia.common.widget.MywithnewView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[1]
            );
        // The binding tags that mapBindings used to locate these views are no longer needed and
        // are cleared.
        this.certifyDes.setTag(null);
        this.deviceNumberText.setTag(null);
        this.govipImage.setTag(null);
        this.govipText.setTag(null);
        this.image4.setTag(null);
        // Marks the toolbar binding as contained in this one; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings each pass on to it as well.
        setContainedBinding(this.inToolbar);
        this.ll2.setTag(null);
        this.llCertify.setTag(null);
        // The three private views come from the same array after the base constructor has run,
        // since the base class has no fields for them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.myCus1.setTag(null);
        this.myCus10.setTag(null);
        this.myCus2.setTag(null);
        this.myCus3.setTag(null);
        this.myCus4.setTag(null);
        this.myCus5.setTag(null);
        this.myCus6.setTag(null);
        this.myCus7.setTag(null);
        this.myCus8.setTag(null);
        this.myUsername.setTag(null);
        this.usericonImage.setTag(null);
        // Stores this binding on the root view, so looking up the binding for that view returns
        // this object.
        setRootTag(root);
        // listeners
        mCallback67 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 8);
        // The second argument is the source id switched on in _internalCallbackOnClick; ids 1 to
        // 16 are each used once.
        mCallback74 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 15);
        mCallback62 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 3);
        mCallback70 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 11);
        mCallback68 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 9);
        mCallback63 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 4);
        mCallback75 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 16);
        mCallback71 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 12);
        mCallback69 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 10);
        mCallback65 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 6);
        mCallback64 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 5);
        mCallback72 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 13);
        mCallback60 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 1);
        mCallback66 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 7);
        mCallback61 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 2);
        mCallback73 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 14);
        // The first pass is requested only after every listener exists, because the 0x80 branch of
        // executeBindings attaches them. This call also replaces the all-ones starting value of
        // mDirtyFlags with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, the full-refresh bit. Every mask tested in executeBindings
                // includes it, so one pass rereads all four view-model fields and also attaches
                // the click listeners and text watchers that only this bit triggers.
                mDirtyFlags = 0x80L;
        }
        // Invalidating the toolbar too keeps a full refresh from skipping the included layout.
        inToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock, then the toolbar's, so a pending change in
        // the include alone still reports true.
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
        // Variable ids 2 and 1 select vm and click; any other id returns false so the caller can
        // tell that the variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setVm((com.zaldelia.tun.viewmodel.state.MyViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.zaldelia.tun.ui.profile.MyFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zaldelia.tun.viewmodel.state.MyViewModel Vm) {
        this.mVm = Vm;
        // Bit 0x20 is in all four view-model masks (0xa1, 0xa2, 0xa4, 0xa8), so a new vm, or null,
        // rereads every string; with null each bound text receives null. notifyPropertyChanged(2)
        // informs observers of this binding's vm property, and requestRebind schedules
        // executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.zaldelia.tun.ui.profile.MyFragment.ProxyClick Click) {
        this.mClick = Click;
        // Bit 0x40 is in none of the masks that executeBindings tests, so setting click changes no
        // view. The listeners read mClick each time they fire, so a new handler applies from the
        // next click.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both bindings share one lifecycle owner.
        inToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observation slot: 0 to 3 for the view-model strings and 4 for the
        // toolbar binding. Any other slot returns false, meaning nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserName((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmUserDevice((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmUserCertifyTime((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeVmUserCertifyState((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 4 :
                return onChangeInToolbar((com.zaldelia.common.databinding.IncludeMyToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserName(com.zaldelia.common.callback.dadabind.StringObservableField VmUserName, int fieldId) {
        // Only fieldId 0, the id used when the whole observable changes, sets a bit; returning
        // true tells the base class the change matters and a rebind follows. The handlers below do
        // the same with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserDevice(com.zaldelia.common.callback.dadabind.StringObservableField VmUserDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserCertifyTime(com.zaldelia.common.callback.dadabind.StringObservableField VmUserCertifyTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserCertifyState(com.zaldelia.common.callback.dadabind.StringObservableField VmUserCertifyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInToolbar(com.zaldelia.common.databinding.IncludeMyToolbarBinding InToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed inside the lock, so a change that arrives while views are
        // being updated sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUserNameGet = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmUserName = null;
        java.lang.String vmUserDeviceGet = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmUserDevice = null;
        // mVm and mClick are read once into locals, so the whole pass uses one vm even if setVm
        // runs meanwhile.
        com.zaldelia.tun.viewmodel.state.MyViewModel vm = mVm;
        com.zaldelia.tun.ui.profile.MyFragment.ProxyClick click = mClick;
        java.lang.String vmUserCertifyTimeGet = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmUserCertifyTime = null;
        java.lang.String vmUserCertifyStateGet = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmUserCertifyState = null;

        // 0xaf is 0x80 | 0x20 | 0x0f: a full refresh, a new vm, or any of the four field bits
        // requires reading from the vm. A click bit (0x40) or toolbar bit (0x10) on its own skips
        // this block.
        if ((dirtyFlags & 0xafL) != 0) {


            // 0xa1 groups the full-refresh, vm and userName bits. For example, a change to
            // userName alone sets 0x1, so only this read and the myUsername update run, while
            // setVm sets 0x20 and all four groups run.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (vm != null) {
                        // read vm.userName
                        vmUserName = vm.getUserName();
                    }
                    // Moves observation slot 0 onto the current field object, so later changes to
                    // it set bit 0x1. With a null vm it receives null, which stops listening to
                    // the previous field.
                    updateRegistration(0, vmUserName);


                    if (vmUserName != null) {
                        // read vm.userName.get()
                        vmUserNameGet = vmUserName.get();
                    }
            }
            // userDevice follows the same pattern with slot 1 and bit 0x2, then certify time uses
            // slot 2 and bit 0x4, and certify state uses slot 3 and bit 0x8.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (vm != null) {
                        // read vm.userDevice
                        vmUserDevice = vm.getUserDevice();
                    }
                    updateRegistration(1, vmUserDevice);


                    if (vmUserDevice != null) {
                        // read vm.userDevice.get()
                        vmUserDeviceGet = vmUserDevice.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (vm != null) {
                        // read vm.userCertifyTime
                        vmUserCertifyTime = vm.getUserCertifyTime();
                    }
                    updateRegistration(2, vmUserCertifyTime);


                    if (vmUserCertifyTime != null) {
                        // read vm.userCertifyTime.get()
                        vmUserCertifyTimeGet = vmUserCertifyTime.get();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (vm != null) {
                        // read vm.userCertifyState
                        vmUserCertifyState = vm.getUserCertifyState();
                    }
                    updateRegistration(3, vmUserCertifyState);


                    if (vmUserCertifyState != null) {
                        // read vm.userCertifyState.get()
                        vmUserCertifyStateGet = vmUserCertifyState.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa4L) != 0) {

            // certifyDes shows userCertifyTime. setText leaves the view alone when the text
            // already matches, so the write-back from the inverse listener does not start another
            // edit cycle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.certifyDes, vmUserCertifyTimeGet);
        }
        // Only a full refresh attaches the text watchers and click listeners; they are fixed
        // objects, so later passes leave them in place. The four watchers pass only the last
        // argument, an inverse listener that copies edited text into the vm.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.certifyDes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, certifyDesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deviceNumberText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, deviceNumberTextandroidTextAttrChanged);
            this.govipImage.setOnClickListener(mCallback63);
            this.govipText.setOnClickListener(mCallback62);
            this.image4.setOnClickListener(mCallback66);
            this.ll2.setOnClickListener(mCallback65);
            this.llCertify.setOnClickListener(mCallback64);
            // mboundView2 and usericonImage both lead to toLogin (ids 2 and 1), and govipText and
            // govipImage both lead to toStore (ids 3 and 4).
            this.mboundView2.setOnClickListener(mCallback61);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            // myCus1 to myCus8 get ids 8 to 15 in order, and myCus10 gets id 16.
            this.myCus1.setOnClickListener(mCallback67);
            this.myCus10.setOnClickListener(mCallback75);
            this.myCus2.setOnClickListener(mCallback68);
            this.myCus3.setOnClickListener(mCallback69);
            this.myCus4.setOnClickListener(mCallback70);
            this.myCus5.setOnClickListener(mCallback71);
            this.myCus6.setOnClickListener(mCallback72);
            this.myCus7.setOnClickListener(mCallback73);
            this.myCus8.setOnClickListener(mCallback74);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.myUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, myUsernameandroidTextAttrChanged);
            this.usericonImage.setOnClickListener(mCallback60);
        }
        // deviceNumberText shows userDevice and mboundView8 shows userCertifyState, each updated
        // only when its own bit, the vm bit or the full-refresh bit is set.
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNumberText, vmUserDeviceGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmUserCertifyStateGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myUsername, vmUserNameGet);
        }
        // The toolbar's pending bindings run in the same pass, after this layout's own views.
        executeBindingsOn(inToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener received in the constructor, and an id outside 1 to 16
        // does nothing. Every case copies mClick into a local and calls the handler only when it
        // is non-null, so clicks before setClick, or after click is set to null, are ignored.
        switch(sourceId) {
            // Id 1 comes from usericonImage through mCallback60.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zaldelia.tun.ui.profile.MyFragment.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toLogin();
                }
                break;
            }
            // Id 2 comes from the slot-2 layout through mCallback61 and leads to the same toLogin
            // as id 1.
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zaldelia.tun.ui.profile.MyFragment.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toLogin();
                }
                break;
            }
            // Id 3 comes from govipText through mCallback62.
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zaldelia.tun.ui.profile.MyFragment.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toStore();
                }
                break;
            }
            // Id 4 comes from govipImage through mCallback63 and shares toStore with id 3.
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zaldelia.tun.ui.profile.MyFragment.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toStore();
                }
                break;
            }
            // Id 5 comes from llCertify through mCallback64.
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zaldelia.tun.ui.profile.MyFragment.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toCertify();
                }
                break;
            }
            // Id 6 comes from ll2 through mCallback65.
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zaldelia.tun.ui.profile.MyFragment.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toDeviceManager();
                }
                break;
            }
            // Id 7 comes from image4 through mCallback66.
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zaldelia.tun.ui.profile.MyFragment.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toBannerClick();
                }
                break;
            }
            // Id 8 comes from myCus1 through mCallback67.
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zaldelia.tun.ui.profile.MyFragment.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toOrder();
                }
                break;
            }
            // Id 9 comes from myCus2 through mCallback68.
            case 9: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zaldelia.tun.ui.profile.MyFragment.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toNotice();
                }
                break;
            }
            // Id 10 comes from myCus3 through mCallback69.
            case 10: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zaldelia.tun.ui.profile.MyFragment.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toMyAccount();
                }
                break;
            }
            // Id 11 comes from myCus4 through mCallback70.
            case 11: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zaldelia.tun.ui.profile.MyFragment.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toSetting();
                }
                break;
            }
            // Id 12 comes from myCus5 through mCallback71.
            case 12: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zaldelia.tun.ui.profile.MyFragment.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toCDK();
                }
                break;
            }
            // Id 13 comes from myCus6 through mCallback72.
            case 13: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zaldelia.tun.ui.profile.MyFragment.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toHelpCenter();
                }
                break;
            }
            // Id 14 comes from myCus7 through mCallback73.
            case 14: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zaldelia.tun.ui.profile.MyFragment.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toIntegral();
                }
                break;
            }
            // Id 15 comes from myCus8 through mCallback74.
            case 15: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zaldelia.tun.ui.profile.MyFragment.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toRemond();
                }
                break;
            }
            // Id 16 comes from myCus10 through mCallback75.
            case 16: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zaldelia.tun.ui.profile.MyFragment.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toFree();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener certifyDesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the certifyDes text changes and stores the current text in vm.userCertifyTime.
        // The edit is dropped if vm or that field is null. Storing it fires slot 2, sets 0x4 and
        // schedules a pass whose setText finds the same text and leaves the view alone.
        @Override
        public void onChange() {
            // Inverse of vm.userCertifyTime.get()
            //         is vm.userCertifyTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(certifyDes);
            // localize variables for thread safety
            // vm
            com.zaldelia.tun.viewmodel.state.MyViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.userCertifyTime != null
            boolean vmUserCertifyTimeJavaLangObjectNull = false;
            // vm.userCertifyTime
            com.zaldelia.common.callback.dadabind.StringObservableField vmUserCertifyTime = null;



            // mVm is read when the edit happens, so the text lands in whichever vm is current at
            // that moment.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserCertifyTime = vm.getUserCertifyTime();

                vmUserCertifyTimeJavaLangObjectNull = (vmUserCertifyTime) != (null);
                if (vmUserCertifyTimeJavaLangObjectNull) {




                    vmUserCertifyTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener deviceNumberTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for deviceNumberText into vm.userDevice, which triggers slot 1 and bit
        // 0x2.
        @Override
        public void onChange() {
            // Inverse of vm.userDevice.get()
            //         is vm.userDevice.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(deviceNumberText);
            // localize variables for thread safety
            // vm
            com.zaldelia.tun.viewmodel.state.MyViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.userDevice != null
            boolean vmUserDeviceJavaLangObjectNull = false;
            // vm.userDevice
            com.zaldelia.common.callback.dadabind.StringObservableField vmUserDevice = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserDevice = vm.getUserDevice();

                vmUserDeviceJavaLangObjectNull = (vmUserDevice) != (null);
                if (vmUserDeviceJavaLangObjectNull) {




                    vmUserDevice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for mboundView8 into vm.userCertifyState, which triggers slot 3 and bit
        // 0x8; only the order in which the locals are declared differs.
        @Override
        public void onChange() {
            // Inverse of vm.userCertifyState.get()
            //         is vm.userCertifyState.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // vm.userCertifyState
            com.zaldelia.common.callback.dadabind.StringObservableField vmUserCertifyState = null;
            // vm
            com.zaldelia.tun.viewmodel.state.MyViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.userCertifyState != null
            boolean vmUserCertifyStateJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserCertifyState = vm.getUserCertifyState();

                vmUserCertifyStateJavaLangObjectNull = (vmUserCertifyState) != (null);
                if (vmUserCertifyStateJavaLangObjectNull) {




                    vmUserCertifyState.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener myUsernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for myUsername into vm.userName, which triggers slot 0 and bit 0x1.
        @Override
        public void onChange() {
            // Inverse of vm.userName.get()
            //         is vm.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(myUsername);
            // localize variables for thread safety
            // vm
            com.zaldelia.tun.viewmodel.state.MyViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.userName != null
            boolean vmUserNameJavaLangObjectNull = false;
            // vm.userName
            com.zaldelia.common.callback.dadabind.StringObservableField vmUserName = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserName = vm.getUserName();

                vmUserNameJavaLangObjectNull = (vmUserName) != (null);
                if (vmUserNameJavaLangObjectNull) {




                    // The write happens only when both vm and its userName field exist. For
                    // example, if vm is set but getUserName() returns null, typing changes the
                    // view only.
                    vmUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userName
        flag 1 (0x2L): vm.userDevice
        flag 2 (0x4L): vm.userCertifyTime
        flag 3 (0x8L): vm.userCertifyState
        flag 4 (0x10L): inToolbar
        flag 5 (0x20L): vm
        flag 6 (0x40L): click
        flag 7 (0x80L): null
    flag mapping end*/
}
