/*
 * Abstract data-binding class for the reward dialog layout. It keeps final references to nine
 * views of that layout and three bindable variables: showAd, titleName and submitName. A subclass
 * implements their setters, and the getters here return the stored fields. The static inflate and
 * bind factories pass the layout resource lottery_rich_dialog_reward to ViewDataBinding, and the
 * overloads without a component pass DataBindingUtil's default component.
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

public abstract class LotteryRichDialogRewardBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvBtnText;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardUnit;

  /**
   * Last value given to setShowAd, possibly null; the implementing class reads it when rebinding
   * to choose the ad player's visibility.
   */
  @Bindable
  public Boolean mShowAd;

  @Bindable
  public String mTitleName;

  @Bindable
  public String mSubmitName;

  /**
   * Each view argument is assigned once to a final field; _localFieldCount goes straight to
   * ViewDataBinding, which sizes its observed-field tracking from it.
   */
  public LotteryRichDialogRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations store the value and schedule a rebind rather than touching the view at once.
   */
  public abstract void setShowAd(@Nullable Boolean showAd);

  @Nullable
  public Boolean getShowAd() {
    return mShowAd;
  }

  public abstract void setTitleName(@Nullable String titleName);

  @Nullable
  public String getTitleName() {
    return mTitleName;
  }

  public abstract void setSubmitName(@Nullable String submitName);

  @Nullable
  public String getSubmitName() {
    return mSubmitName;
  }

  @NonNull
  public static LotteryRichDialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, when attachToRoot is false the root only supplies layout parameters,
    // and the returned binding's root view has no parent yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LotteryRichDialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryRichDialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LotteryRichDialogRewardBinding>inflateInternal(inflater, R.layout.lottery_rich_dialog_reward, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LotteryRichDialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root view gets no layout parameters from a container and
    // stays detached.
    return ViewDataBinding.<LotteryRichDialogRewardBinding>inflateInternal(inflater, R.layout.lottery_rich_dialog_reward, null, false, component);
  }

  public static LotteryRichDialogRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryRichDialogRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on the view coming from
    // lottery_rich_dialog_reward.
    return (LotteryRichDialogRewardBinding)bind(component, view, R.layout.lottery_rich_dialog_reward);
  }
}
