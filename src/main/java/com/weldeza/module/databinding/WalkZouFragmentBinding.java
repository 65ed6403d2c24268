/*
 * Declares the views and bindable variables of the walk_zou_fragment layout, plus static factories
 * that inflate it or bind an existing view. The view fields are assigned once in the constructor
 * from the array the subclass maps. Each variable is read through a getter and written through an
 * abstract setter that the implementation pairs with a dirty bit and a rebind request. The
 * factories that take no component pass DataBindingUtil's default component to the deprecated
 * overloads that accept one.
 */
package com.weldeza.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrivel.walk.lib.StepHelp;
import com.weldeza.module.R;
import com.weldeza.module.bean.ExchangeBean;
import com.weldeza.module.bean.GoldBean;
import com.weldeza.module.bean.StageBean;
import com.weldeza.module.viewModel.WalkViewModel;
import com.weldeza.module.widget.CustomRecyclerView;

public abstract class WalkZouFragmentBinding extends ViewDataBinding {
    @NonNull
    public final CustomRecyclerView actionRecycleView;
    @NonNull
    public final RelativeLayout baseActivityRootview;
    /**
     * Binding of the included header layout; the implementation forwards its variables into it.
     */
    @NonNull
    public final WalkHeaderIndexFragmentBinding headerInclude;

    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView signTv;
    @NonNull
    public final RecyclerView taskRecycler;
    @NonNull
    public final TextView walkDailyTask;
    @NonNull
    public final TextView walkStepTitle;
    @NonNull
    public final View walkTopBg;
    @NonNull
    public final SwipeRefreshLayout zouzouSwipeRefreshLayout;
    /**
     * The variable fields are public, but assigning one directly sets no dirty bit, so the header
     * does not receive the new value until that variable's setter or invalidateAll runs.
     */
    @Bindable
    public ExchangeBean mExchange;
    /**
     * An observable list; the implementation listens to it, so changes to its contents can trigger
     * a rebind as well as replacing the whole list.
     */
    @Bindable
    public ObservableArrayList<GoldBean> mScore;
    @Bindable
    public StageBean mStage;
    @Bindable
    public StepHelp mStepCount;
    @Bindable
    public WalkViewModel mViewModel;
    @Bindable
    public String mWithDrawAward;

    /**
     * localFieldCount is how many observables the subclass may register; each view argument
     * arrives already cast from the mapped array.
     */
    public WalkZouFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , CustomRecyclerView actionRecycleView
            , RelativeLayout baseActivityRootview
            , WalkHeaderIndexFragmentBinding headerInclude

            , NestedScrollView scrollView
            , TextView signTv
            , RecyclerView taskRecycler
            , TextView walkDailyTask
            , TextView walkStepTitle
            , View walkTopBg
            , SwipeRefreshLayout zouzouSwipeRefreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionRecycleView = actionRecycleView;
        this.baseActivityRootview = baseActivityRootview;
        this.headerInclude = headerInclude;


        this.scrollView = scrollView;
        this.signTv = signTv;
        this.taskRecycler = taskRecycler;
        this.walkDailyTask = walkDailyTask;
        this.walkStepTitle = walkStepTitle;
        this.walkTopBg = walkTopBg;
        this.zouzouSwipeRefreshLayout = zouzouSwipeRefreshLayout;
    }

    @Nullable
    public ExchangeBean getExchange() {
        return mExchange;
    }

    /**
     * The setters are abstract so the implementation can combine the assignment with its dirty bit
     * and property notification.
     */
    public abstract void setExchange(@Nullable ExchangeBean Exchange);

    @Nullable
    public ObservableArrayList<GoldBean> getScore() {
        return mScore;
    }

    public abstract void setScore(@Nullable ObservableArrayList<GoldBean> Score);

    @Nullable
    public StageBean getStage() {
        return mStage;
    }

    public abstract void setStage(@Nullable StageBean Stage);

    @Nullable
    public StepHelp getStepCount() {
        return mStepCount;
    }

    public abstract void setStepCount(@Nullable StepHelp StepCount);

    @Nullable
    public WalkViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable WalkViewModel ViewModel);

    @Nullable
    public String getWithDrawAward() {
        return mWithDrawAward;
    }

    public abstract void setWithDrawAward(@Nullable String WithDrawAward);

    @Deprecated
    public static WalkZouFragmentBinding bind(@NonNull View v, @Nullable Object component) {
        // Casts whatever binding ViewDataBinding.bind returns for this layout id, so v must be the
        // root of an inflated walk_zou_fragment view.
        return (WalkZouFragmentBinding) ViewDataBinding.bind(component, v, R.layout.walk_zou_fragment);
    }

    @NonNull
    public static WalkZouFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root receives no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WalkZouFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (WalkZouFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.walk_zou_fragment, null, false, component);
    }

    @Deprecated
    @NonNull
    public static WalkZouFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root, and the returned binding
        // still refers to the layout's own views.
        return (WalkZouFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.walk_zou_fragment, root, attachToRoot, component);
    }

    public static WalkZouFragmentBinding bind(@NonNull View v) {
        // Uses the default component so callers do not need to supply one.
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalkZouFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
