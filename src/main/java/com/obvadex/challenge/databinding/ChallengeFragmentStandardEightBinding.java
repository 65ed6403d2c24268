/*
 * Declares the typed handle for the challenge_fragment_standard_eight layout. It keeps final
 * references to the ad container and two included bindings, holds three bindable variables with
 * getters and abstract setters, and offers static factories that inflate or bind that layout
 * through ViewDataBinding. Callers get a concrete subclass from the factories and set variables
 * through the setters, which a subclass implements to track changes and request rebinds.
 */
package com.obvadex.challenge.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvadex.challenge.bean.ChallengeDataBean;
import com.obvadex.challenge.bean.ChallengeSignUpPromptBean;

 abstract public class ChallengeFragmentStandardEightBinding extends ViewDataBinding  {

    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout standardAdContainer;
    @androidx.annotation.NonNull
    public final com.obvadex.challenge.databinding.ChallengeStandardRunEightLayoutBinding standardNextEightLayout;
    @androidx.annotation.NonNull
    public final com.obvadex.challenge.databinding.ChallengeStandardNextLayoutBinding standardNextLayout;
    // variables
    @Bindable
    public ChallengeSignUpPromptBean mSignUP;
    @Bindable
    public ChallengeDataBean.NextBean mNextBean;
    @Bindable
    public ChallengeDataBean mChallengeDataBean;

    public ChallengeFragmentStandardEightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout standardAdContainer
        , com.obvadex.challenge.databinding.ChallengeStandardRunEightLayoutBinding standardNextEightLayout
        , com.obvadex.challenge.databinding.ChallengeStandardNextLayoutBinding standardNextLayout
        ) {
        // _localFieldCount tells the base class how many observer slots to reserve for
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.standardAdContainer = standardAdContainer;
        this.standardNextEightLayout = standardNextEightLayout;
        this.standardNextLayout = standardNextLayout;
    }
    /**
     * Abstract so that the subclass can attach observers and set dirty bits whenever the value is
     * replaced.
     */
    public abstract void setSignUP(@Nullable com.obvadex.challenge.bean.ChallengeSignUpPromptBean SignUP);
    @Nullable
    public com.obvadex.challenge.bean.ChallengeSignUpPromptBean getSignUP() {
        return mSignUP;
    }
    public abstract void setNextBean(@Nullable com.obvadex.challenge.bean.ChallengeDataBean.NextBean NextBean);
    @Nullable
    public com.obvadex.challenge.bean.ChallengeDataBean.NextBean getNextBean() {
        return mNextBean;
    }
    public abstract void setChallengeDataBean(@Nullable com.obvadex.challenge.bean.ChallengeDataBean ChallengeDataBean);
    @Nullable
    public com.obvadex.challenge.bean.ChallengeDataBean getChallengeDataBean() {
        return mChallengeDataBean;
    }
    @androidx.annotation.NonNull
    public static ChallengeFragmentStandardEightBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Uses the app-wide default binding component and calls the deprecated overload with it.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ChallengeFragmentStandardEightBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the result is not attached and no parent layout
        // params are applied to its root.
        return (ChallengeFragmentStandardEightBinding)ViewDataBinding.inflateInternal(inflater, com.obvadex.challenge.R.layout.challenge_fragment_standard_eight, null, false, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static ChallengeFragmentStandardEightBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Same default component, with the caller's parent and attach choice passed through.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ChallengeFragmentStandardEightBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true, the inflated root is added to parent. The returned binding
        // is the same either way.
        return (ChallengeFragmentStandardEightBinding)ViewDataBinding.inflateInternal(inflater, com.obvadex.challenge.R.layout.challenge_fragment_standard_eight, parent, attachToParent, bindingComponent);
    }
    public static ChallengeFragmentStandardEightBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChallengeFragmentStandardEightBinding bind(@androidx.annotation.NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up the binding for an existing view by this layout id and casts it to this type.
        return (ChallengeFragmentStandardEightBinding)bind(bindingComponent, view, com.obvadex.challenge.R.layout.challenge_fragment_standard_eight);
    }
}
