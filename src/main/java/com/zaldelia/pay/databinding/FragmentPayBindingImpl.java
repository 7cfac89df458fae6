/*
 * Binds the concrete payment screen: it looks up every view once, keeps the four text fields in
 * step with the view model's string fields in both directions, and sends four clicks to the
 * ProxyClick handler. Pending work is a bit mask, mDirtyFlags, set under a lock by the variable
 * setters, by change callbacks from observed fields and by invalidateAll; requestRebind then runs
 * executeBindings, which takes and clears the mask. On that pass each dirty bit reads the matching
 * view model field, re-registers an observer on it and sets the text. The full-invalidation bit
 * also attaches the click listeners and text watchers, once. Text typed into a field flows back
 * through an InverseBindingListener into the same view model field. Clicks arrive through
 * _internalCallbackOnClick by numeric id.
 */
package com.zaldelia.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.pay.BR;

public class FragmentPayBindingImpl extends FragmentPayBinding implements com.zaldelia.pay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The lookup array has 18 slots; slot 0 is the root, and the include_toolbar layout fills
        // slot 9 of it, so bindings[9] is the toolbar's binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {9},
            new int[] {com.zaldelia.common.R.layout.include_toolbar});
        // Views that have ids but are not bound by tag get fixed slots 10 to 17; slots 1 to 8 hold
        // the tagged bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldelia.pay.R.id.buyusername, 10);
        sViewsWithIds.put(com.zaldelia.pay.R.id.buy_orderType, 11);
        sViewsWithIds.put(com.zaldelia.pay.R.id.buy_youhuiquan, 12);
        sViewsWithIds.put(com.zaldelia.pay.R.id.buy_price, 13);
        sViewsWithIds.put(com.zaldelia.pay.R.id.zhifubao_imageview, 14);
        sViewsWithIds.put(com.zaldelia.pay.R.id.zhifubao_circle, 15);
        sViewsWithIds.put(com.zaldelia.pay.R.id.weixin_imageview, 16);
        sViewsWithIds.put(com.zaldelia.pay.R.id.weixin_circle, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A view with no id, kept only to receive the click that calls toPay.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    public FragmentPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an 18-entry array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields match slots 0 to 4 in onFieldChange. Each index here must match the
        // superclass parameter order, e.g. bindings[6] becomes alipayPayaction and bindings[7]
        // becomes weixinPayAction.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.zaldelia.common.databinding.IncludeToolbarBinding) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            );
        // Clears the tags that mapBindings read to find these bound views, once the lookup is
        // done.
        this.alipayPayaction.setTag(null);
        this.buyOrderTypeTv.setTag(null);
        this.buyPriceTv.setTag(null);
        this.buyUsernameTv.setTag(null);
        this.couponCodeTv.setTag(null);
        // Registers the toolbar binding as a child, so lifecycle and rebinds can be passed on to
        // it.
        setContainedBinding(this.inToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.weixinPayAction.setTag(null);
        this.youhuiquanbtn.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on the same view finds
        // it.
        setRootTag(root);
        // listeners
        mCallback4 = new com.zaldelia.pay.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.zaldelia.pay.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.zaldelia.pay.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.zaldelia.pay.generated.callback.OnClickListener(this, 1);
        // Runs last so the first binding pass finds the four callbacks already created and
        // attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone is enough: every branch mask in
                // executeBindings contains it. For example, 0x80 & 0xa1 is non-zero, so every
                // field is re-read and every listener attached.
                mDirtyFlags = 0x80L;
        }
        // The included toolbar is invalidated too, so it redraws with this layout.
        inToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding's mask or the toolbar's is non-zero.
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
        // Unknown variable ids return false, letting the caller tell that this layout does not
        // declare that variable.
        if (BR.vm == variableId) {
            setVm((com.zaldelia.pay.viewmodel.state.PayViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.zaldelia.pay.ui.PayFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 5 (0x20). The masks 0xa1, 0xa2, 0xa4 and 0xb0 all contain it, so a new view model
     * re-reads and re-observes all four fields; the listener wiring under 0x80 is left alone.
     */
    public void setVm(@Nullable com.zaldelia.pay.viewmodel.state.PayViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Sets flag 6 (0x40), which no mask in executeBindings tests, so no view changes. The handler
     * is read from mClick only when a click arrives.
     */
    public void setClick(@Nullable com.zaldelia.pay.ui.PayFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateRegistration. Slots 0, 1, 2 and 4 are view model
     * string fields and slot 3 is the toolbar. Returning true asks for a rebind, and any other id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCouponCode((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmProductPrice((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmUserName((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeInToolbar((com.zaldelia.common.databinding.IncludeToolbarBinding) object, fieldId);
            case 4 :
                return onChangeVmProductType((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCouponCode(com.zaldelia.common.callback.dadabind.StringObservableField VmCouponCode, int fieldId) {
        // Only a BR._all notification marks the field dirty; a change reported under any other
        // field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProductPrice(com.zaldelia.common.callback.dadabind.StringObservableField VmProductPrice, int fieldId) {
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
    /**
     * Flag 3 (0x8) is in none of the branch masks, so setting it only triggers a pass, which ends
     * by running the toolbar's own bindings.
     */
    private boolean onChangeInToolbar(com.zaldelia.common.databinding.IncludeToolbarBinding InToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProductType(com.zaldelia.common.callback.dadabind.StringObservableField VmProductType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so bits set by a change during this pass
        // are kept for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCouponCodeGet = null;
        java.lang.String vmProductPriceGet = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmCouponCode = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmProductPrice = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmUserName = null;
        com.zaldelia.pay.viewmodel.state.PayViewModel vm = mVm;
        com.zaldelia.common.callback.dadabind.StringObservableField vmProductType = null;
        java.lang.String vmUserNameGet = null;
        com.zaldelia.pay.ui.PayFragment.ProxyClick click = mClick;
        java.lang.String vmProductTypeGet = null;

        // 0xb7 is the union of the four field masks (0x1, 0x2, 0x4, 0x10 together with 0x20 and
        // 0x80). If none of those bits is set, no view model field is read.
        if ((dirtyFlags & 0xb7L) != 0) {


            // 0xa1 is couponCode (0x1), vm (0x20) and full invalidation (0x80). For example, after
            // setVm the mask is 0x20, and 0x20 & 0xa1 = 0x20, so this branch runs.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (vm != null) {
                        // read vm.couponCode
                        vmCouponCode = vm.getCouponCode();
                    }
                    // Moves the observer in slot 0 onto the current field object and drops any
                    // earlier one. With a null vm the field is null, the slot is unregistered and
                    // the text below becomes null.
                    updateRegistration(0, vmCouponCode);


                    if (vmCouponCode != null) {
                        // read vm.couponCode.get()
                        vmCouponCodeGet = vmCouponCode.get();
                    }
            }
            // 0xa2 combines productPrice (0x2) with vm and full invalidation.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (vm != null) {
                        // read vm.productPrice
                        vmProductPrice = vm.getProductPrice();
                    }
                    updateRegistration(1, vmProductPrice);


                    if (vmProductPrice != null) {
                        // read vm.productPrice.get()
                        vmProductPriceGet = vmProductPrice.get();
                    }
            }
            // 0xa4 combines userName (0x4) with vm and full invalidation.
            if ((dirtyFlags & 0xa4L) != 0) {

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
            // 0xb0 combines productType (0x10) with vm and full invalidation; this field observes
            // slot 4, because slot 3 belongs to the toolbar.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (vm != null) {
                        // read vm.productType
                        vmProductType = vm.getProductType();
                    }
                    updateRegistration(4, vmProductType);


                    if (vmProductType != null) {
                        // read vm.productType.get()
                        vmProductTypeGet = vmProductType.get();
                    }
            }
        }
        // Runs only when bit 0x80 is set, as after invalidateAll, so listeners and text watchers
        // are attached once rather than on every field change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.alipayPayaction.setOnClickListener(mCallback2);
            // The after-change hook calls the inverse listener, which copies the typed text back
            // into vm.productType.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.buyOrderTypeTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, buyOrderTypeTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.buyPriceTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, buyPriceTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.buyUsernameTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, buyUsernameTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.couponCodeTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, couponCodeTvandroidTextAttrChanged);
            this.mboundView8.setOnClickListener(mCallback4);
            this.weixinPayAction.setOnClickListener(mCallback3);
            this.youhuiquanbtn.setOnClickListener(mCallback1);
        }
        // TextViewBindingAdapter.setText skips text that is already equal, which stops a
        // write-back from re-setting the same text and looping.
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyOrderTypeTv, vmProductTypeGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyPriceTv, vmProductPriceGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyUsernameTv, vmUserNameGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponCodeTv, vmCouponCodeGet);
        }
        // The toolbar's pending bindings run after this layout's own, within the same pass.
        executeBindingsOn(inToolbar);
    }
    /**
     * Reads the current text and stores it in vm.productType; it does nothing if the view model or
     * its field is null. Setting the field notifies slot 4 and triggers a rebind, whose setText
     * finds the text unchanged.
     */
    private InverseBindingListener buyOrderTypeTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.productType.get()
            //         is vm.productType.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(buyOrderTypeTv);
            // localize variables for thread safety
            // vm
            com.zaldelia.pay.viewmodel.state.PayViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.productType
            com.zaldelia.common.callback.dadabind.StringObservableField vmProductType = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmProductType = vm.getProductType();

                boolean vmProductJavaLangObjectNull = false;


                vmProductJavaLangObjectNull = (vmProductType) != (null);
                if (vmProductJavaLangObjectNull) {




                    vmProductType.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as productType, into vm.productPrice, observed in slot 1.
     */
    private InverseBindingListener buyPriceTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.productPrice.get()
            //         is vm.productPrice.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(buyPriceTv);
            // localize variables for thread safety
            // vm
            com.zaldelia.pay.viewmodel.state.PayViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.productPrice
            com.zaldelia.common.callback.dadabind.StringObservableField vmProductPrice = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmProductPrice = vm.getProductPrice();

                boolean vmProductJavaLangObjectNull = false;


                vmProductJavaLangObjectNull = (vmProductPrice) != (null);
                if (vmProductJavaLangObjectNull) {




                    vmProductPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back, into vm.userName, observed in slot 2.
     */
    private InverseBindingListener buyUsernameTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userName.get()
            //         is vm.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(buyUsernameTv);
            // localize variables for thread safety
            // vm
            com.zaldelia.pay.viewmodel.state.PayViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.userName
            com.zaldelia.common.callback.dadabind.StringObservableField vmUserName = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserName = vm.getUserName();

                boolean vmUserJavaLangObjectNull = false;


                vmUserJavaLangObjectNull = (vmUserName) != (null);
                if (vmUserJavaLangObjectNull) {




                    vmUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back, into vm.couponCode, observed in slot 0.
     */
    private InverseBindingListener couponCodeTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.couponCode.get()
            //         is vm.couponCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(couponCodeTv);
            // localize variables for thread safety
            // vm.couponCode
            com.zaldelia.common.callback.dadabind.StringObservableField vmCouponCode = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.couponCode != null
            boolean vmCouponCodeJavaLangObjectNull = false;
            // vm
            com.zaldelia.pay.viewmodel.state.PayViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCouponCode = vm.getCouponCode();

                vmCouponCodeJavaLangObjectNull = (vmCouponCode) != (null);
                if (vmCouponCodeJavaLangObjectNull) {




                    vmCouponCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces the value with
     * 0x80; the upper bits beyond 0x80 are never tested.
     */
    private long mDirtyFlags = -1L;
    /**
     * sourceId is the id given to each OnClickListener. mClick is read when the click happens, so
     * a handler set later still receives clicks, and a null handler makes the click a no-op.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zaldelia.pay.ui.PayFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Id 1 is the button youhuiquanbtn.
                    click.toUseCoupon();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.zaldelia.pay.ui.PayFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Id 2 is the alipayPayaction row.
                    click.toSelectAli();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zaldelia.pay.ui.PayFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Id 3 is the weixinPayAction row.
                    click.toSelectWX();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zaldelia.pay.ui.PayFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Id 4 is mboundView8, the only view with no id.
                    click.toPay();
                }
                break;
            }
        }
    }
    // Listeners
    private final com.zaldelia.pay.generated.callback.OnClickListener mCallback4;
    /**
     * All four listeners are attached in the same 0x80 pass of executeBindings.
     */
    private final com.zaldelia.pay.generated.callback.OnClickListener mCallback2;
    private final com.zaldelia.pay.generated.callback.OnClickListener mCallback3;
    private final com.zaldelia.pay.generated.callback.OnClickListener mCallback1;
    /* flag mapping
        flag 0 (0x1L): vm.couponCode
        flag 1 (0x2L): vm.productPrice
        flag 2 (0x4L): vm.userName
        flag 3 (0x8L): inToolbar
        flag 4 (0x10L): vm.productType
        flag 5 (0x20L): vm
        flag 6 (0x40L): click
        flag 7 (0x80L): null
    flag mapping end*/
}
