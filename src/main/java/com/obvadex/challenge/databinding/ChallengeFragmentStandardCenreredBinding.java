/*
 * Declares the typed binding for the challenge_fragment_standard_cenrered layout, which holds a
 * RelativeLayout exposed as standardAdContainer and two nested layout bindings, standardNextLayout
 * and standardRunLayout. It keeps three bindable variables. Their setters are abstract, leaving
 * dirty tracking and rebinds to the implementing class, while the getters return the last stored
 * values. The static inflate and bind helpers inflate or attach that layout; the short overloads
 * supply the default binding component and delegate to the longer ones.
 */
package com.obvadex.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ChallengeFragmentStandardCenreredBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout standardAdContainer;
    /**
     * Bindings of included layouts rather than views; they are final and set once from the
     * constructor.
     */
    @NonNull
    public final com.obvadex.challenge.databinding.ChallengeStandardNextLayoutBinding standardNextLayout;
    @NonNull
    public final com.obvadex.challenge.databinding.ChallengeStandardRunLayoutBinding standardRunLayout;
    /**
     * Bindable variables, null until a setter in the implementing class assigns them.
     */
    @Bindable
    public com.obvadex.challenge.bean.ChallengeSignUpPromptBean mSignUP;
    @Bindable
    public com.obvadex.challenge.bean.ChallengeDataBean.NextBean mNextBean;
    @Bindable
    public com.obvadex.challenge.bean.ChallengeDataBean mChallengeDataBean;

    /**
     * Subclasses pass the mapped views in this order, and _localFieldCount sizes the base class's
     * observer slots.
     */
    public ChallengeFragmentStandardCenreredBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout standardAdContainer
        , com.obvadex.challenge.databinding.ChallengeStandardNextLayoutBinding standardNextLayout
        , com.obvadex.challenge.databinding.ChallengeStandardRunLayoutBinding standardRunLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.standardAdContainer = standardAdContainer;
        this.standardNextLayout = standardNextLayout;
        this.standardRunLayout = standardRunLayout;
    }
    /**
     * Abstract so the implementation can mark its dirty state and schedule a rebind when the value
     * changes.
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
    @NonNull
    public static com.obvadex.challenge.databinding.ChallengeFragmentStandardCenreredBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is true the inflated root is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.obvadex.challenge.databinding.ChallengeFragmentStandardCenreredBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root view gets no layout params from a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.obvadex.challenge.databinding.ChallengeFragmentStandardCenreredBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates challenge_fragment_standard_cenrered and casts the binding the library creates
        // for it to this type.
        return (com.obvadex.challenge.databinding.ChallengeFragmentStandardCenreredBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.obvadex.challenge.R.layout.challenge_fragment_standard_cenrered, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static com.obvadex.challenge.databinding.ChallengeFragmentStandardCenreredBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (com.obvadex.challenge.databinding.ChallengeFragmentStandardCenreredBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.obvadex.challenge.R.layout.challenge_fragment_standard_cenrered, null, false, component);
    }
    public static com.obvadex.challenge.databinding.ChallengeFragmentStandardCenreredBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view of this layout using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.obvadex.challenge.databinding.ChallengeFragmentStandardCenreredBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for the given view.
        return (com.obvadex.challenge.databinding.ChallengeFragmentStandardCenreredBinding)bind(component, view, com.obvadex.challenge.R.layout.challenge_fragment_standard_cenrered);
    }
}
