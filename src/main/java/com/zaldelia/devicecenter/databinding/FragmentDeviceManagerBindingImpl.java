/*
 * Implements the device manager layout binding. Views are located once through mapBindings. After
 * that, each change to the view model, the click proxy or the view model's observable text fields
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock and refreshes only the views whose inputs changed. The second text
 * view is two-way: edits flow back into the view model's deviceNumdes field through an inverse
 * listener. Two container views forward taps through numbered callbacks to the click proxy's buy
 * and record actions.
 */
package com.zaldelia.devicecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldelia.devicecenter.R;
import com.zaldelia.common.callback.dadabind.StringObservableField;
import com.zaldelia.devicecenter.BR;
import com.zaldelia.devicecenter.generated.callback.OnClickListener;
import com.zaldelia.devicecenter.viewmodel.state.DeviceManagerViewModel;

public class FragmentDeviceManagerBindingImpl extends FragmentDeviceManagerBinding implements OnClickListener.Listener {

    /**
     * Slot layout for mapBindings: of 8 slots, slot 5 holds the nested toolbar binding, which is
     * included under the root view at slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {5},
            new int[] {com.zaldelia.common.R.layout.include_toolbar});
        // Views found by id: text_1 goes to slot 6 and the recycler to slot 7; the constructor
        // reads the remaining views from slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_1, 6);
        sViewsWithIds.put(R.id.device_manager_recycler_view, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    /**
     * Each click wrapper carries its own source id (1 or 2) so _internalCallbackOnClick can tell
     * the two container views apart.
     */
    @NonNull
    private final View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private InverseBindingListener text2androidTextAttrChanged = new InverseBindingListener() {
        // Runs when text2's text changes and copies the new string into vm.deviceNumdes; with a
        // null view model or a null field, the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of vm.deviceNumdes.value
            //         is vm.deviceNumdes.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(text2);
            // localize variables for thread safety
            // vm.deviceNumdes
            StringObservableField vmDeviceNumdes = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            DeviceManagerViewModel vm = mVm;
            // vm.deviceNumdes != null
            boolean vmDeviceNumdesJavaLangObjectNull = false;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // mVm was read once into a local, so a concurrent setVm cannot swap it between this
            // null check and the write.
            if (vmJavaLangObjectNull) {

                vmDeviceNumdes = vm.getDeviceNumdes();

                // vm.deviceNumdes != null
                vmDeviceNumdesJavaLangObjectNull = (vmDeviceNumdes) != (null);
                if (vmDeviceNumdesJavaLangObjectNull) {

                    vmDeviceNumdes.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1L;


    public FragmentDeviceManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings to collect the layout's 8 views and includes into an array, then hands
        // that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: deviceNumdes (0), deviceNumber (1) and the toolbar
        // binding (2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.zaldelia.common.databinding.IncludeToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.inToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was left on the view so mapBindings could locate it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.text2.setTag(null);
        // Tags the root with this binding so the binding can be found again from its root view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Forces the first pass to refresh every view; the flags start at -1, and invalidateAll
        // replaces them with 0x20.
        invalidateAll();
    }

    /**
     * Bit meanings are 0x1 deviceNumdes changed, 0x2 deviceNumber changed, 0x4 toolbar changed,
     * 0x8 view model replaced, 0x10 click proxy replaced and 0x20 full refresh. Setting only 0x20
     * is enough because every mask tested in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately for a full
        // refresh.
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
        // Pending work in the nested toolbar counts as pending for this binding too.
        if (inToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by BR ids; it returns false for any id other than vm or click, telling
     * the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zaldelia.devicecenter.viewmodel.state.DeviceManagerViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.zaldelia.devicecenter.ui.DeviceManagerFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zaldelia.devicecenter.viewmodel.state.DeviceManagerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 makes the next pass re-read both text fields from the new view model and move
            // the field registrations onto them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        // Only schedules a rebind; the views update when executeBindings runs, not during this
        // call.
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.zaldelia.devicecenter.ui.DeviceManagerFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x10, because the click proxy is read from mClick
            // when a tap arrives, so no view needs refreshing.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested toolbar observes with the same lifecycle owner.
        inToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true marks the binding
        // dirty, and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDeviceNumdes((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmDeviceNumber((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeInToolbar((com.zaldelia.common.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDeviceNumdes(com.zaldelia.common.callback.dadabind.StringObservableField VmDeviceNumdes, int fieldId) {
        // Only a whole-object change (BR._all) counts; notifications for any other property id are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceNumber(com.zaldelia.common.callback.dadabind.StringObservableField VmDeviceNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInToolbar(com.zaldelia.common.databinding.IncludeToolbarBinding InToolbar, int fieldId) {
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
        // The flags are copied and cleared under the lock, so changes that arrive while views are
        // being set land in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDeviceNumdesGet = null;
        com.zaldelia.devicecenter.viewmodel.state.DeviceManagerViewModel vm = mVm;
        java.lang.String vmDeviceNumberGet = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmDeviceNumber = null;
        com.zaldelia.devicecenter.ui.DeviceManagerFragment.ProxyClick click = mClick;
        com.zaldelia.common.callback.dadabind.StringObservableField vmDeviceNumdes = null;

        // 0x2b is 0x20|0x8|0x2|0x1, every cause that can change either text value. For example, if
        // only deviceNumber changed, the flags are 0x2: 0x2b matches, 0x29 does not and 0x2a does,
        // so only deviceNumber is re-read and only mboundView1 is set.
        if ((dirtyFlags & 0x2bL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.deviceNumdes
                        vmDeviceNumdes = vm.getDeviceNumdes();
                    }
                    // Moves the slot 0 observer onto the current field; with a null view model it
                    // receives null, which drops the old observation.
                    updateRegistration(0, vmDeviceNumdes);


                    if (vmDeviceNumdes != null) {
                        // read vm.deviceNumdes.get()
                        vmDeviceNumdesGet = vmDeviceNumdes.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.deviceNumber
                        vmDeviceNumber = vm.getDeviceNumber();
                    }
                    updateRegistration(1, vmDeviceNumber);


                    if (vmDeviceNumber != null) {
                        // read vm.deviceNumber.get()
                        vmDeviceNumberGet = vmDeviceNumber.get();
                    }
            }
        }
        // With a null view model or a null field, the value stays null and that null is passed to
        // setText.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmDeviceNumberGet);
        }
        // The listeners and the text watcher depend on no variable, so they are installed only on
        // a full refresh such as the first pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            // The watcher only routes text changes to the inverse listener; the three null
            // callbacks add no other handling.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.text2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, text2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, vmDeviceNumdesGet);
        }
        // Runs the toolbar's own pending bindings after this layout's views are set.
        executeBindingsOn(inToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener: 1 for mboundView3 and 2 for
        // mboundView4.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zaldelia.devicecenter.ui.DeviceManagerFragment.ProxyClick click = mClick;


                // mClick was copied to a local first so it cannot change between the null check
                // and the call; with no click proxy the tap does nothing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.toBuyDevice();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zaldelia.devicecenter.ui.DeviceManagerFragment.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.toDeviceRecord();
                }
                break;
            }
        }
    }
}
