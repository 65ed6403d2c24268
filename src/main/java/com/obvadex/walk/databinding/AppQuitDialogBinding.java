/*
 * Holds the views of the app_quit_dialog layout for data binding: two RelativeLayouts and a
 * TextView, final fields that the concrete subclass sets once in its constructor. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with the app_quit_dialog layout id, and the
 * ones without a component pass DataBindingUtil's default to the deprecated form that takes it.
 * The bind methods do the same for a root that is already inflated, so callers reach a binding
 * only through these static methods.
 */
package com.obvadex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldeza.lucky.R;

/**
 * A generated class to hold data-bound views.
 */
public abstract class AppQuitDialogBinding extends ViewDataBinding {
  /**
   * Views with ids inside app_quit_dialog, filled by the Impl from the binding slots that its
   * sViewsWithIds gives them.
   */
  @NonNull
  public final RelativeLayout relayoutAd;

  /**
   * The one TextView among the three; the Impl fills it from slot 3.
   */
  @NonNull
  public final TextView submitCancel;

  /**
   * Filled from slot 2, though it comes last in the constructor.
   */
  @NonNull
  public final RelativeLayout submitLayout;

  /**
   * Called by the Impl; _localFieldCount is the number of observed fields, and the Impl passes 0.
   */
  public AppQuitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relayoutAd, TextView submitCancel, RelativeLayout submitLayout) {
    // The superclass receives the component, root and observed-field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.relayoutAd = relayoutAd;
    this.submitCancel = submitCancel;
    this.submitLayout = submitLayout;
  }

  @NonNull
  public static AppQuitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component so every inflate path ends in the same internal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static AppQuitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is not attached to any parent; the caller
    // adds it.
    return ViewDataBinding.<AppQuitDialogBinding>inflateInternal(inflater, R.layout.app_quit_dialog, null, false, component);
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root supplies only the
   * layout params.
   */
  @NonNull
  public static AppQuitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the deprecated overload so every path shares one internal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static AppQuitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null for the view to be attached to it.
    return ViewDataBinding.<AppQuitDialogBinding>inflateInternal(inflater, R.layout.app_quit_dialog, root, attachToRoot, component);
  }

  /**
   * The view must be the root of app_quit_dialog, carrying the layout tag the mapper
   * checks.
   */
  public static AppQuitDialogBinding bind(@NonNull View view) {
    // Default component, then the mapper lookup by the app_quit_dialog layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static AppQuitDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the mapper returns a binding for this layout id.
    return (AppQuitDialogBinding)bind(component, view, R.layout.app_quit_dialog);
  }
}
