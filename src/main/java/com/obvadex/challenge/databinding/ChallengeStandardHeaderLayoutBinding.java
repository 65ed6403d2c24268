/*
 * Data-binding base class for the challenge period header. It gives typed, non-null references to
 * the header's views and holds the three variables the layout reads. The static inflate and bind
 * methods all funnel into ViewDataBinding.inflateInternal or bind with this layout's id and cast
 * the result. The concrete subclass they return is the one that evaluates the layout's
 * expressions. Callers set the variables through the setters after inflating.
 */
package com.obvadex.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Binding for challenge_standard_header_layout, the period header of the challenge tab. It holds
 * each view that has an id as a final field, plus three bindable variables whose setters the
 * subclass implements.
 */
public abstract class ChallengeStandardHeaderLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView headerImageView;
    @NonNull
    public final android.widget.ImageView headerImageView2;
    @NonNull
    public final android.widget.ImageView imgView;
    @NonNull
    public final android.widget.RelativeLayout statusLayoutView;
    @NonNull
    public final android.widget.TextView textComCard;
    @NonNull
    public final android.widget.TextView textComRule;
    @NonNull
    public final android.widget.TextView textDoing;
    @NonNull
    public final android.widget.TextView textHint;
    @NonNull
    public final android.widget.TextView textNubView;
    @NonNull
    public final android.widget.TextView textNumberPeople;
    @NonNull
    public final android.widget.TextView textTimeHint;
    @NonNull
    public final android.widget.TextView textTimeView;
    @NonNull
    public final android.widget.TextView textTotalGold;
    @NonNull
    public final android.widget.RelativeLayout timeLayoutView;
    /**
     * The getters read these fields. Assign them through the setters, because the subclass setters
     * are where any dirty marking and rebind happen.
     */
    @Bindable
    public com.obvadex.challenge.bean.ChallengeDataBean mChallengeDataBean;
    /**
     * Null until setChallengePageDataBean is called.
     */
    @Bindable
    public com.obvadex.challenge.bean.ChallengePageDataBean mChallengePageDataBean;
    /**
     * The view model the layout's expressions can refer to; also null until set.
     */
    @Bindable
    public com.obvadex.challenge.viewModel.ChallangeViewModel mViewModel;

    /**
     * The view arguments keep the order of the field list; the subclass casts each one from a
     * fixed bindings slot.
     */
    public ChallengeStandardHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView headerImageView
        , android.widget.ImageView headerImageView2
        , android.widget.ImageView imgView
        , android.widget.RelativeLayout statusLayoutView
        , android.widget.TextView textComCard
        , android.widget.TextView textComRule
        , android.widget.TextView textDoing
        , android.widget.TextView textHint
        , android.widget.TextView textNubView
        , android.widget.TextView textNumberPeople
        , android.widget.TextView textTimeHint
        , android.widget.TextView textTimeView
        , android.widget.TextView textTotalGold
        , android.widget.RelativeLayout timeLayoutView
    ) {
        // _localFieldCount is passed straight to ViewDataBinding, which uses it to size its table
        // of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImageView = headerImageView;
        this.headerImageView2 = headerImageView2;
        this.imgView = imgView;
        this.statusLayoutView = statusLayoutView;
        this.textComCard = textComCard;
        this.textComRule = textComRule;
        this.textDoing = textDoing;
        this.textHint = textHint;
        this.textNubView = textNubView;
        this.textNumberPeople = textNumberPeople;
        this.textTimeHint = textTimeHint;
        this.textTimeView = textTimeView;
        this.textTotalGold = textTotalGold;
        this.timeLayoutView = timeLayoutView;
    }
    /**
     * Every variable setter accepts null.
     */
    public abstract void setChallengeDataBean(@Nullable com.obvadex.challenge.bean.ChallengeDataBean ChallengeDataBean);
    /**
     * Reading the variable has no side effects and does not trigger a rebind.
     */
    @Nullable
    public com.obvadex.challenge.bean.ChallengeDataBean getChallengeDataBean() {
        return mChallengeDataBean;
    }
    public abstract void setChallengePageDataBean(@Nullable com.obvadex.challenge.bean.ChallengePageDataBean ChallengePageDataBean);
    @Nullable
    public com.obvadex.challenge.bean.ChallengePageDataBean getChallengePageDataBean() {
        return mChallengePageDataBean;
    }
    public abstract void setViewModel(@Nullable com.obvadex.challenge.viewModel.ChallangeViewModel ViewModel);
    @Nullable
    public com.obvadex.challenge.viewModel.ChallangeViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * This overload uses the default DataBindingComponent. When attachToRoot is true, the inflated
     * view is added to root.
     */
    @NonNull
    public static com.obvadex.challenge.databinding.ChallengeStandardHeaderLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent, the view is not attached, and layout params from the layout's root tag are
     * ignored until the view is added somewhere.
     */
    @NonNull
    public static com.obvadex.challenge.databinding.ChallengeStandardHeaderLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit DataBindingComponent. The overloads without one pass the default component
     * to this method.
     */
    @Deprecated
    @NonNull
    public static com.obvadex.challenge.databinding.ChallengeStandardHeaderLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (com.obvadex.challenge.databinding.ChallengeStandardHeaderLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.obvadex.challenge.R.layout.challenge_standard_header_layout, root, attachToRoot, component);
    }
    /**
     * Same as the four-argument form with no parent and no attach.
     */
    @Deprecated
    @NonNull
    public static com.obvadex.challenge.databinding.ChallengeStandardHeaderLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (com.obvadex.challenge.databinding.ChallengeStandardHeaderLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.obvadex.challenge.R.layout.challenge_standard_header_layout, null, false, component);
    }
    /**
     * The view must be the root of a challenge_standard_header_layout layout.
     */
    public static com.obvadex.challenge.databinding.ChallengeStandardHeaderLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.obvadex.challenge.databinding.ChallengeStandardHeaderLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passes this layout's id to ViewDataBinding's static bind and casts the result to this
        // type.
        return (com.obvadex.challenge.databinding.ChallengeStandardHeaderLayoutBinding)bind(component, view, com.obvadex.challenge.R.layout.challenge_standard_header_layout);
    }
}
