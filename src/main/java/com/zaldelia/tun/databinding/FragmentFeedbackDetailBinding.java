/*
 * Gives typed access to the views of the fragment_feedback_detail layout: a type label TextView,
 * the nested toolbar binding and a RecyclerView. Its static factories either inflate that layout
 * or attach to a view that already exists. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_feedback_detail, and both bind overloads
 * end in ViewDataBinding.bind. When no component is given, DataBindingUtil's default component is
 * used.
 */
package com.zaldelia.tun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldelia.common.databinding.IncludeToolbarBinding;
import com.zaldelia.tun.R;

public abstract class FragmentFeedbackDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView feedTypeText;
    @NonNull
    public final IncludeToolbarBinding inToolbar;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Subclasses hand over views already found in the layout. _localFieldCount is the number of
     * observable local fields the base class tracks; the implementation passes 1, for the toolbar.
     */
    protected FragmentFeedbackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            @NonNull TextView feedTypeText, @NonNull IncludeToolbarBinding inToolbar,
                                            @NonNull RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedTypeText = feedTypeText;
        this.inToolbar = inToolbar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root. If root is null, no parent layout
        // params are applied.
        return ViewDataBinding.<FragmentFeedbackDetailBinding>inflateInternal(inflater, R.layout.fragment_feedback_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // The result is neither attached nor given parent layout params, so the caller must place
        // the root view itself.
        return ViewDataBinding.<FragmentFeedbackDetailBinding>inflateInternal(inflater, R.layout.fragment_feedback_detail, null, false, component);
    }

    public static FragmentFeedbackDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFeedbackDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_feedback_detail.
        return (FragmentFeedbackDetailBinding) bind(component, view, R.layout.fragment_feedback_detail);
    }
}
