/*
 * Declares the view handles of the mine_service_activity layout, namely a top background view, a
 * title bar and four question TextViews, along with a bindable click listener of type
 * MineServiceActivity.QuestionClickListener. The setter is abstract, so the implementing class
 * decides how a new listener schedules a rebind, while getClick returns the stored field. The
 * static inflate and bind overloads fill in DataBindingUtil's default component when none is
 * given. They end in ViewDataBinding's inflateInternal or bind for R.layout.mine_service_activity.
 */
package com.obvadex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.view.BaseTitleBar;
import com.obvadex.mine.R;
import com.obvadex.mine.ui.MineServiceActivity;

public abstract class MineServiceActivityBinding extends ViewDataBinding {
  @NonNull
  public final View bgTop;

  @NonNull
  public final TextView mineServiceStopStepCountTv;

  @NonNull
  public final TextView mineServiceWithdrawFailTv;

  @NonNull
  public final TextView mineServiceWithdrawMethodTv;

  @NonNull
  public final TextView mineServiceWithdrawReceivedDateTv;

  @NonNull
  public final BaseTitleBar titleBar;

  @Bindable
  public MineServiceActivity.QuestionClickListener mClick;

  /**
   * Each view argument is stored in the field of the same name; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public MineServiceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgTop, TextView mineServiceStopStepCountTv, TextView mineServiceWithdrawFailTv,
      TextView mineServiceWithdrawMethodTv, TextView mineServiceWithdrawReceivedDateTv,
      BaseTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.mineServiceStopStepCountTv = mineServiceStopStepCountTv;
    this.mineServiceWithdrawFailTv = mineServiceWithdrawFailTv;
    this.mineServiceWithdrawMethodTv = mineServiceWithdrawMethodTv;
    this.mineServiceWithdrawReceivedDateTv = mineServiceWithdrawReceivedDateTv;
    this.titleBar = titleBar;
  }

  /**
   * Implementations must store the listener in mClick, because getClick and click handling both
   * read that field.
   */
  public abstract void setClick(@Nullable MineServiceActivity.QuestionClickListener click);

  @Nullable
  public MineServiceActivity.QuestionClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static MineServiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and not attached, so the caller places the returned
    // root itself.
    return ViewDataBinding.<MineServiceActivityBinding>inflateInternal(inflater, R.layout.mine_service_activity, null, false, component);
  }

  @NonNull
  public static MineServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineServiceActivityBinding>inflateInternal(inflater, R.layout.mine_service_activity, root, attachToRoot, component);
  }

  public static MineServiceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineServiceActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from mine_service_activity, because bind picks the binding
    // class from that layout id.
    return (MineServiceActivityBinding)bind(component, view, R.layout.mine_service_activity);
  }
}
