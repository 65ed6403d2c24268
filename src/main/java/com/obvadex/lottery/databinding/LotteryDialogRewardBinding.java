/*
 * Typed view holder for the lottery_dialog_reward layout. It keeps direct references to nine views
 * and three bindable values: showAd, submitName and titleName. Callers get an instance through
 * inflate or bind, then push values through the abstract setters. The concrete subclass implements
 * those setters to mark its state dirty and schedule a rebind, while the getters only return the
 * last value stored.
 */
package com.obvadex.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.lottery.R;

public abstract class LotteryDialogRewardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView flDouble;

  @NonNull
  public final ImageView ivAdPlayer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDrawRewardIcon;

  /**
   * Nullable Boolean: the subclass unboxes null as false, so leaving this unset or null hides the
   * ad player view.
   */
  @Bindable
  public Boolean mShowAd;

  @Bindable
  public String mSubmitName;

  @Bindable
  public String mTitleName;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvBtnText;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardUnit;

  /**
   * The views arrive already resolved from the layout, and the subclass passes them in this exact
   * order. Several parameters share a type, so swapping two of them would still compile but bind
   * the wrong view.
   */
  public LotteryDialogRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdContainer, ImageView flDouble, ImageView ivAdPlayer, ImageView ivClose,
      ImageView ivDrawRewardIcon, TextView titleTv, TextView tvBtnText, TextView tvReward,
      TextView tvRewardUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdContainer = flAdContainer;
    this.flDouble = flDouble;
    this.ivAdPlayer = ivAdPlayer;
    this.ivClose = ivClose;
    this.ivDrawRewardIcon = ivDrawRewardIcon;
    this.titleTv = titleTv;
    this.tvBtnText = tvBtnText;
    this.tvReward = tvReward;
    this.tvRewardUnit = tvRewardUnit;
  }

  /**
   * Implementations store the value and request a rebind, so the view changes on the next binding
   * pass rather than during this call.
   */
  public abstract void setShowAd(@Nullable Boolean showAd);

  public abstract void setSubmitName(@Nullable String submitName);

  public abstract void setTitleName(@Nullable String titleName);

  /**
   * Returns the raw field, which is null until the setter has run.
   */
  @Nullable
  public Boolean getShowAd() {
    return mShowAd;
  }

  @Nullable
  public String getSubmitName() {
    return mSubmitName;
  }

  @Nullable
  public String getTitleName() {
    return mTitleName;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when true the inflated view is added to root, and
   * when false root only supplies layout parameters.
   */
  @NonNull
  public static LotteryDialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit binding component instead of the default one; every inflate path
   * ends in inflateInternal with this layout id.
   */
  @Deprecated
  @NonNull
  public static LotteryDialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LotteryDialogRewardBinding>inflateInternal(inflater, R.layout.lottery_dialog_reward, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root has no container layout parameters until it is
   * attached somewhere.
   */
  @NonNull
  public static LotteryDialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryDialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LotteryDialogRewardBinding>inflateInternal(inflater, R.layout.lottery_dialog_reward, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must be the root of a lottery_dialog_reward
   * layout.
   */
  public static LotteryDialogRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryDialogRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind lookup returns the general ViewDataBinding type.
    return (LotteryDialogRewardBinding)bind(component, view, R.layout.lottery_dialog_reward);
  }
}
