/*
 * Declares the view references and the nullable numb variable for the lottery_activity_monopoly
 * layout, including the custom EighteenGridView. It also provides static inflate and bind
 * factories. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). The twins inflate or bind the fixed layout id and cast
 * the result to this type. Writes to numb go through the subclass's setNumb, which schedules the
 * text refresh.
 */
package com.obvadex.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.lottery.R;
import com.obvadex.lottery.widget.EighteenGridView;

public abstract class LotteryActivityMonopolyBinding extends ViewDataBinding {
  @NonNull
  public final EighteenGridView gridView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDice;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivFont;

  @NonNull
  public final ImageView ivPlate;

  @NonNull
  public final ImageView ivPlateHand;

  /**
   * Change this only via setNumb. A direct assignment skips the dirty flag, so the residue text
   * would not be reformatted.
   */
  @Bindable
  public Integer mNumb;

  public LotteryActivityMonopolyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EighteenGridView gridView, ImageView ivBack, ImageView ivDice, ImageView ivFlag,
      ImageView ivFont, ImageView ivPlate, ImageView ivPlateHand) {
    // Views are assigned once here and are final, so their references stay valid for the life of
    // the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.ivBack = ivBack;
    this.ivDice = ivDice;
    this.ivFlag = ivFlag;
    this.ivFont = ivFont;
    this.ivPlate = ivPlate;
    this.ivPlateHand = ivPlateHand;
  }

  /**
   * The implementation stores the value, sets its dirty bit and requests a rebind.
   */
  public abstract void setNumb(@Nullable Integer numb);

  @Nullable
  public Integer getNumb() {
    return mNumb;
  }

  @NonNull
  public static LotteryActivityMonopolyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied so that callers without a component share the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryActivityMonopolyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id is fixed to lottery_activity_monopoly, whose generated
    // binding extends this class.
    return (LotteryActivityMonopolyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lottery_activity_monopoly, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryActivityMonopolyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryActivityMonopolyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LotteryActivityMonopolyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lottery_activity_monopoly, null, false, component);
  }

  /**
   * The view passed in should be the root of a lottery_activity_monopoly layout, because the
   * binding lookup always uses that id.
   */
  public static LotteryActivityMonopolyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryActivityMonopolyBinding bind(@NonNull View view, @Nullable Object component) {
    return (LotteryActivityMonopolyBinding)bind(component, view, R.layout.lottery_activity_monopoly);
  }
}
