/*
 * Gives typed, non-null handles to six views of the walk_award_layout layout, set once through the
 * constructor and kept in final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the shorter overloads fill in the
 * default binding component. The bind overloads wrap a view that has already been inflated in the
 * same way. The class declares no bindable variables, so callers use the fields only to reach the
 * views.
 */
package com.weldeza.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldeza.module.R;

public abstract class WalkAwardLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIconImg;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final RelativeLayout relayoutAd;
    @NonNull
    public final TextView submitOk;
    @NonNull
    public final TextView titleHintView;
    @NonNull
    public final TextView titleView;

    /**
     * A subclass looks the views up and passes them in here. Three of the parameters are
     * TextViews, so passing them in the wrong order still compiles but puts a view in the wrong
     * field.
     */
    public WalkAwardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeIconImg, LinearLayout content, RelativeLayout relayoutAd, TextView submitOk,
        TextView titleHintView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIconImg = closeIconImg;
        this.content = content;
        this.relayoutAd = relayoutAd;
        this.submitOk = submitOk;
        this.titleHintView = titleHintView;
        this.titleView = titleView;
    }

    @NonNull
    public static WalkAwardLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated root view
        // is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalkAwardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WalkAwardLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WalkAwardLayoutBinding>inflateInternal(inflater, R.layout.walk_award_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WalkAwardLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a parent itself.
        return ViewDataBinding.<WalkAwardLayoutBinding>inflateInternal(inflater, R.layout.walk_award_layout, null, false, component);
    }

    public static WalkAwardLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WalkAwardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from walk_award_layout; a view from another
        // layout yields a binding of another type and the cast fails.
        return (WalkAwardLayoutBinding)bind(component, view, R.layout.walk_award_layout);
    }
}
