/*
 * Binds the speed-test screen to a SpeedViewmodel and a click handler, and tracks pending work in
 * a 64-bit dirty mask. Setting vm or click, or a change in one of the vm's observable fields
 * reported through onFieldChange, sets a flag and requests a rebind. executeBindings then reads
 * only the flagged fields and writes their text, visibility or enabled state into the views. Six
 * text views also copy edited text back into their StringObservableField through inverse
 * listeners. A click on speedText reaches the click handler's toSpeedNet, and the included toolbar
 * binding is invalidated, rebound and given the lifecycle owner along with this one.
 */
package com.zaldelia.tun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldelia.common.R;

/**
 * Implementing the Listener lets the OnClickListener built with this and id 1 call back into
 * _internalCallbackOnClick.
 */
public class FragmentSpeedBindingImpl extends FragmentSpeedBinding implements com.zaldelia.tun.generated.callback.OnClickListener.Listener {

    /**
     * Describes the toolbar layout included directly under the root view (index 0), with its
     * binding placed in slot 10 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the total slot count: slots 0 to 9 for tagged views, slot 10 for the include,
        // slots 11 to 20 for views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {10},
            new int[] {R.layout.include_toolbar});
        // Maps view ids with no binding expressions to slots 11 to 20, so mapBindings can place
        // them in the array handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldelia.tun.R.id.top_bg_img, 11);
        sViewsWithIds.put(com.zaldelia.tun.R.id.test_img, 12);
        sViewsWithIds.put(com.zaldelia.tun.R.id.progress_bar, 13);
        sViewsWithIds.put(com.zaldelia.tun.R.id.tubiao_img, 14);
        sViewsWithIds.put(com.zaldelia.tun.R.id.router_text, 15);
        sViewsWithIds.put(com.zaldelia.tun.R.id.linechart, 16);
        sViewsWithIds.put(com.zaldelia.tun.R.id.ll_1, 17);
        sViewsWithIds.put(com.zaldelia.tun.R.id.ll_2, 18);
        sViewsWithIds.put(com.zaldelia.tun.R.id.ll_3, 19);
        sViewsWithIds.put(com.zaldelia.tun.R.id.ll_4, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 to mboundView5 show testState, pingMin, pingMax, pingAv and pingLoss,
     * mboundView8 shows testMessage, and mboundView7's visibility follows visiteMsgImg.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when mboundView1's text changes and copies that text into vm.getTestState(); the
        // write is skipped without error if vm or the field is null.
        @Override
        public void onChange() {
            // Inverse of vm.getTestState().get()
            //         is vm.getTestState().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // vm
            com.zaldelia.tun.viewmodel.state.SpeedViewmodel vm = mVm;
            // vm.getTestState()
            com.zaldelia.common.callback.dadabind.StringObservableField vmTestState = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // The same boolean first holds vm != null and is then reused for the field check,
            // despite its name.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTestState = vm.getTestState();

                // Now holds whether getTestState returned a field, so a vm without one is left
                // alone.
                vmJavaLangObjectNull = (vmTestState) != (null);
                if (vmJavaLangObjectNull) {




                    // The cast does nothing at run time because getTextString already returned a
                    // String.
                    vmTestState.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the listener above, copying mboundView2's text into vm.getPingMin() when
     * both vm and the field are present.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getPingMin().get()
            //         is vm.getPingMin().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // vm
            com.zaldelia.tun.viewmodel.state.SpeedViewmodel vm = mVm;
            // vm.getPingMin()
            com.zaldelia.common.callback.dadabind.StringObservableField vmPingMin = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPingMin = vm.getPingMin();

                vmJavaLangObjectNull = (vmPingMin) != (null);
                if (vmJavaLangObjectNull) {




                    vmPingMin.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView3's text into vm.getPingMax(), skipping the write when vm or the field is
     * null.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getPingMax().get()
            //         is vm.getPingMax().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // vm.getPingMax()
            com.zaldelia.common.callback.dadabind.StringObservableField vmPingMax = null;
            // vm
            com.zaldelia.tun.viewmodel.state.SpeedViewmodel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPingMax = vm.getPingMax();

                vmJavaLangObjectNull = (vmPingMax) != (null);
                if (vmJavaLangObjectNull) {




                    vmPingMax.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView4's text into vm.getPingAv(), skipping the write when vm or the field is
     * null.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getPingAv().get()
            //         is vm.getPingAv().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // vm
            com.zaldelia.tun.viewmodel.state.SpeedViewmodel vm = mVm;
            // vm.getPingAv()
            com.zaldelia.common.callback.dadabind.StringObservableField vmPingAv = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPingAv = vm.getPingAv();

                vmJavaLangObjectNull = (vmPingAv) != (null);
                if (vmJavaLangObjectNull) {




                    vmPingAv.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView5's text into vm.getPingLoss(), skipping the write when vm or the field is
     * null.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getPingLoss().get()
            //         is vm.getPingLoss().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // vm
            com.zaldelia.tun.viewmodel.state.SpeedViewmodel vm = mVm;
            // vm.getPingLoss()
            com.zaldelia.common.callback.dadabind.StringObservableField vmPingLoss = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPingLoss = vm.getPingLoss();

                vmJavaLangObjectNull = (vmPingLoss) != (null);
                if (vmJavaLangObjectNull) {




                    vmPingLoss.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView8's text into vm.getTestMessage(); unlike the others it keeps a separate
     * boolean for the field check, but the result is the same.
     */
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getTestMessage().get()
            //         is vm.getTestMessage().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // vm
            com.zaldelia.tun.viewmodel.state.SpeedViewmodel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getTestMessage() != null
            boolean vmTestMessageJavaLangObjectNull = false;
            // vm.getTestMessage()
            com.zaldelia.common.callback.dadabind.StringObservableField vmTestMessage = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {



                vmTestMessage = vm.getTestMessage();

                vmTestMessageJavaLangObjectNull = (vmTestMessage) != (null);
                if (vmTestMessageJavaLangObjectNull) {




                    vmTestMessage.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Constructor
    public FragmentSpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 21-slot array, using sIncludes for the
        // toolbar and sViewsWithIds for id-only views, before the private constructor casts each
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots this binding tracks: ten vm fields (0 to 9) and the
        // toolbar (10). The casts fail with ClassCastException if the layout puts a different view
        // type in a slot.
        super(bindingComponent, root, 11
            , (com.zaldelia.common.databinding.IncludeToolbarBinding) bindings[10]
            , (com.zaldelia.tun.app.widget.AxisLineChartView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (io.netopen.hotbitmapgg.library.view.RingProgressBar) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            );
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.inToolbar);
        // Each bound view's tag is cleared once mapBindings has used it to find the view.
        this.llBottomMsg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.speedText.setTag(null);
        // Stores this binding on the root view, so later lookups of the binding for that view find
        // this instance.
        setRootTag(root);
        // listeners
        mCallback4 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback4 is assigned, because the first full bind attaches that listener to
        // speedText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 13 (0x2000). Every mask in executeBindings contains
                // this bit, so one bit forces every read and write; for example 0x2000 & 0x2820 =
                // 0x2000, which is non-zero, so pingMin is read again.
                mDirtyFlags = 0x2000L;
        }
        // The toolbar is invalidated too, so its own bindings refresh on the same rebind.
        inToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any local flag is set or the toolbar still has bindings to run.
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
        // Variable id 2 selects vm and id 1 selects click. Any other id returns false so the
        // caller knows the layout has no such variable; a value of the wrong type fails in the
        // cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setVm((com.zaldelia.tun.viewmodel.state.SpeedViewmodel) variable);
        }
        else if (1 == variableId) {
            setClick((com.zaldelia.tun.ui.speed.SpeedFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zaldelia.tun.viewmodel.state.SpeedViewmodel Vm) {
        // The field is stored before the flag is raised, so the rebind reads the new vm.
        this.mVm = Vm;
        synchronized(this) {
            // Flag 11 (0x800) is part of every field mask, for example 0x2801 and 0x2a00, so a new
            // vm causes every field to be read and registered again.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that property id 2, the vm, changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.zaldelia.tun.ui.speed.SpeedFragment.ProxyClick Click) {
        // mClick is read when the click happens, so a new handler takes effect at once.
        this.mClick = Click;
        synchronized(this) {
            // Flag 12 (0x1000) is tested by no mask in executeBindings: 0x2bff covers bits 0 to 9,
            // 11 and 13. Setting click changes no view.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner, so its bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        inToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration for that object. Each handler
        // returns true only when it set a flag, and a true result leads to a rebind; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTestState((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmMessageL((com.zaldelia.common.callback.livedata.IntObservableField) object, fieldId);
            case 2 :
                return onChangeVmSpeedEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmTestMessage((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 4 :
                return onChangeVmVisiteMsgImg((com.zaldelia.common.callback.livedata.IntObservableField) object, fieldId);
            case 5 :
                return onChangeVmPingMin((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 6 :
                return onChangeVmPingLoss((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 7 :
                return onChangeVmPingMax((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 8 :
                return onChangeVmSpeedBtn((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 9 :
                return onChangeVmPingAv((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 10 :
                return onChangeInToolbar((com.zaldelia.common.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTestState(com.zaldelia.common.callback.dadabind.StringObservableField VmTestState, int fieldId) {
        // fieldId 0 stands for a change to the whole observable, and only that sets flag 0;
        // changes reported with any other fieldId are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmMessageL(com.zaldelia.common.callback.livedata.IntObservableField VmMessageL, int fieldId) {
        // Same pattern as above: a whole-value change to messageL sets flag 1 (0x2), which drives
        // llBottomMsg's visibility.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmSpeedEnable(androidx.databinding.ObservableBoolean VmSpeedEnable, int fieldId) {
        // A whole-value change to speedEnable sets flag 2 (0x4), which updates speedText's enabled
        // state.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmTestMessage(com.zaldelia.common.callback.dadabind.StringObservableField VmTestMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmVisiteMsgImg(com.zaldelia.common.callback.livedata.IntObservableField VmVisiteMsgImg, int fieldId) {
        // A whole-value change to visiteMsgImg sets flag 4 (0x10), which updates mboundView7's
        // visibility.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmPingMin(com.zaldelia.common.callback.dadabind.StringObservableField VmPingMin, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmPingLoss(com.zaldelia.common.callback.dadabind.StringObservableField VmPingLoss, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmPingMax(com.zaldelia.common.callback.dadabind.StringObservableField VmPingMax, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmSpeedBtn(com.zaldelia.common.callback.dadabind.StringObservableField VmSpeedBtn, int fieldId) {
        // A whole-value change to speedBtn sets flag 8 (0x100), which updates speedText's label.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmPingAv(com.zaldelia.common.callback.dadabind.StringObservableField VmPingAv, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInToolbar(com.zaldelia.common.databinding.IncludeToolbarBinding InToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Flag 10 (0x400) is outside 0x2bff and every write mask, so it changes
                        // none of this binding's views; the toolbar is rebound through
                        // executeBindingsOn regardless.
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets a fresh flag for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when vm or a field is null: null text, visibility
        // 0 (View.VISIBLE) and enabled false.
        com.zaldelia.common.callback.dadabind.StringObservableField vmTestState = null;
        int vmMessageLVisibility = 0;
        com.zaldelia.common.callback.livedata.IntObservableField vmMessageL = null;
        java.lang.Integer vmMessageLGet = null;
        androidx.databinding.ObservableBoolean vmSpeedEnable = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmTestMessage = null;
        int vmVisiteMsgImgVisibility = 0;
        com.zaldelia.common.callback.livedata.IntObservableField vmVisiteMsgImg = null;
        java.lang.Integer vmVisiteMsgImgGet = null;
        java.lang.String vmTestMessageGet = null;
        java.lang.String vmTestStateGet = null;
        boolean vmSpeedEnableGet = false;
        com.zaldelia.common.callback.dadabind.StringObservableField vmPingMin = null;
        java.lang.String vmPingMinGet = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmPingLoss = null;
        java.lang.String vmPingLossGet = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmPingMax = null;
        java.lang.String vmPingMaxGet = null;
        com.zaldelia.tun.ui.speed.SpeedFragment.ProxyClick click = mClick;
        com.zaldelia.common.callback.dadabind.StringObservableField vmSpeedBtn = null;
        com.zaldelia.tun.viewmodel.state.SpeedViewmodel vm = mVm;
        java.lang.String vmSpeedBtnGet = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmPingAv = null;
        java.lang.String vmPingAvGet = null;

        // 0x2bff is the union of all field masks, so reading is skipped when only flag 10 or 12 is
        // set.
        if ((dirtyFlags & 0x2bffL) != 0) {


            // 0x2801 combines the testState flag (0x1), the vm flag (0x800) and the full-rebind
            // flag (0x2000).
            if ((dirtyFlags & 0x2801L) != 0) {

                    if (vm != null) {
                        // read vm.getTestState()
                        vmTestState = vm.getTestState();
                    }
                    // Runs even when the field is null, so a listener left on the previous vm's
                    // field is moved or dropped. Later changes to the current field arrive as
                    // localFieldId 0.
                    updateRegistration(0, vmTestState);


                    if (vmTestState != null) {
                        // read vm.getTestState().get()
                        vmTestStateGet = vmTestState.get();
                    }
            }
            if ((dirtyFlags & 0x2802L) != 0) {

                    if (vm != null) {
                        // read vm.getMessageL()
                        vmMessageL = vm.getMessageL();
                    }
                    updateRegistration(1, vmMessageL);


                    if (vmMessageL != null) {
                        // read vm.getMessageL().get()
                        vmMessageLGet = vmMessageL.get();
                    }


                    // safeUnbox turns a null Integer into 0 (View.VISIBLE). The stored int is
                    // passed straight to setVisibility, so the field must hold a visibility
                    // constant.
                    vmMessageLVisibility = androidx.databinding.ViewDataBinding.safeUnbox(vmMessageLGet);
            }
            if ((dirtyFlags & 0x2804L) != 0) {

                    if (vm != null) {
                        // read vm.getSpeedEnable()
                        vmSpeedEnable = vm.getSpeedEnable();
                    }
                    updateRegistration(2, vmSpeedEnable);


                    // vmSpeedEnableGet stays false when vm or the field is missing, which disables
                    // speedText below.
                    if (vmSpeedEnable != null) {
                        // read vm.getSpeedEnable().get()
                        vmSpeedEnableGet = vmSpeedEnable.get();
                    }
            }
            if ((dirtyFlags & 0x2808L) != 0) {

                    if (vm != null) {
                        // read vm.getTestMessage()
                        vmTestMessage = vm.getTestMessage();
                    }
                    updateRegistration(3, vmTestMessage);


                    if (vmTestMessage != null) {
                        // read vm.getTestMessage().get()
                        vmTestMessageGet = vmTestMessage.get();
                    }
            }
            if ((dirtyFlags & 0x2810L) != 0) {

                    if (vm != null) {
                        // read vm.getVisiteMsgImg()
                        vmVisiteMsgImg = vm.getVisiteMsgImg();
                    }
                    updateRegistration(4, vmVisiteMsgImg);


                    if (vmVisiteMsgImg != null) {
                        // read vm.getVisiteMsgImg().get()
                        vmVisiteMsgImgGet = vmVisiteMsgImg.get();
                    }


                    // A null visiteMsgImg value becomes 0, so mboundView7 is shown.
                    vmVisiteMsgImgVisibility = androidx.databinding.ViewDataBinding.safeUnbox(vmVisiteMsgImgGet);
            }
            if ((dirtyFlags & 0x2820L) != 0) {

                    if (vm != null) {
                        // read vm.getPingMin()
                        vmPingMin = vm.getPingMin();
                    }
                    updateRegistration(5, vmPingMin);


                    if (vmPingMin != null) {
                        // read vm.getPingMin().get()
                        vmPingMinGet = vmPingMin.get();
                    }
            }
            if ((dirtyFlags & 0x2840L) != 0) {

                    if (vm != null) {
                        // read vm.getPingLoss()
                        vmPingLoss = vm.getPingLoss();
                    }
                    updateRegistration(6, vmPingLoss);


                    if (vmPingLoss != null) {
                        // read vm.getPingLoss().get()
                        vmPingLossGet = vmPingLoss.get();
                    }
            }
            if ((dirtyFlags & 0x2880L) != 0) {

                    if (vm != null) {
                        // read vm.getPingMax()
                        vmPingMax = vm.getPingMax();
                    }
                    updateRegistration(7, vmPingMax);


                    if (vmPingMax != null) {
                        // read vm.getPingMax().get()
                        vmPingMaxGet = vmPingMax.get();
                    }
            }
            if ((dirtyFlags & 0x2900L) != 0) {

                    if (vm != null) {
                        // read vm.getSpeedBtn()
                        vmSpeedBtn = vm.getSpeedBtn();
                    }
                    updateRegistration(8, vmSpeedBtn);


                    if (vmSpeedBtn != null) {
                        // read vm.getSpeedBtn().get()
                        vmSpeedBtnGet = vmSpeedBtn.get();
                    }
            }
            if ((dirtyFlags & 0x2a00L) != 0) {

                    if (vm != null) {
                        // read vm.getPingAv()
                        vmPingAv = vm.getPingAv();
                    }
                    updateRegistration(9, vmPingAv);


                    if (vmPingAv != null) {
                        // read vm.getPingAv().get()
                        vmPingAvGet = vmPingAv.get();
                    }
            }
        }
        // All reads finish before any view is written, and each write uses the same mask as its
        // read, so a view is set only when its value was just computed.
        if ((dirtyFlags & 0x2802L) != 0) {

            this.llBottomMsg.setVisibility(vmMessageLVisibility);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTestStateGet);
        }
        // Text watchers and the click listener are attached only on a full rebind (flag 13). A new
        // vm (0x800) does not attach them again, because 0x800 & 0x2000 is 0.
        if ((dirtyFlags & 0x2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            // mCallback4 forwards the click to _internalCallbackOnClick with sourceId 1.
            this.speedText.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x2820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPingMinGet);
        }
        if ((dirtyFlags & 0x2880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmPingMaxGet);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmPingAvGet);
        }
        if ((dirtyFlags & 0x2840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmPingLossGet);
        }
        if ((dirtyFlags & 0x2810L) != 0) {

            this.mboundView7.setVisibility(vmVisiteMsgImgVisibility);
        }
        if ((dirtyFlags & 0x2808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmTestMessageGet);
        }
        if ((dirtyFlags & 0x2900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedText, vmSpeedBtnGet);
        }
        if ((dirtyFlags & 0x2804L) != 0) {

            // speedText is disabled whenever speedEnable is false or missing.
            this.speedText.setEnabled(vmSpeedEnableGet);
        }
        // The toolbar's pending bindings run after this binding's own writes.
        executeBindingsOn(inToolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.zaldelia.tun.ui.speed.SpeedFragment.ProxyClick click = mClick;


        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.toSpeedNet();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.testState
        flag 1 (0x2L): vm.messageL
        flag 2 (0x4L): vm.speedEnable
        flag 3 (0x8L): vm.testMessage
        flag 4 (0x10L): vm.visiteMsgImg
        flag 5 (0x20L): vm.pingMin
        flag 6 (0x40L): vm.pingLoss
        flag 7 (0x80L): vm.pingMax
        flag 8 (0x100L): vm.speedBtn
        flag 9 (0x200L): vm.pingAv
        flag 10 (0x400L): inToolbar
        flag 11 (0x800L): vm
        flag 12 (0x1000L): click
        flag 13 (0x2000L): null
    flag mapping end*/
}
