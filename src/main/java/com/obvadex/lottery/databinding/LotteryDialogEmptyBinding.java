/*
 * Holds final references to the five id views of the lottery_dialog_empty layout and offers static
 * inflate and bind factories. The layout declares no bindable variables, so this type only gives
 * typed access to the views. Overloads without a component forward to deprecated twins with
 * DataBindingUtil.getDefaultComponent(). The twins call inflateInternal or bind with the fixed
 * layout id and cast the result.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.lottery.R;

public abstract class LotteryDialogEmptyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView ivDrawRewardIcon;

  @NonNull
  public final ImageView titleBg;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvBtnText;

  public LotteryDialogEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdContainer, ImageView ivDrawRewardIcon, ImageView titleBg, TextView titleTv,
      TextView tvBtnText) {
    // Views are fixed here. A 0 local field count from the subclass means nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdContainer = flAdContainer;
    this.ivDrawRewardIcon = ivDrawRewardIcon;
    this.titleBg = titleBg;
    this.titleTv = titleTv;
    this.tvBtnText = tvBtnText;
  }

  @NonNull
  public static LotteryDialogEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used when the caller provides none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryDialogEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout id being fixed to lottery_dialog_empty.
    return (LotteryDialogEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lottery_dialog_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryDialogEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryDialogEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root is detached, and the caller attaches it,
    // for example as a dialog's content.
    return (LotteryDialogEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lottery_dialog_empty, null, false, component);
  }

  public static LotteryDialogEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryDialogEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from a lottery_dialog_empty layout for the lookup by that id to apply.
    return (LotteryDialogEmptyBinding)bind(component, view, R.layout.lottery_dialog_empty);
  }
}
