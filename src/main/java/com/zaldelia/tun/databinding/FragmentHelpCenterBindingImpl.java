/*
 * Fills the fragment_help_center fields from a five-slot view array and routes taps on the help
 * text to the stored click handler. Slot 0 is the root ConstraintLayout, 1 the help text, 2 the
 * toolbar, 3 the refresh layout and 4 the list. The dirty word uses 0x1 for a toolbar change, 0x2
 * for a new handler and 0x4 for a full refresh. invalidateAll and setClick set bits and request a
 * rebind. executeBindings reads and clears those bits, attaches the one shared listener on a full
 * refresh and then binds the toolbar. On a tap, _internalCallbackOnClick reads the current
 * handler, so replacing it never needs the listener attached again.
 */
package com.zaldelia.tun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldelia.common.R;
import com.zaldelia.common.databinding.IncludeToolbarBinding;
import com.zaldelia.tun.generated.callback.OnClickListener;
import com.zaldelia.tun.ui.profile.HelpCenterFragment;

public class FragmentHelpCenterBindingImpl extends FragmentHelpCenterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots. The toolbar include sits under root index 0 and goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {2},
            new int[] {R.layout.include_toolbar});
        // These ids fill slots 3 and 4. The help text in slot 1 has no entry here, which matches
        // its tag being cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zaldelia.tun.R.id.swipe_refresh, 3);
        sViewsWithIds.put(com.zaldelia.tun.R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * The all-ones start is replaced by 0x4 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHelpCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHelpCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 covers the toolbar binding, observed as localFieldId 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (IncludeToolbarBinding) bindings[2]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            );
        // Clears the tag that let the mapping step find this view.
        this.helpCenterText.setTag(null);
        setContainedBinding(this.inToolbar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, so pending 0x1 or 0x2 bits are dropped. The word
                // is still nonzero, so a rebind runs.
                mDirtyFlags = 0x4L;
        }
        inToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then the toolbar's; pending work in either one returns
        // true.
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
        boolean variableSet = true;
        // Id 1 is the click variable; every other id is refused with false.
        if (1 == variableId) {
            setClick((HelpCenterFragment.Proxyclick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable HelpCenterFragment.Proxyclick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Setting 0x2 does not re-attach the listener, because the listener reads mClick when
            // a tap happens. For example, if setClick(h) leaves the flags at 0x2, then 0x2 & 0x4
            // is 0, the listener stays as it was, and the next tap calls h.
            mDirtyFlags |= 0x2L;
        }
        // Id 1 is the same id that setVariable accepts for the click variable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the toolbar; other ids return false.
                return onChangeInToolbar((IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInToolbar(IncludeToolbarBinding InToolbar, int fieldId) {
        switch (fieldId) {
            // Property 0 of the toolbar sets 0x1 and returns true to request a rebind; other
            // properties return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. Changes that arrive during the binding
            // pass then set fresh bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HelpCenterFragment.Proxyclick click = mClick;
        // The listener is attached only on a full refresh. It is the same object every time, so
        // repeating this is harmless.
        if ((dirtyFlags & 0x4L) != 0) {
            this.helpCenterText.setOnClickListener(mCallback1);
        }
        executeBindingsOn(inToolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        HelpCenterFragment.Proxyclick click = mClick;
        boolean clickJavaLangObjectNull = (click) != (null);
        // A tap with no handler set does nothing. sourceId is not checked, because only callback 1
        // exists.
        if (clickJavaLangObjectNull) {
            click.toFeeckhelp();
        }
    }
    /* flag mapping
        flag 0 (0x1L): inToolbar
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
