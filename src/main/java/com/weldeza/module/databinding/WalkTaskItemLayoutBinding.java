/*
 * Exposes the six views of the walk_task_item_layout layout and a bindable WalkTaskBean for a
 * subclass to bind into them. Callers get an instance through an inflate or bind overload, each of
 * which passes the layout id to ViewDataBinding, then hand it a bean through setBean. getBean
 * returns the stored field.
 */
package com.weldeza.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldeza.module.R;
import com.weldeza.module.bean.WalkTaskBean;

public abstract class WalkTaskItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView titleNumb;

  @NonNull
  public final TextView titleView;

  /**
   * Typed as plain View, so only View methods are available on the background without a cast.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final TextView wardCountTv;

  /**
   * Public and not final so the subclass setter can store the bean; it is null until one is
   * stored.
   */
  @Bindable
  public WalkTaskBean mBean;

  public WalkTaskItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLogo, TextView submitBtn, TextView titleNumb, TextView titleView, View viewBg,
      TextView wardCountTv) {
    // Views arrive already cast from the binding array, so each field is set once and then fixed.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLogo = imageLogo;
    this.submitBtn = submitBtn;
    this.titleNumb = titleNumb;
    this.titleView = titleView;
    this.viewBg = viewBg;
    this.wardCountTv = wardCountTv;
  }

  public abstract void setBean(@Nullable WalkTaskBean bean);

  @Nullable
  public WalkTaskBean getBean() {
    return mBean;
  }

  @NonNull
  public static WalkTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; attachToRoot decides, as with LayoutInflater, whether the new tree joins
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WalkTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalkTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalkTaskItemLayoutBinding>inflateInternal(inflater, R.layout.walk_task_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WalkTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached to any container.
    return ViewDataBinding.<WalkTaskItemLayoutBinding>inflateInternal(inflater, R.layout.walk_task_item_layout, null, false, component);
  }

  public static WalkTaskItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalkTaskItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is walk_task_item_layout.
    return (WalkTaskItemLayoutBinding)bind(component, view, R.layout.walk_task_item_layout);
  }
}
