/*
 * Data-binding base class for challenge_activity_test. It exposes the fragment container as a
 * typed field and offers the usual inflate and bind entry points. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id, passing the default
 * DataBindingComponent unless one is given, and casts the result to this type.
 */
package com.obvadex.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for challenge_activity_test. It holds the fragment container, the one view with an id;
 * the layout has no variables.
 */
public abstract class ChallengeActivityTestBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llFragmentView;

    /**
     * The container view is found in the inflated tree before construction and stored once.
     */
    public ChallengeActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llFragmentView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFragmentView = llFragmentView;
    }
    /**
     * When attachToRoot is true, the view is added to root. When it is false, root only supplies
     * layout params for the inflated view.
     */
    @NonNull
    public static com.obvadex.challenge.databinding.ChallengeActivityTestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent, the view is neither attached nor given layout params from a root.
     */
    @NonNull
    public static com.obvadex.challenge.databinding.ChallengeActivityTestBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.obvadex.challenge.databinding.ChallengeActivityTestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (com.obvadex.challenge.databinding.ChallengeActivityTestBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.obvadex.challenge.R.layout.challenge_activity_test, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static com.obvadex.challenge.databinding.ChallengeActivityTestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (com.obvadex.challenge.databinding.ChallengeActivityTestBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.obvadex.challenge.R.layout.challenge_activity_test, null, false, component);
    }
    /**
     * view must be the root of an inflated challenge_activity_test layout.
     */
    public static com.obvadex.challenge.databinding.ChallengeActivityTestBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.obvadex.challenge.databinding.ChallengeActivityTestBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passes this layout's id to ViewDataBinding's static bind and casts the result to this
        // type.
        return (com.obvadex.challenge.databinding.ChallengeActivityTestBinding)bind(component, view, com.obvadex.challenge.R.layout.challenge_activity_test);
    }
}
