/*
 * Gives typed access to the views of the fragment_help_center layout: a clickable text, the nested
 * toolbar binding, a list and its refresh container. It also holds the click handler variable that
 * the layout's click reads. Its static factories inflate R.layout.fragment_help_center through
 * ViewDataBinding.inflateInternal, or attach to an existing view through ViewDataBinding.bind.
 * When no component is given, DataBindingUtil's default component is used.
 */
package com.zaldelia.tun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldelia.common.databinding.IncludeToolbarBinding;
import com.zaldelia.tun.R;
import com.zaldelia.tun.ui.profile.HelpCenterFragment;

public abstract class FragmentHelpCenterBinding extends ViewDataBinding {
    @NonNull
    public final TextView helpCenterText;
    /**
     * A nested binding, not a View; the toolbar's views hang off its own fields.
     */
    @NonNull
    public final IncludeToolbarBinding inToolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @Bindable
    protected HelpCenterFragment.Proxyclick mClick;

    /**
     * Subclasses pass views already found in the layout. _localFieldCount is the number of
     * observed local fields; the implementation passes 1, for the toolbar.
     */
    protected FragmentHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView helpCenterText, IncludeToolbarBinding inToolbar, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helpCenterText = helpCenterText;
        this.inToolbar = inToolbar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Implementations store the handler, mark it dirty and schedule a rebind.
     */
    public abstract void setClick(@Nullable HelpCenterFragment.Proxyclick click);

    @Nullable
    public HelpCenterFragment.Proxyclick getClick() {
        // Returns null until setClick has been called.
        return mClick;
    }

    @NonNull
    public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new view to root. A null root means no parent layout params
        // are applied.
        return ViewDataBinding.<FragmentHelpCenterBinding>inflateInternal(inflater, R.layout.fragment_help_center, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The returned root is unattached and has no parent layout params, so the caller must add
        // it.
        return ViewDataBinding.<FragmentHelpCenterBinding>inflateInternal(inflater, R.layout.fragment_help_center, null, false, component);
    }

    public static FragmentHelpCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from fragment_help_center.
        return (FragmentHelpCenterBinding) bind(component, view, R.layout.fragment_help_center);
    }
}
