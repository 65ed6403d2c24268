/*
 * Holds the three TextViews of the dialog_deal layout for data binding, final fields set once by
 * the concrete subclass's constructor. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the dialog_deal layout id, and those without a component
 * pass DataBindingUtil's default to the deprecated form that takes one. The bind methods follow
 * the same chain for a root that is already inflated.
 */
package com.obvadex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldeza.lucky.R;

/**
 * A generated class to hold data-bound views.
 */
public abstract class DialogDealBinding extends ViewDataBinding {
  /**
   * Views with ids inside dialog_deal, filled from binding slots 1 and up by the Impl, in this order.
   */
  @NonNull
  public final TextView tvDealContent;

  /**
   * Slot 2 in the Impl, matching its place among the parameters.
   */
  @NonNull
  public final TextView tvNotAgree;

  /**
   * Slot 3, the last view with an id.
   */
  @NonNull
  public final TextView tvAgree;

  /**
   * Called by the Impl; _localFieldCount is the number of observed fields, and the Impl passes 0.
   */
  public DialogDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDealContent, TextView tvNotAgree, TextView tvAgree) {
    // The superclass receives the component, root and observed-field count before the views are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDealContent = tvDealContent;
    this.tvNotAgree = tvNotAgree;
    this.tvAgree = tvAgree;
  }

  @NonNull
  public static DialogDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component so every inflate path ends in the same internal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is not attached to any parent; the caller
    // adds it.
    return ViewDataBinding.<DialogDealBinding>inflateInternal(inflater, R.layout.dialog_deal, null, false, component);
  }

  /**
   * With attachToRoot true the view is added to root; with false, root supplies only the layout
   * params and the caller adds the view.
   */
  @NonNull
  public static DialogDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the deprecated overload so all inflate paths meet in one internal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null for the view to be attached to it.
    return ViewDataBinding.<DialogDealBinding>inflateInternal(inflater, R.layout.dialog_deal, root, attachToRoot, component);
  }

  /**
   * The view must be the root of dialog_deal, carrying the layout tag the mapper
   * checks.
   */
  public static DialogDealBinding bind(@NonNull View view) {
    // Default component, then the mapper lookup by the dialog_deal layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static DialogDealBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the mapper returns a binding for this layout id.
    return (DialogDealBinding)bind(component, view, R.layout.dialog_deal);
  }
}
