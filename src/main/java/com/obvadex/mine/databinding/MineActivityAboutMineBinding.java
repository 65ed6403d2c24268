/*
 * Abstract base of the about-page binding: it holds the three views as final fields and offers
 * static factories. inflate builds mine_activity_about_mine through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Both paths end
 * in the concrete subclass, which finds the views and calls this constructor.
 */
package com.obvadex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.view.BaseTitleBar;
import com.obvadex.mine.R;

/**
 * Binding for the mine_activity_about_mine layout: the title bar and the privacy and agreement
 * rows. It declares no variables.
 */
public abstract class MineActivityAboutMineBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSlas;

  /**
   * The subclass passes the views it looked up, in this order. _localFieldCount is how many
   * observable fields the binding tracks.
   */
  public MineActivityAboutMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBar titleBar, TextView tvPrivacy, TextView tvSlas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvPrivacy = tvPrivacy;
    this.tvSlas = tvSlas;
  }

  /**
   * The forms without a component use DataBindingUtil.getDefaultComponent(), which stays null
   * unless the app sets a default.
   */
  @NonNull
  public static MineActivityAboutMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityAboutMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityAboutMineBinding>inflateInternal(inflater, R.layout.mine_activity_about_mine, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityAboutMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityAboutMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to its container
    // itself.
    return ViewDataBinding.<MineActivityAboutMineBinding>inflateInternal(inflater, R.layout.mine_activity_about_mine, null, false, component);
  }

  public static MineActivityAboutMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityAboutMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the mapper builds the binding for this layout from the given
    // root. The result is cast to this type.
    return (MineActivityAboutMineBinding)bind(component, view, R.layout.mine_activity_about_mine);
  }
}
