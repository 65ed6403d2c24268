/*
 * Typed holder for the lottery_red_packet_item layout, holding one image view and one bindable
 * RedPacketBean. Callers create it through inflate or bind and then hand a bean to
 * setRedPacketBean. The subclass observes that bean and chooses the image from it, while
 * getRedPacketBean returns whatever was last set.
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
import com.obvadex.lottery.bean.RedPacketBean;

public abstract class LotteryRedPacketItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView wifiRedImageView;

  /**
   * Null is allowed; the subclass then treats the packet state as 0.
   */
  @Bindable
  public RedPacketBean mRedPacketBean;

  /**
   * localFieldCount is passed through; the subclass uses 1 so the bean can be observed in slot 0.
   */
  public LotteryRedPacketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView wifiRedImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wifiRedImageView = wifiRedImageView;
  }

  /**
   * In the subclass, setting a new bean also moves change tracking from the old bean to the new
   * one.
   */
  public abstract void setRedPacketBean(@Nullable RedPacketBean redPacketBean);

  @Nullable
  public RedPacketBean getRedPacketBean() {
    return mRedPacketBean;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static LotteryRedPacketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryRedPacketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LotteryRedPacketItemBinding>inflateInternal(inflater, R.layout.lottery_red_packet_item, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryRedPacketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryRedPacketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LotteryRedPacketItemBinding>inflateInternal(inflater, R.layout.lottery_red_packet_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from lottery_red_packet_item.
   */
  public static LotteryRedPacketItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryRedPacketItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the base ViewDataBinding type returned by the lookup.
    return (LotteryRedPacketItemBinding)bind(component, view, R.layout.lottery_red_packet_item);
  }
}
