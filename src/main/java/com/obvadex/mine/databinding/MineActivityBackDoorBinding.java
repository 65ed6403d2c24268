/*
 * Abstract base binding for the back-door page: twelve view fields set once by the constructor,
 * plus the static inflate and bind factories. Every factory ends in the concrete subclass, which
 * looks the views up by id and passes them here. Inflating goes through
 * ViewDataBinding.inflateInternal with mine_activity_back_door, and binding an existing view goes
 * through the data-binding mapper with the same layout id.
 */
package com.obvadex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.view.BaseTitleBar;
import com.obvadex.mine.R;

/**
 * Binding for the mine_activity_back_door layout: the debug rows (label and value) and the title
 * bar. It declares no variables.
 */
public abstract class MineActivityBackDoorBinding extends ViewDataBinding {
  /**
   * The three rows are held as RelativeLayout and the value views below as TextView. A view of
   * another type at one of these ids makes the subclass's cast fail.
   */
  @NonNull
  public final RelativeLayout rlPushCode;

  @NonNull
  public final RelativeLayout rlSuuid;

  @NonNull
  public final RelativeLayout rlUserId;

  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final TextView tvChannelCodeValue;

  @NonNull
  public final TextView tvPackValue;

  @NonNull
  public final TextView tvPushCodeValue;

  @NonNull
  public final TextView tvSurroundingsValue;

  @NonNull
  public final TextView tvSuuidValue;

  @NonNull
  public final TextView tvUserIdValue;

  @NonNull
  public final TextView tvVersionCodeValue;

  @NonNull
  public final TextView tvVersionValue;

  /**
   * The parameters come in field-name order, and the subclass passes its slots 1 to 12 in that
   * same order. Swapping two arguments of the same type would bind the wrong view without any
   * error.
   */
  public MineActivityBackDoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlPushCode, RelativeLayout rlSuuid, RelativeLayout rlUserId, BaseTitleBar titleBar, TextView tvChannelCodeValue, TextView tvPackValue, TextView tvPushCodeValue, TextView tvSurroundingsValue, TextView tvSuuidValue, TextView tvUserIdValue, TextView tvVersionCodeValue, TextView tvVersionValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlPushCode = rlPushCode;
    this.rlSuuid = rlSuuid;
    this.rlUserId = rlUserId;
    this.titleBar = titleBar;
    this.tvChannelCodeValue = tvChannelCodeValue;
    this.tvPackValue = tvPackValue;
    this.tvPushCodeValue = tvPushCodeValue;
    this.tvSurroundingsValue = tvSurroundingsValue;
    this.tvSuuidValue = tvSuuidValue;
    this.tvUserIdValue = tvUserIdValue;
    this.tvVersionCodeValue = tvVersionCodeValue;
    this.tvVersionValue = tvVersionValue;
  }

  /**
   * Uses the default component, then follows the same inflation path as the four-argument
   * overload.
   */
  @NonNull
  public static MineActivityBackDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityBackDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityBackDoorBinding>inflateInternal(inflater, R.layout.mine_activity_back_door, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityBackDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityBackDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a container
    // itself.
    return ViewDataBinding.<MineActivityBackDoorBinding>inflateInternal(inflater, R.layout.mine_activity_back_door, null, false, component);
  }

  public static MineActivityBackDoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityBackDoorBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes mine_activity_back_door's id so that the mapper builds this layout's binding from the
    // given root.
    return (MineActivityBackDoorBinding)bind(component, view, R.layout.mine_activity_back_door);
  }
}
