/*
 * Concrete fragment_home binding that locates the views, wires five click listeners to the
 * ProxyClick handler and tracks pending work in a two-bit dirty mask. The constructor maps the
 * layout into a 33-slot array, hands the slots to the base class, clears lookup tags and creates
 * five callback objects, each carrying a source id from 1 to 5. invalidateAll and setClick set
 * mask bits and request a rebind; executeBindings, run later by the library, takes and clears the
 * mask under the lock and attaches the listeners when bit 0x2 is set. A tap returns through
 * _internalCallbackOnClick, which reads mClick at tap time, so swapping the handler needs no
 * listener rewiring.
 */
package com.zaldelia.tun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldelia.tun.R;

/**
 * Implements the callback Listener interface so that each callback object can send its tap back
 * here together with its source id.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.zaldelia.tun.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound through this class.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slot in the bindings array, slots 6
     * to 32; slot 0 is the root and slots 1 to 5 are the five clickable views, which the library
     * finds by their layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example image_top goes to slot 6, which the private constructor casts to ImageView
        // and passes as imageTop.
        sViewsWithIds.put(R.id.image_top, 6);
        sViewsWithIds.put(R.id.view_1, 7);
        sViewsWithIds.put(R.id.two_anmation, 8);
        sViewsWithIds.put(R.id.circel_gray_img, 9);
        sViewsWithIds.put(R.id.vpn_state_text, 10);
        sViewsWithIds.put(R.id.circel_green, 11);
        sViewsWithIds.put(R.id.dian_ju_img, 12);
        sViewsWithIds.put(R.id.com_voice_time, 13);
        sViewsWithIds.put(R.id.fab_btn, 14);
        sViewsWithIds.put(R.id.ping_ll, 15);
        sViewsWithIds.put(R.id.delay_value, 16);
        sViewsWithIds.put(R.id.ping_chart, 17);
        sViewsWithIds.put(R.id.loss_ll, 18);
        sViewsWithIds.put(R.id.loss_value, 19);
        sViewsWithIds.put(R.id.loss_chart, 20);
        sViewsWithIds.put(R.id.up_ll, 21);
        sViewsWithIds.put(R.id.up_value, 22);
        sViewsWithIds.put(R.id.up_chart, 23);
        sViewsWithIds.put(R.id.home_title, 24);
        sViewsWithIds.put(R.id.red_news, 25);
        sViewsWithIds.put(R.id.pmd_ll, 26);
        sViewsWithIds.put(R.id.pmd_text, 27);
        sViewsWithIds.put(R.id.home_mode_toggle, 28);
        sViewsWithIds.put(R.id.btn_game, 29);
        sViewsWithIds.put(R.id.btn_app, 30);
        sViewsWithIds.put(R.id.line_img, 31);
        sViewsWithIds.put(R.id.line_name, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Five reusable listeners; the number in each name is not the source id: 46 carries 1, 47
     * carries 2, 48 carries 3, 49 carries 4 and 50 carries 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is one more than the highest slot index used, 32; mapBindings walks the root's tree
        // and fills the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its field type in the base constructor's order; the local field count of
     * 0 means no observable objects are watched.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[30]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Chronometer) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (com.zaldelia.tun.app.widget.FloatActionButton) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (com.zaldelia.tun.app.widget.SmoothLineChartView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.zaldelia.tun.app.widget.SmoothLineChartView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[8]
            , (com.zaldelia.tun.app.widget.SmoothLineChartView) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that were only needed to locate these views during mapping.
        this.homeKefu.setTag(null);
        this.homeNotice.setTag(null);
        this.homeShare.setTag(null);
        this.lineCl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vpnStateImg.setTag(null);
        // Links the root view to this binding so that later bind calls on the root return this
        // object.
        setRootTag(root);
        // listeners
        mCallback49 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 4);
        mCallback47 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 2);
        mCallback50 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 5);
        mCallback48 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 3);
        mCallback46 = new com.zaldelia.tun.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first binding pass, with mask 0x2, attaches the listeners created
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2 alone; a pending 0x1 is dropped, which is harmless
                // because only 0x2 leads to view work.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value before the constructor
            // calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the click handler; any other id leaves state untouched and returns
        // false, while a non-ProxyClick value for id 1 fails the cast.
        if (1 == variableId) {
            setClick((com.zaldelia.tun.ui.home.HomeFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.zaldelia.tun.ui.home.HomeFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks the click bit under the same lock that executeBindings uses to read and clear
            // the mask.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of id 1, the same id setVariable accepts for this variable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered, so no field change can mark
        // bindings dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a flag set after this point triggers a
        // fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelia.tun.ui.home.HomeFragment.ProxyClick click = mClick;
        // Only the 0x2 bit attaches listeners; a pass after setClick alone sees mask 0x1 and
        // changes no view, since taps read mClick directly.
        if ((dirtyFlags & 0x2L) != 0) {

            this.homeKefu.setOnClickListener(mCallback49);
            this.homeNotice.setOnClickListener(mCallback47);
            this.homeShare.setOnClickListener(mCallback48);
            this.lineCl.setOnClickListener(mCallback50);
            this.vpnStateImg.setOnClickListener(mCallback46);
        }
    }
    /**
     * Routes by source id: 1 is the vpnStateImg tap to toConnect, 2 homeNotice to toNotice, 3
     * homeShare to toShare, 4 homeKefu to toKeFu, 5 lineCl to toLine; any other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // click
                com.zaldelia.tun.ui.home.HomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                // Reads the handler once into a local so a concurrent setClick(null) cannot null
                // it between the check and the call; a tap with no handler is dropped.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toKeFu();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.zaldelia.tun.ui.home.HomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toNotice();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                com.zaldelia.tun.ui.home.HomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toLine();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.zaldelia.tun.ui.home.HomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toShare();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // click
                com.zaldelia.tun.ui.home.HomeFragment.ProxyClick click = mClick;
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
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
