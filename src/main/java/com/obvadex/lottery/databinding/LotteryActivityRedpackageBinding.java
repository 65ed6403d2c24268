/*
 * Declares the views and three nullable bindable variables for the lottery_activity_redpackage
 * layout: a Boolean, an Integer and a LotteryRedPacketViewModel. Each variable has a public getter
 * that returns its field and an abstract setter left to a subclass. Static inflate and bind
 * overloads without a component forward to deprecated twins with
 * DataBindingUtil.getDefaultComponent(). The twins inflate or bind the fixed layout id and cast to
 * this type.
 */
package com.obvadex.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.lottery.R;
import com.obvadex.lottery.viewmodel.LotteryRedPacketViewModel;

public abstract class LotteryActivityRedpackageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFont;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView wifiLeftNumTv;

  @NonNull
  public final RecyclerView wifiRedPacketRecyclerView;

  @NonNull
  public final TextView wifiRightSelfTv;

  /**
   * Together with mRedNumb and mViewModel, this is meant to be written only through its abstract
   * setter, so the subclass can mark the change and rebind. Direct assignment bypasses that.
   */
  @Bindable
  public Boolean mIsVoluntarily;

  /**
   * The getter returns the field as stored, including null when nothing was set.
   */
  @Bindable
  public Integer mRedNumb;

  /**
   * Holds the view model reference assigned through setViewModel. This class does no lifecycle
   * handling for it.
   */
  @Bindable
  public LotteryRedPacketViewModel mViewModel;

  public LotteryActivityRedpackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivFont, RelativeLayout relativeLayout,
      TextView wifiLeftNumTv, RecyclerView wifiRedPacketRecyclerView, TextView wifiRightSelfTv) {
    // The views are bound once and are final. The three variables stay null until their setters
    // run.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFont = ivFont;
    this.relativeLayout = relativeLayout;
    this.wifiLeftNumTv = wifiLeftNumTv;
    this.wifiRedPacketRecyclerView = wifiRedPacketRecyclerView;
    this.wifiRightSelfTv = wifiRightSelfTv;
  }

  /**
   * Boolean, Integer and view model setters are all abstract, so the layout's expressions are
   * evaluated in the concrete binding.
   */
  public abstract void setIsVoluntarily(@Nullable Boolean isVoluntarily);

  @Nullable
  public Boolean getIsVoluntarily() {
    return mIsVoluntarily;
  }

  public abstract void setRedNumb(@Nullable Integer redNumb);

  @Nullable
  public Integer getRedNumb() {
    return mRedNumb;
  }

  /**
   * Accepts null, in which case the getter below returns null too.
   */
  public abstract void setViewModel(@Nullable LotteryRedPacketViewModel viewModel);

  @Nullable
  public LotteryRedPacketViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LotteryActivityRedpackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used so that plain inflation does not require a binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryActivityRedpackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid because the layout id is fixed to lottery_activity_redpackage.
    return (LotteryActivityRedpackageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lottery_activity_redpackage, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryActivityRedpackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryActivityRedpackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LotteryActivityRedpackageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lottery_activity_redpackage, null, false, component);
  }

  /**
   * The view should be the root of a lottery_activity_redpackage layout, because the lookup uses
   * that layout id.
   */
  public static LotteryActivityRedpackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryActivityRedpackageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LotteryActivityRedpackageBinding)bind(component, view, R.layout.lottery_activity_redpackage);
  }
}
