/*
 * Gives typed access to the views of the fragment_feed_deal layout: the list, its pull-to-refresh
 * container and the nested toolbar binding. Its static factories either inflate that layout or
 * attach to a view that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_feed_deal, and both bind overloads end in
 * ViewDataBinding.bind. When the caller gives no component, DataBindingUtil's default component is
 * used.
 */
package com.zaldelia.tun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldelia.common.databinding.IncludeToolbarBinding;
import com.zaldelia.tun.R;

public abstract class FragmentFeedDealBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView feedDealList;
    @NonNull
    public final SwipeRefreshLayout feedDealRefresh;
    @NonNull
    public final IncludeToolbarBinding inToolbar;

    /**
     * Subclasses pass in views they have already found in the layout. _localFieldCount tells the
     * base class how many observable local fields it tracks; the implementation passes 1, for the
     * toolbar binding.
     */
    protected FragmentFeedDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      @NonNull RecyclerView feedDealList, @NonNull SwipeRefreshLayout feedDealRefresh,
                                      @NonNull IncludeToolbarBinding inToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedDealList = feedDealList;
        this.feedDealRefresh = feedDealRefresh;
        this.inToolbar = inToolbar;
    }

    @NonNull
    public static FragmentFeedDealBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so ordinary callers never have to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFeedDealBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. A null root means no parent
        // layout params are applied to the new view.
        return ViewDataBinding.<FragmentFeedDealBinding>inflateInternal(inflater, R.layout.fragment_feed_deal, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFeedDealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFeedDealBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // to a hierarchy.
        return ViewDataBinding.<FragmentFeedDealBinding>inflateInternal(inflater, R.layout.fragment_feed_deal, null, false, component);
    }

    public static FragmentFeedDealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFeedDealBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds if the view was inflated from fragment_feed_deal.
        return (FragmentFeedDealBinding) bind(component, view, R.layout.fragment_feed_deal);
    }
}
