/*
 * Declares the view references and the nullable numb variable for the lottery_activity_luck_wheel
 * layout, and supplies the static factories that inflate or bind that layout. Each factory without
 * a component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(),
 * and those twins call ViewDataBinding.inflateInternal or bind with the fixed layout id and cast
 * the result to this type. The views are fixed at construction. Changing numb is left to the
 * subclass's setNumb, which also schedules the text refresh.
 */
package com.obvadex.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.lottery.R;
import com.obvadex.lottery.widget.marqueedraw.MarqueeDrawView;

public abstract class LotteryActivityLuckWheelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clResidueNum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFont;

  @NonNull
  public final MarqueeDrawView marqueeView;

  @NonNull
  public final TextView tvResidueNum;

  @NonNull
  public final TextView tvResidueNumHint;

  /**
   * Set this through setNumb instead of assigning it, because only the setter marks the value
   * dirty and requests a rebind. Assigning it directly would leave the shown count unchanged.
   */
  @Bindable
  public Integer mNumb;

  public LotteryActivityLuckWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clResidueNum, ImageView ivBack, ImageView ivFont, MarqueeDrawView marqueeView,
      TextView tvResidueNum, TextView tvResidueNumHint) {
    // The _localFieldCount argument is the number of observed fields. The generated subclass
    // passes 0, because numb is a plain Integer and not an observable.
    super(_bindingComponent, _root, _localFieldCount);
    this.clResidueNum = clResidueNum;
    this.ivBack = ivBack;
    this.ivFont = ivFont;
    this.marqueeView = marqueeView;
    this.tvResidueNum = tvResidueNum;
    this.tvResidueNumHint = tvResidueNumHint;
  }

  /**
   * The implementation must store the value, mark it dirty and request a rebind, so the count text
   * updates on the next binding pass.
   */
  public abstract void setNumb(@Nullable Integer numb);

  @Nullable
  public Integer getNumb() {
    return mNumb;
  }

  @NonNull
  public static LotteryActivityLuckWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adding the default component keeps every inflation of this layout on the same binding
    // component unless a caller supplies another one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryActivityLuckWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the layout id is fixed to lottery_activity_luck_wheel, whose
    // generated binding extends this class.
    return (LotteryActivityLuckWheelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lottery_activity_luck_wheel, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryActivityLuckWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryActivityLuckWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, which the caller must add to
    // a window or container itself.
    return (LotteryActivityLuckWheelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lottery_activity_luck_wheel, null, false, component);
  }

  /**
   * The view should be the root inflated from lottery_activity_luck_wheel, since the lookup below
   * always uses that layout id.
   */
  public static LotteryActivityLuckWheelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryActivityLuckWheelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LotteryActivityLuckWheelBinding)bind(component, view, R.layout.lottery_activity_luck_wheel);
  }
}
