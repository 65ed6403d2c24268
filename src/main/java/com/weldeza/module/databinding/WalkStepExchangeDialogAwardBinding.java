/*
 * Holds typed references to the six views of the walk_step_exchange_dialog_award layout plus one
 * bindable show-ad flag, with its setter left to a subclass. The static inflate and bind overloads
 * all pass that layout id to ViewDataBinding. The constructor receives the views already cast and
 * stores them in final fields, and getShowAd returns whatever the subclass setter last stored.
 */
package com.weldeza.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldeza.module.R;

public abstract class WalkStepExchangeDialogAwardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adHint;

  @NonNull
  public final ImageView closeIconImg;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout relayoutAd;

  @NonNull
  public final TextView submitOk;

  @NonNull
  public final TextView titleView;

  /**
   * Nullable Boolean; the implementing class treats null as false when choosing the ad hint's
   * visibility.
   */
  @Bindable
  public Boolean mShowAd;

  public WalkStepExchangeDialogAwardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView adHint, ImageView closeIconImg, LinearLayout content,
      RelativeLayout relayoutAd, TextView submitOk, TextView titleView) {
    // _localFieldCount is passed straight through as the number of observable slots; the
    // implementing class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adHint = adHint;
    this.closeIconImg = closeIconImg;
    this.content = content;
    this.relayoutAd = relayoutAd;
    this.submitOk = submitOk;
    this.titleView = titleView;
  }

  public abstract void setShowAd(@Nullable Boolean showAd);

  @Nullable
  public Boolean getShowAd() {
    return mShowAd;
  }

  @NonNull
  public static WalkStepExchangeDialogAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WalkStepExchangeDialogAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalkStepExchangeDialogAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the only link between this class and its XML, so every inflate and bind
    // overload must name the same resource.
    return ViewDataBinding.<WalkStepExchangeDialogAwardBinding>inflateInternal(inflater, R.layout.walk_step_exchange_dialog_award, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WalkStepExchangeDialogAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalkStepExchangeDialogAwardBinding>inflateInternal(inflater, R.layout.walk_step_exchange_dialog_award, null, false, component);
  }

  public static WalkStepExchangeDialogAwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalkStepExchangeDialogAwardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout, because the result is cast to this type.
    return (WalkStepExchangeDialogAwardBinding)bind(component, view, R.layout.walk_step_exchange_dialog_award);
  }
}
