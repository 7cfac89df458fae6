/*
 * Binds a layout of sixteen buttons and an included toolbar to an IconFragment.ProxyClick handler,
 * so that each button press passes one logo string to applyIcon. The constructor takes the views
 * from the array that mapBindings fills, adopts the toolbar binding as a child, creates one click
 * listener per button with a fixed source id, and then calls invalidateAll. executeBindings
 * attaches the listeners only on a full pass (bit 0x4) and rebinds the toolbar on every pass. A
 * tap comes back through _internalCallbackOnClick, which reads mClick at that moment, so replacing
 * the handler with setClick never requires reattaching listeners. The setters and the binding pass
 * share the dirty bits in mDirtyFlags and guard them by synchronizing on this object.
 */
package com.zaldelia.tun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldelia.common.R;
import com.zaldelia.tun.generated.callback.OnClickListener;

/**
 * Acts as the Listener behind every button's OnClickListener, so each click on any of the sixteen
 * buttons arrives at _internalCallbackOnClick in this class.
 */
public class FragmentIconBindingImpl extends FragmentIconBinding implements com.zaldelia.tun.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 18-slot bindings array. Root index 0 includes the include_toolbar layout,
        // and its binding is stored at index 17, which the private constructor casts to
        // IncludeToolbarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {17},
            new int[] {R.layout.include_toolbar});
        // Every view this class keeps comes from the bindings array by index, so no
        // resource-id-to-slot table is built.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0 is the root LinearLayout and mboundView1 to mboundView16 are the buttons. The
     * number in each name equals both its bindings index and the source id that its listener
     * reports.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.Button mboundView11;
    @NonNull
    private final android.widget.Button mboundView12;
    @NonNull
    private final android.widget.Button mboundView13;
    @NonNull
    private final android.widget.Button mboundView14;
    @NonNull
    private final android.widget.Button mboundView15;
    @NonNull
    private final android.widget.Button mboundView16;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Each mCallbackN serves the button whose index is N minus 7. For example, mCallback8 is
     * attached to mboundView1 and reports source id 1. All sixteen are built once in the
     * constructor and never replaced.
     */
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback21;

    /**
     * mapBindings walks the tree under root and collects 18 objects, including the toolbar binding
     * for the include, before the private constructor reads them by index.
     */
    public FragmentIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Requires bindings to hold the LinearLayout at 0, Buttons at 1 to 16 and the
     * IncludeToolbarBinding at 17, or the casts throw ClassCastException. The 1 passed to super is
     * the number of observed local fields, which is the toolbar at local id 0.
     */
    private FragmentIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zaldelia.common.databinding.IncludeToolbarBinding) bindings[17]
            );
        // Makes this binding the container of the toolbar binding, which is how the toolbar's
        // changes are routed to onFieldChange under local field 0.
        setContainedBinding(this.inToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that located the view during mapping, leaving the tag free for other use.
        // The same is done for every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 7);
        // The second argument is the source id that _internalCallbackOnClick switches on. Ids 1 to
        // 16 are each used once, so every button has its own case.
        mCallback8 = new OnClickListener(this, 1);
        mCallback12 = new OnClickListener(this, 5);
        mCallback22 = new OnClickListener(this, 15);
        mCallback18 = new OnClickListener(this, 11);
        mCallback10 = new OnClickListener(this, 3);
        mCallback16 = new OnClickListener(this, 9);
        mCallback13 = new OnClickListener(this, 6);
        mCallback20 = new OnClickListener(this, 13);
        mCallback17 = new OnClickListener(this, 10);
        mCallback9 = new OnClickListener(this, 2);
        mCallback11 = new OnClickListener(this, 4);
        mCallback15 = new OnClickListener(this, 8);
        mCallback23 = new OnClickListener(this, 16);
        mCallback19 = new OnClickListener(this, 12);
        mCallback21 = new OnClickListener(this, 14);
        // Runs last, after every view and listener field is assigned, because it sets the
        // full-pass bit and schedules executeBindings, which dereferences them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits, including the initial all-ones
                // value, are replaced by the single full-pass bit.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so both bindings redo all of their work on the next
        // pass.
        inToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any local dirty bit is set or the toolbar still has pending work. The
        // lock covers only the read of the local flags.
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
        // Accepts only variable id 1 and routes it to setClick. The cast throws ClassCastException
        // for a non-null value that is not an IconFragment.ProxyClick, while null passes through,
        // and any other id returns false without changing anything.
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.zaldelia.tun.ui.profile.IconFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.zaldelia.tun.ui.profile.IconFragment.ProxyClick Click) {
        // Assigned outside the lock. Click handlers read mClick on each tap, so the new handler is
        // used for the next press even before any rebind runs.
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 records the handler change, but executeBindings acts only on 0x4, so setting
            // a handler causes no listener reassignment.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the toolbar binding so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        inToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding. Any other local id returns false and leaves the
        // flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeInToolbar((com.zaldelia.common.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInToolbar(com.zaldelia.common.databinding.IncludeToolbarBinding InToolbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, reporting this binding as dirty. Other
        // toolbar field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and clears them under the lock, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelia.tun.ui.profile.IconFragment.ProxyClick click = mClick;

        // Listeners are assigned only on a full pass. With only 0x2 set, as after setClick, this
        // block is skipped. After invalidateAll sets 0x4, all sixteen buttons get their listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback8);
            this.mboundView10.setOnClickListener(mCallback17);
            this.mboundView11.setOnClickListener(mCallback18);
            this.mboundView12.setOnClickListener(mCallback19);
            this.mboundView13.setOnClickListener(mCallback20);
            this.mboundView14.setOnClickListener(mCallback21);
            this.mboundView15.setOnClickListener(mCallback22);
            this.mboundView16.setOnClickListener(mCallback23);
            this.mboundView2.setOnClickListener(mCallback9);
            this.mboundView3.setOnClickListener(mCallback10);
            this.mboundView4.setOnClickListener(mCallback11);
            this.mboundView5.setOnClickListener(mCallback12);
            this.mboundView6.setOnClickListener(mCallback13);
            this.mboundView7.setOnClickListener(mCallback14);
            this.mboundView8.setOnClickListener(mCallback15);
            this.mboundView9.setOnClickListener(mCallback16);
        }
        // Runs the toolbar's pending bindings on every pass, whichever local bits were set.
        executeBindingsOn(inToolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps the source id back to its button. Tapping mboundView7 fires mCallback14, which was
        // built with id 7, so case 7 passes the logo_christmas string to applyIcon. An id outside
        // 1 to 16 matches no case and does nothing.
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                com.zaldelia.tun.ui.profile.IconFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                // With no handler set, the tap is ignored rather than throwing
                // NullPointerException.
                if (clickJavaLangObjectNull) {


                    // The string is looked up through the tapped button's Resources using the
                    // com.zaldelia.tun R class, not the com.zaldelia.common R imported for the
                    // toolbar layout.
                    click.applyIcon(((android.widget.Button) mboundView7).getResources().getString(com.zaldelia.tun.R.string.logo_christmas));
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.zaldelia.tun.ui.profile.IconFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Same pattern for mboundView1 and logo_01. The cases differ only in the
                    // button used for Resources and the string resource passed.
                    click.applyIcon(((android.widget.Button) mboundView1).getResources().getString(com.zaldelia.tun.R.string.logo_01));
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.zaldelia.tun.ui.profile.IconFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.applyIcon(((android.widget.Button) mboundView5).getResources().getString(com.zaldelia.tun.R.string.logo_1212));
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                com.zaldelia.tun.ui.profile.IconFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.applyIcon(((android.widget.Button) mboundView15).getResources().getString(com.zaldelia.tun.R.string.logo_thanksgiving));
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                com.zaldelia.tun.ui.profile.IconFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.applyIcon(((android.widget.Button) mboundView11).getResources().getString(com.zaldelia.tun.R.string.logo_halloween));
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.zaldelia.tun.ui.profile.IconFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.applyIcon(((android.widget.Button) mboundView3).getResources().getString(com.zaldelia.tun.R.string.logo_618));
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.zaldelia.tun.ui.profile.IconFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.applyIcon(((android.widget.Button) mboundView9).getResources().getString(com.zaldelia.tun.R.string.logo_easter));
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.zaldelia.tun.ui.profile.IconFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // Case 6 belongs to mboundView6, whose listener is mCallback13, and passes
                // logo_blackfriday.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.applyIcon(((android.widget.Button) mboundView6).getResources().getString(com.zaldelia.tun.R.string.logo_blackfriday));
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                com.zaldelia.tun.ui.profile.IconFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.applyIcon(((android.widget.Button) mboundView13).getResources().getString(com.zaldelia.tun.R.string.logo_nationalday));
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.zaldelia.tun.ui.profile.IconFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.applyIcon(((android.widget.Button) mboundView10).getResources().getString(com.zaldelia.tun.R.string.logo_exercise));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zaldelia.tun.ui.profile.IconFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Case 2 belongs to mboundView2, whose listener is mCallback9, and passes
                    // logo_51.
                    click.applyIcon(((android.widget.Button) mboundView2).getResources().getString(com.zaldelia.tun.R.string.logo_51));
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.zaldelia.tun.ui.profile.IconFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.applyIcon(((android.widget.Button) mboundView4).getResources().getString(com.zaldelia.tun.R.string.logo_1111));
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.zaldelia.tun.ui.profile.IconFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.applyIcon(((android.widget.Button) mboundView8).getResources().getString(com.zaldelia.tun.R.string.logo_dragonboat));
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                com.zaldelia.tun.ui.profile.IconFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.applyIcon(((android.widget.Button) mboundView14).getResources().getString(com.zaldelia.tun.R.string.logo_newyear));
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                com.zaldelia.tun.ui.profile.IconFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.applyIcon(((android.widget.Button) mboundView12).getResources().getString(com.zaldelia.tun.R.string.logo_midautumn));
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                com.zaldelia.tun.ui.profile.IconFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // Like every case, the last one, id 16 from mboundView16, checks the handler it
                // copied at tap time, so a handler set after binding is still used here.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.applyIcon(((android.widget.Button) mboundView16).getResources().getString(com.zaldelia.tun.R.string.logo_worldcup));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inToolbar
        flag 1 (0x2L): click
        flag 2 (0x4L): all
    flag mapping end*/
}
