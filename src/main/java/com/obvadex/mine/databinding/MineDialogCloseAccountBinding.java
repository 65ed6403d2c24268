/*
 * Gives typed access to the three TextViews of the mine_dialog_close_account layout and creates
 * that binding either by inflating the layout or by wrapping a view that is already inflated.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and bind
 * ends in the ViewDataBinding bind lookup for the same id, so what comes back is the concrete
 * implementation made for this layout. Overloads without a component argument pass
 * DataBindingUtil's default component, and the ones that take it are deprecated.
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

import com.obvadex.mine.R;

/**
 * Binding for the mine_dialog_close_account layout: the message and the cancel and ok buttons. It
 * declares no variables.
 */
public abstract class MineDialogCloseAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView title;

  /**
   * Takes the three views already found in the inflated tree; the fields are final, so a binding
   * keeps the same views for its whole life.
   */
  public MineDialogCloseAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView ok, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.ok = ok;
    this.title = title;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * the layout params.
   */
  @NonNull
  public static MineDialogCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineDialogCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineDialogCloseAccountBinding>inflateInternal(inflater, R.layout.mine_dialog_close_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no parent layout params until it is added somewhere.
   */
  @NonNull
  public static MineDialogCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineDialogCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineDialogCloseAccountBinding>inflateInternal(inflater, R.layout.mine_dialog_close_account, null, false, component);
  }

  /**
   * Expects a root view inflated from this layout; a binding already stored on that view is
   * returned instead of a new one.
   */
  public static MineDialogCloseAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineDialogCloseAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineDialogCloseAccountBinding)bind(component, view, R.layout.mine_dialog_close_account);
  }
}
