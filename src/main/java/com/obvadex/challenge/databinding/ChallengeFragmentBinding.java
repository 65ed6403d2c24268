/*
 * Declares the typed binding for the challenge_fragment layout. It exposes eleven views and one
 * nested header binding as public final fields, and holds five bindable variables that are read
 * back through getters. The setters are abstract, so the subclass decides how each assignment
 * marks dirty state and schedules a rebind. The static inflate and bind helpers create or attach a
 * binding for R.layout.challenge_fragment; the shorter overloads fill in the default binding
 * component, delegate to the longer ones, and cast the library's result to this type.
 */
package com.obvadex.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ChallengeFragmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button btnDongdongLogin;
    @NonNull
    public final com.obvadex.challenge.views.CustomNoTouchViewPager cvContentView;
    @NonNull
    public final android.widget.RelativeLayout linearLayout;
    @NonNull
    public final android.widget.RelativeLayout rlDongodngNoLogin;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Binding of the included header layout rather than a view; the subclass marks itself as its
     * container, so the header is refreshed along with this binding.
     */
    @NonNull
    public final com.obvadex.challenge.databinding.ChallengeStandardHeaderLayoutBinding standardHeader;
    @NonNull
    public final android.widget.LinearLayout tabLayoutView;
    @NonNull
    public final android.widget.TextView textEightView;
    @NonNull
    public final android.widget.TextView textThreeView;
    @NonNull
    public final com.obvadex.common.view.BaseTitleBar titleBar;
    @NonNull
    public final android.view.View topBg;
    @NonNull
    public final android.widget.TextView tvTextNotLoginDesc;
    /**
     * Bindable variables, assigned only by the subclass setters; the getters below return whatever
     * was last assigned, which may be null.
     */
    @Bindable
    public com.obvadex.challenge.bean.ChallengePageDataBean mChallengePageDataBean;
    @Bindable
    public com.obvadex.challenge.bean.ChallengeDataBean mChallengeDataBean;
    @Bindable
    public com.obvadex.challenge.viewModel.ChallangeViewModel mViewModel;
    @Bindable
    public com.obvadex.challenge.bean.ChallengeSignUpPromptBean mSignUP;
    @Bindable
    public com.obvadex.challenge.bean.ChallengeDataBean.PreviousBean mPreviousBean;

    /**
     * _localFieldCount tells the base class how many observer slots to reserve. The view arguments
     * arrive in the order the subclass casts them out of its mapped bindings array, so this
     * parameter order and that call must stay in step.
     */
    public ChallengeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnDongdongLogin
        , com.obvadex.challenge.views.CustomNoTouchViewPager cvContentView
        , android.widget.RelativeLayout linearLayout
        , android.widget.RelativeLayout rlDongodngNoLogin
        , androidx.core.widget.NestedScrollView scrollView
        , com.obvadex.challenge.databinding.ChallengeStandardHeaderLayoutBinding standardHeader
        , android.widget.LinearLayout tabLayoutView
        , android.widget.TextView textEightView
        , android.widget.TextView textThreeView
        , com.obvadex.common.view.BaseTitleBar titleBar
        , android.view.View topBg
        , android.widget.TextView tvTextNotLoginDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDongdongLogin = btnDongdongLogin;
        this.cvContentView = cvContentView;
        this.linearLayout = linearLayout;
        this.rlDongodngNoLogin = rlDongodngNoLogin;
        this.scrollView = scrollView;
        this.standardHeader = standardHeader;
        this.tabLayoutView = tabLayoutView;
        this.textEightView = textEightView;
        this.textThreeView = textThreeView;
        this.titleBar = titleBar;
        this.topBg = topBg;
        this.tvTextNotLoginDesc = tvTextNotLoginDesc;
    }
    /**
     * Abstract so each implementation can update its dirty bits and observer registration when the
     * page data changes.
     */
    public abstract void setChallengePageDataBean(@Nullable com.obvadex.challenge.bean.ChallengePageDataBean ChallengePageDataBean);
    @Nullable
    public com.obvadex.challenge.bean.ChallengePageDataBean getChallengePageDataBean() {
        return mChallengePageDataBean;
    }
    public abstract void setChallengeDataBean(@Nullable com.obvadex.challenge.bean.ChallengeDataBean ChallengeDataBean);
    @Nullable
    public com.obvadex.challenge.bean.ChallengeDataBean getChallengeDataBean() {
        return mChallengeDataBean;
    }
    public abstract void setViewModel(@Nullable com.obvadex.challenge.viewModel.ChallangeViewModel ViewModel);
    @Nullable
    public com.obvadex.challenge.viewModel.ChallangeViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setSignUP(@Nullable com.obvadex.challenge.bean.ChallengeSignUpPromptBean SignUP);
    @Nullable
    public com.obvadex.challenge.bean.ChallengeSignUpPromptBean getSignUP() {
        return mSignUP;
    }
    public abstract void setPreviousBean(@Nullable com.obvadex.challenge.bean.ChallengeDataBean.PreviousBean PreviousBean);
    @Nullable
    public com.obvadex.challenge.bean.ChallengeDataBean.PreviousBean getPreviousBean() {
        return mPreviousBean;
    }
    /**
     * Uses the default binding component; attachToRoot keeps its LayoutInflater meaning and adds
     * the inflated root to root when true.
     */
    @NonNull
    public static com.obvadex.challenge.databinding.ChallengeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.obvadex.challenge.databinding.ChallengeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.obvadex.challenge.databinding.ChallengeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.challenge_fragment and returns the binding the library
        // creates for it, which is then cast to this type.
        return (com.obvadex.challenge.databinding.ChallengeFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.obvadex.challenge.R.layout.challenge_fragment, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static com.obvadex.challenge.databinding.ChallengeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (com.obvadex.challenge.databinding.ChallengeFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.obvadex.challenge.R.layout.challenge_fragment, null, false, component);
    }
    /**
     * Attaches a binding to an already inflated view of this layout, using the default component.
     */
    public static com.obvadex.challenge.databinding.ChallengeFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.obvadex.challenge.databinding.ChallengeFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for the given view.
        return (com.obvadex.challenge.databinding.ChallengeFragmentBinding)bind(component, view, com.obvadex.challenge.R.layout.challenge_fragment);
    }
}
