/*
 * Connects a layout of three matching panels to a ForcuViewModel and a ForcuFragment.ProxyClick
 * through androidx data binding. Fifteen StringObservableField values of the view model (lineName,
 * avStr, maxStr, minStr and scoreStr, each for panels 1 to 3) flow into TextViews in
 * executeBindings. Inverse listeners copy text edits back into the same fields. All changes meet
 * in the mDirtyFlags bit mask: setters, invalidateAll and onFieldChange set bits while holding the
 * lock on this, and executeBindings takes and clears the mask before it touches views. Panel
 * clicks reach _internalCallbackOnClick with ids 1 to 3, and the included toolbar binding is
 * invalidated, given the lifecycle owner and executed along with this one.
 */
package com.zaldelia.tun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the Listener interface so that each
 * com.zaldelia.tun.generated.callback.OnClickListener created in the constructor can call back
 * into _internalCallbackOnClick with its own source id. All mutable state lives in mVm, mClick
 * (both held by the superclass) and mDirtyFlags. Bits of mDirtyFlags are set from setters and
 * observable-field callbacks, and they are cleared only at the start of executeBindings.
 */
public class FragmentLineForcuBindingImpl extends FragmentLineForcuBinding implements com.zaldelia.tun.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout. It is read only by mapBindings in the public constructor,
     * so the slot numbers here must agree with the casts passed to the superclass constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots in the bindings array, so
     * mapBindings can still hand them to the superclass as typed view fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 59 is the size of the bindings array, slots 0 to 58, and it must equal the count
        // passed to mapBindings. Slots 0 to 18 are views tagged for expressions, slot 19 is the
        // toolbar include, and slots 20 to 58 come from sViewsWithIds below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(59);
        // Declares that the view in slot 0 (the root ConstraintLayout) holds an include of
        // include_toolbar. Its binding object goes into slot 19, which the constructor casts to
        // IncludeToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {19},
            new int[] {com.zaldelia.common.R.layout.include_toolbar});
        // Every entry is an id-only view. Reordering or renumbering these slots without changing
        // the matching casts in the private constructor would hand the wrong view type to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 20 is passed to the superclass as an ImageView and slot 21 as a TextView. The
        // panel-specific views begin at slot 22.
        sViewsWithIds.put(com.zaldelia.tun.R.id.top_bg_img, 20);
        sViewsWithIds.put(com.zaldelia.tun.R.id.text_1, 21);
        sViewsWithIds.put(com.zaldelia.tun.R.id.line_type, 22);
        // Panel one's id-only views fill slots 23 to 34. Panels two and three repeat the same
        // twelve views at slots 35 to 46 and 47 to 58, so for example img_1, img_2 and img_3 sit
        // at 23, 35 and 47, exactly twelve apart.
        sViewsWithIds.put(com.zaldelia.tun.R.id.img_1, 23);
        sViewsWithIds.put(com.zaldelia.tun.R.id.zongping_1, 24);
        sViewsWithIds.put(com.zaldelia.tun.R.id.select_image_1, 25);
        sViewsWithIds.put(com.zaldelia.tun.R.id.ping_ll, 26);
        sViewsWithIds.put(com.zaldelia.tun.R.id.delay_value, 27);
        sViewsWithIds.put(com.zaldelia.tun.R.id.loss_ll, 28);
        sViewsWithIds.put(com.zaldelia.tun.R.id.loss_value, 29);
        sViewsWithIds.put(com.zaldelia.tun.R.id.up_ll, 30);
        sViewsWithIds.put(com.zaldelia.tun.R.id.up_value, 31);
        sViewsWithIds.put(com.zaldelia.tun.R.id.up_lk, 32);
        sViewsWithIds.put(com.zaldelia.tun.R.id.uk_value, 33);
        // Slot 34 closes the first panel's block. The next entry, img_2 at 35, starts the second
        // block.
        sViewsWithIds.put(com.zaldelia.tun.R.id.lost_text_1, 34);
        sViewsWithIds.put(com.zaldelia.tun.R.id.img_2, 35);
        sViewsWithIds.put(com.zaldelia.tun.R.id.zongping_2, 36);
        sViewsWithIds.put(com.zaldelia.tun.R.id.select_image_2, 37);
        sViewsWithIds.put(com.zaldelia.tun.R.id.ping_ll_2, 38);
        sViewsWithIds.put(com.zaldelia.tun.R.id.delay_value_2, 39);
        sViewsWithIds.put(com.zaldelia.tun.R.id.loss_ll_2, 40);
        sViewsWithIds.put(com.zaldelia.tun.R.id.loss_value_2, 41);
        sViewsWithIds.put(com.zaldelia.tun.R.id.up_ll_2, 42);
        sViewsWithIds.put(com.zaldelia.tun.R.id.up_value_2, 43);
        sViewsWithIds.put(com.zaldelia.tun.R.id.up_lk_2, 44);
        sViewsWithIds.put(com.zaldelia.tun.R.id.uk_value_2, 45);
        // Slot 46 is the last view of the second panel. From slot 47 the third panel's block
        // follows the same order.
        sViewsWithIds.put(com.zaldelia.tun.R.id.lost_text_2, 46);
        sViewsWithIds.put(com.zaldelia.tun.R.id.img_3, 47);
        sViewsWithIds.put(com.zaldelia.tun.R.id.zongping_3, 48);
        sViewsWithIds.put(com.zaldelia.tun.R.id.select_image_3, 49);
        sViewsWithIds.put(com.zaldelia.tun.R.id.ping_ll_3, 50);
        sViewsWithIds.put(com.zaldelia.tun.R.id.delay_value_3, 51);
        sViewsWithIds.put(com.zaldelia.tun.R.id.loss_ll_3, 52);
        sViewsWithIds.put(com.zaldelia.tun.R.id.loss_value_3, 53);
        sViewsWithIds.put(com.zaldelia.tun.R.id.up_ll_3, 54);
        sViewsWithIds.put(com.zaldelia.tun.R.id.up_value_3, 55);
        sViewsWithIds.put(com.zaldelia.tun.R.id.up_lk_3, 56);
        sViewsWithIds.put(com.zaldelia.tun.R.id.uk_value_3, 57);
        // Slot 58 is the highest index, which is why the array and IncludedLayouts are both sized
        // 59.
        sViewsWithIds.put(com.zaldelia.tun.R.id.lost_text_3, 58);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Panel one's container from slot 1. executeBindings attaches mCallback35 to it, so a tap
     * leads to click.toSelect1().
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Panel three's container from slot 13. It receives mCallback37 (source id 3), which leads to
     * click.toSelect3().
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    /**
     * Panel two's container from slot 7. It receives mCallback36 (source id 2), which leads to
     * click.toSelect2().
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    /**
     * Created with source id 3 and set on mboundView13. The field name's number does not match the
     * source id, so the switch in _internalCallbackOnClick is keyed by the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    /**
     * Created with source id 1 and set on mboundView1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Created with source id 2 and set on mboundView7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener avText1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of avText1 once setTextWatcher has installed this listener
        // during the first full bind. It reads the current text and stores it in vm.avStr1. If vm
        // or the field is null at that moment, the edit is dropped and the view keeps text the
        // model never sees.
        @Override
        public void onChange() {
            // Inverse of vm.avStr1.get()
            //         is vm.avStr1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(avText1);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.zaldelia.tun.viewmodel.state.ForcuViewModel vm = mVm;
            // vm.avStr1 != null
            boolean vmAvStr1GetJavaLangObjectNull = false;
            // vm.avStr1
            com.zaldelia.common.callback.dadabind.StringObservableField vmAvStr1 = null;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // mVm was copied into the local vm above, so a concurrent setVm cannot swap the model
            // between this null check and the getter call.
            if (vmJavaLangObjectNull) {


                // The field object is fetched fresh on every change rather than cached, so a view
                // model that replaces its field objects still gets the edit.
                vmAvStr1 = vm.getAvStr1();

                // A view model may expose a null field; the write is then skipped without error.
                vmAvStr1GetJavaLangObjectNull = (vmAvStr1) != (null);
                if (vmAvStr1GetJavaLangObjectNull) {




                    // If the field's set notifies with field id 0, onFieldChange marks bit 14 and
                    // executeBindings later pushes the same text back.
                    // TextViewBindingAdapter.setText returns early when the contents are equal,
                    // which keeps this round trip from looping.
                    vmAvStr1.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Inverse listener for avText2, writing into vm.avStr2. It is attached only when bit 18 is
     * set, so it stays in place across view model changes and always reads the current mVm.
     */
    private androidx.databinding.InverseBindingListener avText2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow as the avText1 listener: read the text, then store it in vm.avStr2 only when
        // both vm and the field are present.
        @Override
        public void onChange() {
            // Inverse of vm.avStr2.get()
            //         is vm.avStr2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(avText2);
            // localize variables for thread safety
            // vm.avStr2
            com.zaldelia.common.callback.dadabind.StringObservableField vmAvStr2 = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.zaldelia.tun.viewmodel.state.ForcuViewModel vm = mVm;
            // vm.avStr2 != null
            boolean vmAvStr2GetJavaLangObjectNull = false;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // A null vm here means the layout is bound before setVm was called or after it was
            // cleared. The typed text is simply not stored.
            if (vmJavaLangObjectNull) {


                vmAvStr2 = vm.getAvStr2();

                vmAvStr2GetJavaLangObjectNull = (vmAvStr2) != (null);
                // Skips the write when avStr2 is null, so the text stays only in the view.
                if (vmAvStr2GetJavaLangObjectNull) {




                    // A notifying set marks bit 10 (0x400), which later refreshes avText2 through
                    // the 0x50400 mask.
                    vmAvStr2.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Inverse listener for avText3 feeding vm.avStr3.
     */
    private androidx.databinding.InverseBindingListener avText3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads avText3's text and writes it into vm.avStr3 under the same two null checks as its
        // siblings.
        @Override
        public void onChange() {
            // Inverse of vm.avStr3.get()
            //         is vm.avStr3.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(avText3);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.avStr3
            com.zaldelia.common.callback.dadabind.StringObservableField vmAvStr3 = null;
            // vm
            com.zaldelia.tun.viewmodel.state.ForcuViewModel vm = mVm;
            // vm.avStr3 != null
            boolean vmAvStr3GetJavaLangObjectNull = false;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // With no view model bound, the change ends here.
            if (vmJavaLangObjectNull) {


                vmAvStr3 = vm.getAvStr3();

                vmAvStr3GetJavaLangObjectNull = (vmAvStr3) != (null);
                if (vmAvStr3GetJavaLangObjectNull) {




                    // A notifying set marks bit 5 (0x20); avText3 is then rewritten only if the
                    // text differs.
                    vmAvStr3.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Inverse listener for the lineName1 view feeding vm.lineName1, so the name shown in panel one
     * can be edited and flows back to the model.
     */
    private androidx.databinding.InverseBindingListener lineName1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads lineName1's text and stores it in vm.lineName1 when vm and that field are both
        // non-null.
        @Override
        public void onChange() {
            // Inverse of vm.lineName1.get()
            //         is vm.lineName1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lineName1);
            // localize variables for thread safety
            // vm.lineName1 != null
            boolean vmLineName1GetJavaLangObjectNull = false;
            // vm.lineName1
            com.zaldelia.common.callback.dadabind.StringObservableField vmLineName1 = null;
            // vm
            com.zaldelia.tun.viewmodel.state.ForcuViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;


            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // Without a view model the edit is not kept anywhere outside the view.
            if (vmJavaLangObjectNull) {


                vmLineName1 = vm.getLineName1();

                vmLineName1GetJavaLangObjectNull = (vmLineName1) != (null);
                if (vmLineName1GetJavaLangObjectNull) {




                    // A notifying set marks bit 15 (0x8000), which matches the 0x58000 mask that
                    // refreshes lineName1.
                    vmLineName1.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Inverse listener for lineName2 feeding vm.lineName2.
     */
    private androidx.databinding.InverseBindingListener lineName2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads lineName2's text and stores it in vm.lineName2 under the same null checks.
        @Override
        public void onChange() {
            // Inverse of vm.lineName2.get()
            //         is vm.lineName2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lineName2);
            // localize variables for thread safety
            // vm.lineName2 != null
            boolean vmLineName2GetJavaLangObjectNull = false;
            // vm.lineName2
            com.zaldelia.common.callback.dadabind.StringObservableField vmLineName2 = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.zaldelia.tun.viewmodel.state.ForcuViewModel vm = mVm;


            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // A null vm ends the callback without storing the text.
            if (vmJavaLangObjectNull) {


                vmLineName2 = vm.getLineName2();

                vmLineName2GetJavaLangObjectNull = (vmLineName2) != (null);
                if (vmLineName2GetJavaLangObjectNull) {




                    // A notifying set marks bit 3 (0x8), matched later by the 0x50008 mask.
                    vmLineName2.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Inverse listener for lineName3 feeding vm.lineName3.
     */
    private androidx.databinding.InverseBindingListener lineName3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads lineName3's text and, when vm and lineName3 are present, writes it back to the
        // model.
        @Override
        public void onChange() {
            // Inverse of vm.lineName3.get()
            //         is vm.lineName3.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lineName3);
            // localize variables for thread safety
            // vm
            com.zaldelia.tun.viewmodel.state.ForcuViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.lineName3 != null
            boolean vmLineName3GetJavaLangObjectNull = false;
            // vm.lineName3
            com.zaldelia.common.callback.dadabind.StringObservableField vmLineName3 = null;


            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // The null vm case drops the edit.
            if (vmJavaLangObjectNull) {


                vmLineName3 = vm.getLineName3();

                vmLineName3GetJavaLangObjectNull = (vmLineName3) != (null);
                if (vmLineName3GetJavaLangObjectNull) {




                    // A notifying set marks bit 7 (0x80), paired with the 0x50080 mask in
                    // executeBindings.
                    vmLineName3.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Inverse listener for maxText1 feeding vm.maxStr1. Text is passed through as a plain string,
     * with no parsing or range check.
     */
    private androidx.databinding.InverseBindingListener maxText1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads maxText1's text and writes it into vm.maxStr1 when both vm and the field exist.
        @Override
        public void onChange() {
            // Inverse of vm.maxStr1.get()
            //         is vm.maxStr1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(maxText1);
            // localize variables for thread safety
            // vm
            com.zaldelia.tun.viewmodel.state.ForcuViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.maxStr1
            com.zaldelia.common.callback.dadabind.StringObservableField vmMaxStr1 = null;
            // vm.maxStr1 != null
            boolean vmMaxStr1GetJavaLangObjectNull = false;


            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // No view model bound means nothing is stored.
            if (vmJavaLangObjectNull) {


                vmMaxStr1 = vm.getMaxStr1();

                vmMaxStr1GetJavaLangObjectNull = (vmMaxStr1) != (null);
                if (vmMaxStr1GetJavaLangObjectNull) {




                    // A notifying set marks bit 4 (0x10), which the 0x50010 mask uses to refresh
                    // maxText1.
                    vmMaxStr1.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Inverse listener for maxText2 feeding vm.maxStr2.
     */
    private androidx.databinding.InverseBindingListener maxText2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads maxText2's text into vm.maxStr2, guarded by null checks on vm and the field.
        @Override
        public void onChange() {
            // Inverse of vm.maxStr2.get()
            //         is vm.maxStr2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(maxText2);
            // localize variables for thread safety
            // vm
            com.zaldelia.tun.viewmodel.state.ForcuViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.maxStr2 != null
            boolean vmMaxStr2GetJavaLangObjectNull = false;
            // vm.maxStr2
            com.zaldelia.common.callback.dadabind.StringObservableField vmMaxStr2 = null;


            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // The edit is dropped when vm is null.
            if (vmJavaLangObjectNull) {


                vmMaxStr2 = vm.getMaxStr2();

                vmMaxStr2GetJavaLangObjectNull = (vmMaxStr2) != (null);
                if (vmMaxStr2GetJavaLangObjectNull) {




                    // A notifying set marks bit 0 (0x1), matched by the 0x50001 mask.
                    vmMaxStr2.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Inverse listener for maxText3 feeding vm.maxStr3.
     */
    private androidx.databinding.InverseBindingListener maxText3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads maxText3's text and stores it in vm.maxStr3 when possible.
        @Override
        public void onChange() {
            // Inverse of vm.maxStr3.get()
            //         is vm.maxStr3.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(maxText3);
            // localize variables for thread safety
            // vm
            com.zaldelia.tun.viewmodel.state.ForcuViewModel vm = mVm;
            // vm.maxStr3
            com.zaldelia.common.callback.dadabind.StringObservableField vmMaxStr3 = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.maxStr3 != null
            boolean vmMaxStr3GetJavaLangObjectNull = false;


            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // A null vm skips the store.
            if (vmJavaLangObjectNull) {


                vmMaxStr3 = vm.getMaxStr3();

                vmMaxStr3GetJavaLangObjectNull = (vmMaxStr3) != (null);
                if (vmMaxStr3GetJavaLangObjectNull) {




                    // A notifying set marks bit 12 (0x1000), matched by the 0x51000 mask.
                    vmMaxStr3.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Inverse listener for pingF1, which is bound to vm.scoreStr1 rather than a ping-named field.
     * It stores the text unchanged.
     */
    private androidx.databinding.InverseBindingListener pingF1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads pingF1's text and stores it in vm.scoreStr1 when vm and the field are non-null.
        @Override
        public void onChange() {
            // Inverse of vm.scoreStr1.get()
            //         is vm.scoreStr1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pingF1);
            // localize variables for thread safety
            // vm.scoreStr1
            com.zaldelia.common.callback.dadabind.StringObservableField vmScoreStr1 = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.zaldelia.tun.viewmodel.state.ForcuViewModel vm = mVm;
            // vm.scoreStr1 != null
            boolean vmScoreStr1GetJavaLangObjectNull = false;


            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // Without a view model the change is discarded.
            if (vmJavaLangObjectNull) {


                vmScoreStr1 = vm.getScoreStr1();

                vmScoreStr1GetJavaLangObjectNull = (vmScoreStr1) != (null);
                if (vmScoreStr1GetJavaLangObjectNull) {




                    // A notifying set marks bit 11 (0x800), matched by the 0x50800 mask that
                    // refreshes pingF1.
                    vmScoreStr1.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Inverse listener for pingF2 feeding vm.scoreStr2.
     */
    private androidx.databinding.InverseBindingListener pingF2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads pingF2's text into vm.scoreStr2 under the usual null checks.
        @Override
        public void onChange() {
            // Inverse of vm.scoreStr2.get()
            //         is vm.scoreStr2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pingF2);
            // localize variables for thread safety
            // vm.scoreStr2 != null
            boolean vmScoreStr2GetJavaLangObjectNull = false;
            // vm.scoreStr2
            com.zaldelia.common.callback.dadabind.StringObservableField vmScoreStr2 = null;
            // vm
            com.zaldelia.tun.viewmodel.state.ForcuViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;


            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // A null vm ends the callback.
            if (vmJavaLangObjectNull) {


                vmScoreStr2 = vm.getScoreStr2();

                vmScoreStr2GetJavaLangObjectNull = (vmScoreStr2) != (null);
                if (vmScoreStr2GetJavaLangObjectNull) {




                    // A notifying set marks bit 6 (0x40), matched by the 0x50040 mask.
                    vmScoreStr2.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Inverse listener for pingF3 feeding vm.scoreStr3.
     */
    private androidx.databinding.InverseBindingListener pingF3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads pingF3's text and writes it to vm.scoreStr3 when both references are present.
        @Override
        public void onChange() {
            // Inverse of vm.scoreStr3.get()
            //         is vm.scoreStr3.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pingF3);
            // localize variables for thread safety
            // vm.scoreStr3
            com.zaldelia.common.callback.dadabind.StringObservableField vmScoreStr3 = null;
            // vm
            com.zaldelia.tun.viewmodel.state.ForcuViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.scoreStr3 != null
            boolean vmScoreStr3GetJavaLangObjectNull = false;


            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // The edit is dropped if no view model is bound.
            if (vmJavaLangObjectNull) {


                vmScoreStr3 = vm.getScoreStr3();

                vmScoreStr3GetJavaLangObjectNull = (vmScoreStr3) != (null);
                if (vmScoreStr3GetJavaLangObjectNull) {




                    // A notifying set marks bit 2 (0x4), matched by the 0x50004 mask.
                    vmScoreStr3.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Inverse listener for zuixiaoText1 feeding vm.minStr1.
     */
    private androidx.databinding.InverseBindingListener zuixiaoText1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads zuixiaoText1's text and stores it in vm.minStr1 when vm and the field exist.
        @Override
        public void onChange() {
            // Inverse of vm.minStr1.get()
            //         is vm.minStr1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(zuixiaoText1);
            // localize variables for thread safety
            // vm.minStr1
            com.zaldelia.common.callback.dadabind.StringObservableField vmMinStr1 = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.minStr1 != null
            boolean vmMinStr1GetJavaLangObjectNull = false;
            // vm
            com.zaldelia.tun.viewmodel.state.ForcuViewModel vm = mVm;


            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // A null vm means the text is not stored.
            if (vmJavaLangObjectNull) {


                vmMinStr1 = vm.getMinStr1();

                vmMinStr1GetJavaLangObjectNull = (vmMinStr1) != (null);
                if (vmMinStr1GetJavaLangObjectNull) {




                    // A notifying set marks bit 9 (0x200), matched by the 0x50200 mask.
                    vmMinStr1.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Inverse listener for zuixiaoText2 feeding vm.minStr2.
     */
    private androidx.databinding.InverseBindingListener zuixiaoText2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads zuixiaoText2's text into vm.minStr2 under the same guards.
        @Override
        public void onChange() {
            // Inverse of vm.minStr2.get()
            //         is vm.minStr2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(zuixiaoText2);
            // localize variables for thread safety
            // vm.minStr2 != null
            boolean vmMinStr2GetJavaLangObjectNull = false;
            // vm
            com.zaldelia.tun.viewmodel.state.ForcuViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.minStr2
            com.zaldelia.common.callback.dadabind.StringObservableField vmMinStr2 = null;


            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // Skips the store when vm is null.
            if (vmJavaLangObjectNull) {


                vmMinStr2 = vm.getMinStr2();

                vmMinStr2GetJavaLangObjectNull = (vmMinStr2) != (null);
                if (vmMinStr2GetJavaLangObjectNull) {




                    // A notifying set marks bit 13 (0x2000), matched by the 0x52000 mask.
                    vmMinStr2.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Inverse listener for zuixiaoText3 feeding vm.minStr3, the last of the fifteen two-way text
     * bindings.
     */
    private androidx.databinding.InverseBindingListener zuixiaoText3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads zuixiaoText3's text and writes it into vm.minStr3 when possible.
        @Override
        public void onChange() {
            // Inverse of vm.minStr3.get()
            //         is vm.minStr3.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(zuixiaoText3);
            // localize variables for thread safety
            // vm.minStr3 != null
            boolean vmMinStr3GetJavaLangObjectNull = false;
            // vm
            com.zaldelia.tun.viewmodel.state.ForcuViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.minStr3
            com.zaldelia.common.callback.dadabind.StringObservableField vmMinStr3 = null;


            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // A null vm drops the edit.
            if (vmJavaLangObjectNull) {


                vmMinStr3 = vm.getMinStr3();

                vmMinStr3GetJavaLangObjectNull = (vmMinStr3) != (null);
                if (vmMinStr3GetJavaLangObjectNull) {




                    // A notifying set marks bit 1 (0x2), matched by the 0x50002 mask.
                    vmMinStr3.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Public entry point. mapBindings walks the view tree under root and fills a 59-slot array,
     * using layout tags for bound views, sIncludes for the toolbar and sViewsWithIds for id-only
     * views.
     */
    public FragmentLineForcuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the private constructor with the filled array, so every view lookup happens
        // once, here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array and hands typed views to the superclass. It then clears tags, wires
     * the toolbar, builds the click listeners and schedules the first full bind.
     */
    private FragmentLineForcuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of observable slots (local field ids 0 to 15) that onFieldChange
        // and updateRegistration use. The arguments after it must follow the superclass
        // constructor's parameter order, and each cast must match the view type at that slot or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 16
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[47]
            , (com.zaldelia.common.databinding.IncludeToolbarBinding) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[57]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the layout tags that mapBindings used to find these bound views, so the views
        // keep no leftover binding tag.
        this.avText1.setTag(null);
        this.avText2.setTag(null);
        this.avText3.setTag(null);
        // Makes the included toolbar binding a child of this one, so it is tied to this binding's
        // lifecycle handling.
        setContainedBinding(this.inToolbar);
        // Same tag clearing for the editable name views of the three panels.
        this.lineName1.setTag(null);
        this.lineName2.setTag(null);
        this.lineName3.setTag(null);
        this.maxText1.setTag(null);
        this.maxText2.setTag(null);
        this.maxText3.setTag(null);
        // Slot 0 is the root layout, the same view the IncludedLayouts entry names as the
        // include's parent.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1, 13 and 7 are the three panel containers that later receive click listeners.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.pingF1.setTag(null);
        this.pingF2.setTag(null);
        this.pingF3.setTag(null);
        this.zuixiaoText1.setTag(null);
        this.zuixiaoText2.setTag(null);
        this.zuixiaoText3.setTag(null);
        // Stores this binding on the root view so it can be found again from the view, for example
        // through DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback37 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 3);
        // Each OnClickListener keeps this binding and a source id; a tap calls
        // _internalCallbackOnClick(id, view). Ids 1 to 3 select the toSelect method to run.
        mCallback35 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 1);
        mCallback36 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 2);
        // The mDirtyFlags field starts with all bits set; this call replaces that value with bit
        // 18 alone and requests the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and of the toolbar binding.
     */
    @Override
    public void invalidateAll() {
        // Locks on this, the same monitor that guards every read and write of mDirtyFlags.
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with bit 18. Bit 18 is
                // inside every field mask (0x5xxxx) and is the only bit that installs text
                // watchers and click listeners, so one full pass covers everything the dropped
                // bits would have.
                mDirtyFlags = 0x40000L;
        }
        // Propagates the invalidation so the included toolbar also rebinds fully.
        inToolbar.invalidateAll();
        // Schedules executeBindings instead of running it now, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    /**
     * Reports whether a rebind is still due here or in the toolbar binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including bits 8 and 17, which no view-updating branch in
            // executeBindings tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar rebind also counts, because executeBindings ends by running the
        // toolbar's bindings.
        if (inToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to the typed setter. Id 2 is vm and id 1 is click, and the return
     * value tells the caller whether this layout declares that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: vm
        if (2 == variableId) {
            // A value of another type throws ClassCastException here; null is accepted and clears
            // the model.
            setVm((com.zaldelia.tun.viewmodel.state.ForcuViewModel) variable);
        }
        // 1: click
        else if (1 == variableId) {
            // Passing null is allowed and makes later clicks do nothing.
            setClick((com.zaldelia.tun.ui.speed.ForcuFragment.ProxyClick) variable);
        }
        else {
            // Unknown ids are ignored and reported with false instead of an exception.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound view model and marks bit 16 (0x10000). Every per-field mask such as
     * 0x50001 contains that bit, so the next pass re-reads all fifteen fields from the new model
     * and moves each observer registration onto the new field objects.
     */
    @Override
    public void setVm(@Nullable com.zaldelia.tun.viewmodel.state.ForcuViewModel Vm) {
        // The field is written before the dirty bit is set. A pass already running on another
        // thread keeps its own copy of the old vm, and the new bit causes a later pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Notifies observers of this binding that property id 2 (vm) changed.
        notifyPropertyChanged(2);
        // Schedules the rebind that reacts to bit 16.
        super.requestRebind();
    }
    /**
     * Stores the click handler and marks bit 17 (0x20000). No mask in executeBindings tests that
     * bit, because _internalCallbackOnClick reads mClick at tap time, so a new handler applies
     * from the next tap even before any rebind.
     */
    @Override
    public void setClick(@Nullable com.zaldelia.tun.ui.speed.ForcuFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to the toolbar binding so both bindings observe under the same
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object reports a change. localFieldId is the slot number given to
     * updateRegistration, so each case maps one observable to one dirty bit. A true return tells
     * the base class to request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the flag mapping at the end of the class: slot n sets bit n, so
        // maxStr2 at slot 0 sets 0x1 and lineName1 at slot 15 sets 0x8000.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMaxStr2((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmMinStr3((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmScoreStr3((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeVmLineName2((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 4 :
                return onChangeVmMaxStr1((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 5 :
                return onChangeVmAvStr3((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 6 :
                return onChangeVmScoreStr2((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 7 :
                return onChangeVmLineName3((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 8 :
                // Slot 8 is the toolbar binding itself, registered as an observable through
                // setContainedBinding.
                return onChangeInToolbar((com.zaldelia.common.databinding.IncludeToolbarBinding) object, fieldId);
            case 9 :
                return onChangeVmMinStr1((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 10 :
                return onChangeVmAvStr2((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 11 :
                return onChangeVmScoreStr1((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 12 :
                return onChangeVmMaxStr3((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 13 :
                return onChangeVmMinStr2((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 14 :
                return onChangeVmAvStr1((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
            case 15 :
                return onChangeVmLineName1((com.zaldelia.common.callback.dadabind.StringObservableField) object, fieldId);
        }
        // An unknown slot leaves the flags untouched and requests nothing.
        return false;
    }
    /**
     * Handles a change on vm.maxStr2. Only field id 0, a whole-object change, sets bit 0; any
     * other property id returns false and causes no rebind. Example: a change leaves 0x1 in the
     * mask, 0x1 & 0x50001 is nonzero, so only maxText2 is re-read and re-set.
     */
    private boolean onChangeVmMaxStr2(com.zaldelia.common.callback.dadabind.StringObservableField VmMaxStr2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * For vm.minStr3: field id 0 sets bit 1 (0x2), which later refreshes zuixiaoText3.
     */
    private boolean onChangeVmMinStr3(com.zaldelia.common.callback.dadabind.StringObservableField VmMinStr3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * For vm.scoreStr3: field id 0 sets bit 2 (0x4), which refreshes pingF3.
     */
    private boolean onChangeVmScoreStr3(com.zaldelia.common.callback.dadabind.StringObservableField VmScoreStr3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * For vm.lineName2: field id 0 sets bit 3 (0x8), which refreshes lineName2.
     */
    private boolean onChangeVmLineName2(com.zaldelia.common.callback.dadabind.StringObservableField VmLineName2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * For vm.maxStr1: field id 0 sets bit 4 (0x10), which refreshes maxText1.
     */
    private boolean onChangeVmMaxStr1(com.zaldelia.common.callback.dadabind.StringObservableField VmMaxStr1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * For vm.avStr3: field id 0 sets bit 5 (0x20), which refreshes avText3.
     */
    private boolean onChangeVmAvStr3(com.zaldelia.common.callback.dadabind.StringObservableField VmAvStr3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * For vm.scoreStr2: field id 0 sets bit 6 (0x40), which refreshes pingF2.
     */
    private boolean onChangeVmScoreStr2(com.zaldelia.common.callback.dadabind.StringObservableField VmScoreStr2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * For vm.lineName3: field id 0 sets bit 7 (0x80), which refreshes lineName3.
     */
    private boolean onChangeVmLineName3(com.zaldelia.common.callback.dadabind.StringObservableField VmLineName3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the toolbar binding: field id 0 sets bit 8 (0x100). The 0x5feff gate excludes bit 8, so
     * the resulting pass changes no local view and only reaches executeBindingsOn(inToolbar).
     */
    private boolean onChangeInToolbar(com.zaldelia.common.databinding.IncludeToolbarBinding InToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * For vm.minStr1: field id 0 sets bit 9 (0x200), which refreshes zuixiaoText1.
     */
    private boolean onChangeVmMinStr1(com.zaldelia.common.callback.dadabind.StringObservableField VmMinStr1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * For vm.avStr2: field id 0 sets bit 10 (0x400), which refreshes avText2.
     */
    private boolean onChangeVmAvStr2(com.zaldelia.common.callback.dadabind.StringObservableField VmAvStr2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * For vm.scoreStr1: field id 0 sets bit 11 (0x800), which refreshes pingF1.
     */
    private boolean onChangeVmScoreStr1(com.zaldelia.common.callback.dadabind.StringObservableField VmScoreStr1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * For vm.maxStr3: field id 0 sets bit 12 (0x1000), which refreshes maxText3.
     */
    private boolean onChangeVmMaxStr3(com.zaldelia.common.callback.dadabind.StringObservableField VmMaxStr3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * For vm.minStr2: field id 0 sets bit 13 (0x2000), which refreshes zuixiaoText2.
     */
    private boolean onChangeVmMinStr2(com.zaldelia.common.callback.dadabind.StringObservableField VmMinStr2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * For vm.avStr1: field id 0 sets bit 14 (0x4000), which refreshes avText1.
     */
    private boolean onChangeVmAvStr1(com.zaldelia.common.callback.dadabind.StringObservableField VmAvStr1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * For vm.lineName1: field id 0 sets bit 15 (0x8000), which refreshes lineName1.
     */
    private boolean onChangeVmLineName1(com.zaldelia.common.callback.dadabind.StringObservableField VmLineName1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First it reads each dirty field from the view model
     * and re-registers observation, then it writes the gathered values into views. Listener wiring
     * happens only on bit 18, and the pass ends by running the toolbar's bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the mask under the lock. A change that arrives while this
        // pass runs sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values default to null. If vm or a field is null, the matching view receives null text
        // and shows nothing.
        java.lang.String vmMaxStr2Get = null;
        java.lang.String vmMinStr3Get = null;
        java.lang.String vmScoreStr3Get = null;
        java.lang.String vmLineName2Get = null;
        java.lang.String vmMaxStr1Get = null;
        java.lang.String vmAvStr3Get = null;
        java.lang.String vmScoreStr2Get = null;
        java.lang.String vmLineName3Get = null;
        java.lang.String vmMinStr1Get = null;
        java.lang.String vmAvStr2Get = null;
        java.lang.String vmScoreStr1Get = null;
        java.lang.String vmMaxStr3Get = null;
        java.lang.String vmMinStr2Get = null;
        java.lang.String vmAvStr1Get = null;
        java.lang.String vmLineName1Get = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmMaxStr2 = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmMinStr3 = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmScoreStr3 = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmLineName2 = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmMaxStr1 = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmAvStr3 = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmScoreStr2 = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmLineName3 = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmMinStr1 = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmAvStr2 = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmScoreStr1 = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmMaxStr3 = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmMinStr2 = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmAvStr1 = null;
        com.zaldelia.common.callback.dadabind.StringObservableField vmLineName1 = null;
        // Copies mVm once so the whole pass works against one model, even if setVm runs
        // concurrently.
        com.zaldelia.tun.viewmodel.state.ForcuViewModel vm = mVm;

        // 0x5feff covers bits 0 to 7, 9 to 16 and 18, which are all field bits plus vm and full
        // rebind. When only bit 8 or bit 17 is set, every read is skipped.
        if ((dirtyFlags & 0x5feffL) != 0) {
            // Each field's mask is its own bit plus bit 16 (vm replaced) and bit 18 (full rebind);
            // here 0x1 | 0x10000 | 0x40000 = 0x50001.
            if ((dirtyFlags & 0x50001L) != 0) {
                if (vm != null) {
                    vmMaxStr2 = vm.getMaxStr2();
                }
                // Runs even when vm is null. Passing null drops the observer from the old field,
                // and passing a new field moves slot 0 onto it, so stale models stop triggering
                // rebinds.
                updateRegistration(0, vmMaxStr2);
                if (vmMaxStr2 != null) {
                    // Reads the current string; a null field leaves vmMaxStr2Get null.
                    vmMaxStr2Get = vmMaxStr2.get();
                }
            }
            // minStr3 is on slot 1 and bit 1.
            if ((dirtyFlags & 0x50002L) != 0) {
                if (vm != null) {
                    vmMinStr3 = vm.getMinStr3();
                }
                updateRegistration(1, vmMinStr3);
                if (vmMinStr3 != null) {
                    vmMinStr3Get = vmMinStr3.get();
                }
            }
            // scoreStr3 is on slot 2 and bit 2.
            if ((dirtyFlags & 0x50004L) != 0) {
                if (vm != null) {
                    vmScoreStr3 = vm.getScoreStr3();
                }
                updateRegistration(2, vmScoreStr3);
                if (vmScoreStr3 != null) {
                    vmScoreStr3Get = vmScoreStr3.get();
                }
            }
            // lineName2 is on slot 3 and bit 3.
            if ((dirtyFlags & 0x50008L) != 0) {
                if (vm != null) {
                    vmLineName2 = vm.getLineName2();
                }
                updateRegistration(3, vmLineName2);
                if (vmLineName2 != null) {
                    vmLineName2Get = vmLineName2.get();
                }
            }
            // maxStr1 is on slot 4 and bit 4.
            if ((dirtyFlags & 0x50010L) != 0) {
                if (vm != null) {
                    vmMaxStr1 = vm.getMaxStr1();
                }
                updateRegistration(4, vmMaxStr1);
                if (vmMaxStr1 != null) {
                    vmMaxStr1Get = vmMaxStr1.get();
                }
            }
            // avStr3 is on slot 5 and bit 5.
            if ((dirtyFlags & 0x50020L) != 0) {
                if (vm != null) {
                    vmAvStr3 = vm.getAvStr3();
                }
                updateRegistration(5, vmAvStr3);
                if (vmAvStr3 != null) {
                    vmAvStr3Get = vmAvStr3.get();
                }
            }
            // scoreStr2 is on slot 6 and bit 6.
            if ((dirtyFlags & 0x50040L) != 0) {
                if (vm != null) {
                    vmScoreStr2 = vm.getScoreStr2();
                }
                updateRegistration(6, vmScoreStr2);
                if (vmScoreStr2 != null) {
                    vmScoreStr2Get = vmScoreStr2.get();
                }
            }
            // lineName3 is on slot 7 and bit 7.
            if ((dirtyFlags & 0x50080L) != 0) {
                if (vm != null) {
                    vmLineName3 = vm.getLineName3();
                }
                updateRegistration(7, vmLineName3);
                if (vmLineName3 != null) {
                    vmLineName3Get = vmLineName3.get();
                }
            }
            // Slot and bit 8 belong to the toolbar, so the sequence resumes at 9 with minStr1.
            if ((dirtyFlags & 0x50200L) != 0) {
                if (vm != null) {
                    vmMinStr1 = vm.getMinStr1();
                }
                updateRegistration(9, vmMinStr1);
                if (vmMinStr1 != null) {
                    vmMinStr1Get = vmMinStr1.get();
                }
            }
            // avStr2 is on slot 10 and bit 10.
            if ((dirtyFlags & 0x50400L) != 0) {
                if (vm != null) {
                    vmAvStr2 = vm.getAvStr2();
                }
                updateRegistration(10, vmAvStr2);
                if (vmAvStr2 != null) {
                    vmAvStr2Get = vmAvStr2.get();
                }
            }
            // scoreStr1 is on slot 11 and bit 11.
            if ((dirtyFlags & 0x50800L) != 0) {
                if (vm != null) {
                    vmScoreStr1 = vm.getScoreStr1();
                }
                updateRegistration(11, vmScoreStr1);
                if (vmScoreStr1 != null) {
                    vmScoreStr1Get = vmScoreStr1.get();
                }
            }
            // maxStr3 is on slot 12 and bit 12.
            if ((dirtyFlags & 0x51000L) != 0) {
                if (vm != null) {
                    vmMaxStr3 = vm.getMaxStr3();
                }
                updateRegistration(12, vmMaxStr3);
                if (vmMaxStr3 != null) {
                    vmMaxStr3Get = vmMaxStr3.get();
                }
            }
            // minStr2 is on slot 13 and bit 13.
            if ((dirtyFlags & 0x52000L) != 0) {
                if (vm != null) {
                    vmMinStr2 = vm.getMinStr2();
                }
                updateRegistration(13, vmMinStr2);
                if (vmMinStr2 != null) {
                    vmMinStr2Get = vmMinStr2.get();
                }
            }
            // avStr1 is on slot 14 and bit 14.
            if ((dirtyFlags & 0x54000L) != 0) {
                if (vm != null) {
                    vmAvStr1 = vm.getAvStr1();
                }
                updateRegistration(14, vmAvStr1);
                if (vmAvStr1 != null) {
                    vmAvStr1Get = vmAvStr1.get();
                }
            }
            // lineName1 is on slot 15, the highest observable slot, which is why the superclass
            // was told 16 slots.
            if ((dirtyFlags & 0x58000L) != 0) {
                if (vm != null) {
                    vmLineName1 = vm.getLineName1();
                }
                updateRegistration(15, vmLineName1);
                if (vmLineName1 != null) {
                    vmLineName1Get = vmLineName1.get();
                }
            }
        }


        // batch finished
        if ((dirtyFlags & 0x54000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avText1, vmAvStr1Get);
        }
        // Runs only on bit 18, that is on the first bind or after invalidateAll. Watchers and
        // click listeners then stay attached across later setVm calls, because each reads mVm or
        // mClick at event time.
        if ((dirtyFlags & 0x40000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.avText1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, avText1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.avText2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, avText2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.avText3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, avText3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lineName1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lineName1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lineName2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lineName2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lineName3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lineName3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.maxText1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, maxText1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.maxText2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, maxText2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.maxText3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, maxText3androidTextAttrChanged);
            // Slot 1 gets source id 1, slot 13 gets id 3 and slot 7 gets id 2. Only these three
            // layouts react to taps through this binding.
            this.mboundView1.setOnClickListener(mCallback35);
            this.mboundView13.setOnClickListener(mCallback37);
            this.mboundView7.setOnClickListener(mCallback36);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pingF1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pingF1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pingF2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pingF2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pingF3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pingF3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zuixiaoText1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zuixiaoText1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zuixiaoText2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zuixiaoText2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zuixiaoText3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zuixiaoText3androidTextAttrChanged);
        }
        // The setText calls use the same masks as the reads above, so a view is only touched when
        // its value was actually fetched in this pass.
        if ((dirtyFlags & 0x50400L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avText2, vmAvStr2Get);
        }
        // Refreshes avText3 from vm.avStr3.
        if ((dirtyFlags & 0x50020L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avText3, vmAvStr3Get);
        }
        // Refreshes lineName1 from vm.lineName1.
        if ((dirtyFlags & 0x58000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lineName1, vmLineName1Get);
        }
        // Refreshes lineName2 from vm.lineName2.
        if ((dirtyFlags & 0x50008L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lineName2, vmLineName2Get);
        }
        // Refreshes lineName3 from vm.lineName3.
        if ((dirtyFlags & 0x50080L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lineName3, vmLineName3Get);
        }
        // Refreshes maxText1 from vm.maxStr1.
        if ((dirtyFlags & 0x50010L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxText1, vmMaxStr1Get);
        }
        // Refreshes maxText2 from vm.maxStr2.
        if ((dirtyFlags & 0x50001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxText2, vmMaxStr2Get);
        }
        // Refreshes maxText3 from vm.maxStr3.
        if ((dirtyFlags & 0x51000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxText3, vmMaxStr3Get);
        }
        // pingF1 shows vm.scoreStr1.
        if ((dirtyFlags & 0x50800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pingF1, vmScoreStr1Get);
        }
        // pingF2 shows vm.scoreStr2.
        if ((dirtyFlags & 0x50040L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pingF2, vmScoreStr2Get);
        }
        // pingF3 shows vm.scoreStr3.
        if ((dirtyFlags & 0x50004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pingF3, vmScoreStr3Get);
        }
        // zuixiaoText1 shows vm.minStr1.
        if ((dirtyFlags & 0x50200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zuixiaoText1, vmMinStr1Get);
        }
        // zuixiaoText2 shows vm.minStr2.
        if ((dirtyFlags & 0x52000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zuixiaoText2, vmMinStr2Get);
        }
        // zuixiaoText3 shows vm.minStr3.
        if ((dirtyFlags & 0x50002L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zuixiaoText3, vmMinStr3Get);
        }
        // Runs the toolbar's pending bindings after this layout's own, so both are current once
        // this pass returns.
        executeBindingsOn(inToolbar);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.zaldelia.tun.ui.speed.ForcuFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull1 = false;
        // click != null
        boolean clickJavaLangObjectNull2 = false;



        // sourceId is the id given to each OnClickListener in the constructor. The handler was
        // copied from mClick above, so when it is null the tap is ignored; an id outside 1 to 3
        // matches no case and does nothing.
        switch(sourceId) {
            // Id 1 comes from mCallback35 on mboundView1.
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // Without a click handler set, the tap on panel one has no effect.
                if (clickJavaLangObjectNull) {


                    // click.toSelect1()
                    click.toSelect1();
                }
                break;
            }
            // Id 2 comes from mCallback36 on mboundView7.
            case 2: {
                // click != null
                clickJavaLangObjectNull1 = (click) != (null);
                // A null handler ignores the tap on panel two.
                if (clickJavaLangObjectNull1) {


                    // click.toSelect2()
                    click.toSelect2();
                }
                break;
            }
            // Id 3 comes from mCallback37 on mboundView13.
            case 3: {
                // click != null
                clickJavaLangObjectNull2 = (click) != (null);
                // A null handler ignores the tap on panel three.
                if (clickJavaLangObjectNull2) {


                    // click.toSelect3()
                    click.toSelect3();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.maxStr2
        flag 1 (0x2L): vm.minStr3
        flag 2 (0x4L): vm.scoreStr3
        flag 3 (0x8L): vm.lineName2
        flag 4 (0x10L): vm.maxStr1
        flag 5 (0x20L): vm.avStr3
        flag 6 (0x40L): vm.scoreStr2
        flag 7 (0x80L): vm.lineName3
        flag 8 (0x100L): inToolbar
        flag 9 (0x200L): vm.minStr1
        flag 10 (0x400L): vm.avStr2
        flag 11 (0x800L): vm.scoreStr1
        flag 12 (0x1000L): vm.maxStr3
        flag 13 (0x2000L): vm.minStr2
        flag 14 (0x4000L): vm.avStr1
        flag 15 (0x8000L): vm.lineName1
        flag 16 (0x10000L): vm
        flag 17 (0x20000L): click
        flag 18 (0x40000L): null
    flag mapping end*/
}
