package com.obvadex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.task.R;

/**
 * A generated class to hold data-bound views.
 */
public abstract class InviteFragmentLayoutBinding extends ViewDataBinding {
  /**
   * Non-null view with id relayout inside invite_fragment_layout, filled from binding slot 1 by
   * the Impl.
   */
  @NonNull
  public final RelativeLayout relayout;

  /**
   * Called by the Impl; _localFieldCount is the number of observed fields, and the Impl passes 0.
   */
  public InviteFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relayout = relayout;
  }

  @NonNull
  public static InviteFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component so every inflate path ends in the same internal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static InviteFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is not attached to any parent; the caller
    // adds it.
    return ViewDataBinding.<InviteFragmentLayoutBinding>inflateInternal(inflater, R.layout.invite_fragment_layout, null, false, component);
  }

  @NonNull
  public static InviteFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static InviteFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null for the view to be attached to it.
    return ViewDataBinding.<InviteFragmentLayoutBinding>inflateInternal(inflater, R.layout.invite_fragment_layout, root, attachToRoot, component);
  }

  /**
   * The view must be the root of invite_fragment_layout, carrying the layout tag the mapper
   * checks.
   */
  public static InviteFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static InviteFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the mapper returns a binding for this layout id.
    return (InviteFragmentLayoutBinding)bind(component, view, R.layout.invite_fragment_layout);
  }
}
