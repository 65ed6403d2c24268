/*
 * Defines the typed view handle for the mine_fragment layout. It holds nineteen view references
 * captured at construction and five bindable values that MineFragmentBindingImpl turns into view
 * state. Callers get an instance through inflate or bind, both of which resolve against the
 * mine_fragment layout resource, then push values through the abstract setters. The getters only
 * read back the fields those setters assign, and the subclass decides when a new value refreshes
 * the views.
 */
package com.obvadex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.manager.UserDrawInfo;
import com.obvadex.mine.R;
import com.obvadex.mine.viemodel.MineViewModel;

public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final TextView lanTv;

  @NonNull
  public final TextView mineHintTv;

  @NonNull
  public final ImageView mineInviteImageView;

  @NonNull
  public final TextView mineInviteTextView;

  @NonNull
  public final RelativeLayout mineLgTv;

  @NonNull
  public final TextView mineRunRecordTv;

  @NonNull
  public final TextView mineServiceTv;

  @NonNull
  public final TextView mineSymbolTv;

  @NonNull
  public final TextView mineTitleTv;

  @NonNull
  public final RelativeLayout mineWebView;

  @NonNull
  public final TextView mineWithDrawTv;

  @NonNull
  public final TextView mineWithdrawHintTv;

  @NonNull
  public final ConstraintLayout mineWithdrawLayout;

  @NonNull
  public final TextView mineWithdrawMoneyTv;

  @NonNull
  public final TextView mineWithstandGoldTv;

  @NonNull
  public final ImageView setImg;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView viewLanTv;

  /**
   * Each m-prefixed field holds the last value given to its matching setter; null is allowed for
   * every one and is what the getters return before any set.
   */
  @Bindable
  public String mUserName;

  @Bindable
  public Boolean mWithDrawShow;

  @Bindable
  public UserDrawInfo mUserDrawInfo;

  @Bindable
  public Boolean mLoginFinish;

  @Bindable
  public MineViewModel mViewModel;

  /**
   * Forwards the binding component, root and local observable field count to ViewDataBinding, then
   * stores each view in the field of the same name; the arguments are positional, so a subclass
   * must pass the views in exactly this order.
   */
  public MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerImg, TextView lanTv, TextView mineHintTv, ImageView mineInviteImageView,
      TextView mineInviteTextView, RelativeLayout mineLgTv, TextView mineRunRecordTv,
      TextView mineServiceTv, TextView mineSymbolTv, TextView mineTitleTv,
      RelativeLayout mineWebView, TextView mineWithDrawTv, TextView mineWithdrawHintTv,
      ConstraintLayout mineWithdrawLayout, TextView mineWithdrawMoneyTv,
      TextView mineWithstandGoldTv, ImageView setImg, TextView textName, TextView viewLanTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImg = headerImg;
    this.lanTv = lanTv;
    this.mineHintTv = mineHintTv;
    this.mineInviteImageView = mineInviteImageView;
    this.mineInviteTextView = mineInviteTextView;
    this.mineLgTv = mineLgTv;
    this.mineRunRecordTv = mineRunRecordTv;
    this.mineServiceTv = mineServiceTv;
    this.mineSymbolTv = mineSymbolTv;
    this.mineTitleTv = mineTitleTv;
    this.mineWebView = mineWebView;
    this.mineWithDrawTv = mineWithDrawTv;
    this.mineWithdrawHintTv = mineWithdrawHintTv;
    this.mineWithdrawLayout = mineWithdrawLayout;
    this.mineWithdrawMoneyTv = mineWithdrawMoneyTv;
    this.mineWithstandGoldTv = mineWithstandGoldTv;
    this.setImg = setImg;
    this.textName = textName;
    this.viewLanTv = viewLanTv;
  }

  /**
   * Setters are abstract so the implementation can mark the value dirty and request a rebind;
   * assigning the public field directly skips both and leaves the views showing the old value.
   */
  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  public abstract void setWithDrawShow(@Nullable Boolean withDrawShow);

  @Nullable
  public Boolean getWithDrawShow() {
    return mWithDrawShow;
  }

  public abstract void setUserDrawInfo(@Nullable UserDrawInfo userDrawInfo);

  @Nullable
  public UserDrawInfo getUserDrawInfo() {
    return mUserDrawInfo;
  }

  public abstract void setLoginFinish(@Nullable Boolean loginFinish);

  @Nullable
  public Boolean getLoginFinish() {
    return mLoginFinish;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot false the root only
   * supplies layout params and the caller adds the view itself.
   */
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates mine_fragment through ViewDataBinding.inflateInternal with an explicit component
   * object; this overload is marked deprecated in favour of the ones without a component.
   */
  @Deprecated
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root gets no container layout params until it is attached
   * somewhere.
   */
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating one; the view must come from
   * mine_fragment, because the lookup is keyed on that layout resource.
   */
  public static MineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentBinding)bind(component, view, R.layout.mine_fragment);
  }
}
