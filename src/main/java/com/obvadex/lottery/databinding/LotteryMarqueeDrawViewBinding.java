/*
 * Typed holder for the lottery_marquee_draw_view layout. It exposes eight MarqueeDrawItemView
 * cells, a start container and two text views as final fields. No binding variables are declared,
 * so callers only use it to reach views after creating it through inflate or bind. Every overload
 * resolves the same layout id, and the concrete subclass supplies the resolved views to the
 * constructor.
 */
package com.obvadex.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.lottery.R;
import com.obvadex.lottery.widget.marqueedraw.MarqueeDrawItemView;

public abstract class LotteryMarqueeDrawViewBinding extends ViewDataBinding {
  @NonNull
  public final MarqueeDrawItemView item1;

  @NonNull
  public final MarqueeDrawItemView item2;

  @NonNull
  public final MarqueeDrawItemView item3;

  @NonNull
  public final MarqueeDrawItemView item4;

  @NonNull
  public final MarqueeDrawItemView item6;

  @NonNull
  public final MarqueeDrawItemView item7;

  @NonNull
  public final MarqueeDrawItemView item8;

  @NonNull
  public final MarqueeDrawItemView item9;

  @NonNull
  public final RelativeLayout rlStart;

  @NonNull
  public final TextView tvMaxTimes;

  @NonNull
  public final TextView tvStart;

  /**
   * The subclass must pass each array slot in exactly this parameter order. All eight cells share
   * one type, so a swap between them would still compile but bind the wrong view.
   */
  public LotteryMarqueeDrawViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MarqueeDrawItemView item1, MarqueeDrawItemView item2,
      MarqueeDrawItemView item3, MarqueeDrawItemView item4, MarqueeDrawItemView item6,
      MarqueeDrawItemView item7, MarqueeDrawItemView item8, MarqueeDrawItemView item9,
      RelativeLayout rlStart, TextView tvMaxTimes, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
    this.rlStart = rlStart;
    this.tvMaxTimes = tvMaxTimes;
    this.tvStart = tvStart;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise a non-null root only
   * provides layout parameters for the returned view.
   */
  @NonNull
  public static LotteryMarqueeDrawViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking a caller-supplied binding component; the other overloads pass the default
   * component.
   */
  @Deprecated
  @NonNull
  public static LotteryMarqueeDrawViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LotteryMarqueeDrawViewBinding>inflateInternal(inflater, R.layout.lottery_marquee_draw_view, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the returned root has no layout parameters until it is attached.
   */
  @NonNull
  public static LotteryMarqueeDrawViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryMarqueeDrawViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LotteryMarqueeDrawViewBinding>inflateInternal(inflater, R.layout.lottery_marquee_draw_view, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from lottery_marquee_draw_view.
   */
  public static LotteryMarqueeDrawViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryMarqueeDrawViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Downcast from the base ViewDataBinding type returned by the lookup.
    return (LotteryMarqueeDrawViewBinding)bind(component, view, R.layout.lottery_marquee_draw_view);
  }
}
