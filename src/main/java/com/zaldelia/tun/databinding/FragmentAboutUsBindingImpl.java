/*
 * Ties the about-us layout to its click handler. Construction maps the layout's ten slots, stores
 * typed views, creates seven OnClickListener callbacks with source ids 1 to 7 and invalidates
 * everything. executeBindings attaches those callbacks to their views only on the full-invalidate
 * pass, then runs the included toolbar's bindings. A click ends in _internalCallbackOnClick, which
 * reads mClick at that moment and calls the ProxyClick method for the source id. mDirtyFlags is
 * the shared state between setters and executeBindings, and every read or write of it is guarded
 * by synchronized(this).
 */
package com.zaldelia.tun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.tun.generated.callback.OnClickListener;

public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots, indexes 0 to 9 of the bindings array that the private constructor reads.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 8 under the root at index 0 is filled with a binding of the common module's
        // include_toolbar layout, not a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {8},
            new int[] {com.zaldelia.common.R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // version_text is found by id and stored in slot 9; no expression is bound to it, so only
        // its reference is kept.
        sViewsWithIds.put(com.zaldelia.tun.R.id.version_text, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;

    public FragmentAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and returns the ten slots in the order set up
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the included toolbar is local field 0, as
        // onFieldChange expects.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.zaldelia.common.databinding.IncludeToolbarBinding) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Tags on the mapped views are cleared once the views have been found.
        this.imageLogo.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests go through this one.
        setContainedBinding(this.inToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new OnClickListener(this, 7);
        mCallback87 = new OnClickListener(this, 5);
        mCallback88 = new OnClickListener(this, 6);
        mCallback85 = new OnClickListener(this, 3);
        mCallback86 = new OnClickListener(this, 4);
        mCallback83 = new OnClickListener(this, 1);
        mCallback84 = new OnClickListener(this, 2);
        // Must follow the callback setup, because the first executeBindings attaches these
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so only bit 0x4 is set, and that bit is what makes
                // executeBindings attach the listeners.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so both bindings refresh on the same pass.
        inToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding's flags are set or the toolbar reports pending work.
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
        // 1 is the id of the "click" variable
        if (1 == variableId) {
            setClick((com.zaldelia.tun.ui.profile.AboutUsFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and notifies property 1, but executeBindings only acts on 0x4; the listeners
     * read mClick at click time, so a new handler works without reattaching them.
     */
    public void setClick(@Nullable com.zaldelia.tun.ui.profile.AboutUsFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner as this binding.
        inToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInToolbar((com.zaldelia.common.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of all properties, sets bit 0x1 and returns true; other ids are
     * ignored.
     */
    private boolean onChangeInToolbar(com.zaldelia.common.databinding.IncludeToolbarBinding InToolbar, int fieldId) {
        // 0 stands for a change of all properties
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
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during binding sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelia.tun.ui.profile.AboutUsFragment.ProxyClick click = mClick;
        // Listeners are attached only when bit 0x4 is set; dirtyFlags of 0x2 from setClick alone
        // skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageLogo.setOnClickListener(mCallback83);
            this.mboundView2.setOnClickListener(mCallback84);
            this.mboundView3.setOnClickListener(mCallback85);
            this.mboundView4.setOnClickListener(mCallback86);
            this.mboundView5.setOnClickListener(mCallback87);
            this.mboundView6.setOnClickListener(mCallback88);
            this.mboundView7.setOnClickListener(mCallback89);
        }
        // Runs the toolbar's pending bindings after this binding's own.
        executeBindingsOn(inToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.zaldelia.tun.ui.profile.AboutUsFragment.ProxyClick click = mClick;



        // mClick is read once per click; when it is null every case does nothing.
        clickJavaLangObjectNull = (click) != (null);
        // Source ids match the views wired in executeBindings: 1 is imageLogo calling toLog, 2 is
        // mboundView2 calling toDeviceInfo, and 3 to 7 are mboundView3 to mboundView7.
        switch(sourceId) {
            case 7: {
                if(clickJavaLangObjectNull) {
                    click.toCustom();
                }
                break;
            }
            case 5: {
                if(clickJavaLangObjectNull) {
                    click.toGiveGood();
                }
                break;
            }
            case 6: {
                if(clickJavaLangObjectNull) {
                    click.toWeChat();
                }
                break;
            }
            case 3: {
                if(clickJavaLangObjectNull) {
                    click.toUserProtocol();
                }
                break;
            }
            case 4: {
                if(clickJavaLangObjectNull) {
                    click.toPriProtocol();
                }
                break;
            }
            case 1: {
                if(clickJavaLangObjectNull) {
                    click.toLog();
                }
                break;
            }
            case 2: {
                if(clickJavaLangObjectNull) {
                    click.toDeviceInfo();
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
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
