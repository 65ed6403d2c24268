/*
 * Abstract base binding for the settings page: eight view fields, the bindable view model and the
 * static factories. The view model is read through getMViewModel and written by the subclass's
 * setMViewModel, which also marks the bindings dirty. inflate goes through
 * ViewDataBinding.inflateInternal with mine_activity_setting, and bind goes through the
 * data-binding mapper. Either way the concrete subclass builds the object.
 */
package com.obvadex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.view.BaseTitleBar;
import com.obvadex.mine.R;
import com.obvadex.mine.viemodel.MineSetViewModel;

/**
 * Binding for the mine_activity_setting layout: the settings rows and the title bar, with the
 * settings view model (variable mViewModel) whose onClick serves the about and close-account rows.
 */
public abstract class MineActivitySettingBinding extends ViewDataBinding {
  /**
   * llBackDoor is a LinearLayout while the other rows are RelativeLayouts. The subclass casts each
   * slot to the type declared here, so a layout change of view type must be matched.
   */
  @NonNull
  public final LinearLayout llBackDoor;

  @NonNull
  public final RelativeLayout rlCloseAccount;

  @NonNull
  public final RelativeLayout rlSettingAboutMe;

  @NonNull
  public final RelativeLayout rlSettingCheckUpdate;

  @NonNull
  public final RelativeLayout rlSettingClearCache;

  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final TextView tvSettingCheckUpdateInfo;

  @NonNull
  public final TextView tvSettingClearCacheData;

  /**
   * Assigning this field directly skips the dirty flag, notifyPropertyChanged and rebind that the
   * subclass's setter performs. The rows would then keep their old listener.
   */
  @Bindable
  protected MineSetViewModel mMViewModel;

  /**
   * The views arrive in field-name order. The subclass picks the slot for each one, so this order
   * differs from the slot order.
   */
  public MineActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBackDoor, RelativeLayout rlCloseAccount, RelativeLayout rlSettingAboutMe, RelativeLayout rlSettingCheckUpdate, RelativeLayout rlSettingClearCache, BaseTitleBar titleBar, TextView tvSettingCheckUpdateInfo, TextView tvSettingClearCacheData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBackDoor = llBackDoor;
    this.rlCloseAccount = rlCloseAccount;
    this.rlSettingAboutMe = rlSettingAboutMe;
    this.rlSettingCheckUpdate = rlSettingCheckUpdate;
    this.rlSettingClearCache = rlSettingClearCache;
    this.titleBar = titleBar;
    this.tvSettingCheckUpdateInfo = tvSettingCheckUpdateInfo;
    this.tvSettingClearCacheData = tvSettingClearCacheData;
  }

  /**
   * Null is allowed: the next binding pass then gives both clickable rows a null listener.
   */
  public abstract void setMViewModel(@Nullable MineSetViewModel mViewModel);

  @Nullable
  public MineSetViewModel getMViewModel() {
    // Returns null until a view model has been set.
    return mMViewModel;
  }

  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivitySettingBinding>inflateInternal(inflater, R.layout.mine_activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, so the caller adds the root to its container.
    return ViewDataBinding.<MineActivitySettingBinding>inflateInternal(inflater, R.layout.mine_activity_setting, null, false, component);
  }

  public static MineActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds through the mapper with this layout's id, and the result is cast to this type.
    return (MineActivitySettingBinding)bind(component, view, R.layout.mine_activity_setting);
  }
}
