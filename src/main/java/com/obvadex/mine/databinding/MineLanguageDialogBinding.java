/*
 * Exposes the RecyclerView and two TextViews of the mine_language_dialog layout as public final
 * fields, and offers static factories that either inflate that layout or bind a view already
 * inflated from it. The shorter overloads fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads that take a component. Every path ends in ViewDataBinding's
 * inflateInternal or bind, keyed by R.layout.mine_language_dialog.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.mine.R;

public abstract class MineLanguageDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView resetCancel;

  @NonNull
  public final TextView resetMine;

  /**
   * _localFieldCount goes straight to ViewDataBinding to size its table of observed fields, and
   * each view argument is stored in its matching field.
   */
  public MineLanguageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView resetCancel, TextView resetMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.resetCancel = resetCancel;
    this.resetMine = resetMine;
  }

  @NonNull
  public static MineLanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and attachToRoot false, so the returned root has no
    // layout params from a parent.
    return ViewDataBinding.<MineLanguageDialogBinding>inflateInternal(inflater, R.layout.mine_language_dialog, null, false, component);
  }

  @NonNull
  public static MineLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineLanguageDialogBinding>inflateInternal(inflater, R.layout.mine_language_dialog, root, attachToRoot, component);
  }

  public static MineLanguageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineLanguageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from mine_language_dialog, because bind picks the binding
    // class from that layout id.
    return (MineLanguageDialogBinding)bind(component, view, R.layout.mine_language_dialog);
  }
}
