/*
 * Defines the typed handle for the mine_language_array_item layout: one LinearLayout reference and
 * a bindable MineLanguageBean. Instances are made through inflate or bind against that layout
 * resource. A subclass implements setBean and decides how the bean reaches the views, while
 * getBean only returns the stored field.
 */
package com.obvadex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.mine.R;
import com.obvadex.mine.bean.MineLanguageBean;

public abstract class MineLanguageArrayItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout arrayLayout;

  @Bindable
  public MineLanguageBean mBean;

  /**
   * Hands the binding component, root and observable field count to ViewDataBinding, then keeps
   * arrayLayout for callers.
   */
  public MineLanguageArrayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout arrayLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrayLayout = arrayLayout;
  }

  /**
   * Left to a subclass; mBean holds whatever getBean returns, and null is allowed.
   */
  public abstract void setBean(@Nullable MineLanguageBean bean);

  @Nullable
  public MineLanguageBean getBean() {
    return mBean;
  }

  /**
   * Uses the default component; attachToRoot decides whether the item row is added to root right
   * away.
   */
  @NonNull
  public static MineLanguageArrayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineLanguageArrayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that inflates mine_language_array_item with an explicit component
    // object.
    return ViewDataBinding.<MineLanguageArrayItemBinding>inflateInternal(inflater, R.layout.mine_language_array_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineLanguageArrayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineLanguageArrayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineLanguageArrayItemBinding>inflateInternal(inflater, R.layout.mine_language_array_item, null, false, component);
  }

  /**
   * Binds an existing view from mine_language_array_item without inflating a new one.
   */
  public static MineLanguageArrayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineLanguageArrayItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineLanguageArrayItemBinding)bind(component, view, R.layout.mine_language_array_item);
  }
}
