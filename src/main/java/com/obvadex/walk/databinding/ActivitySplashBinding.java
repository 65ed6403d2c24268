/*
 * Holds the one view of the activity_splash layout, a SourceLoadView, for data binding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the activity_splash layout id, and
 * the overloads without a component pass DataBindingUtil's default one to the deprecated form that
 * takes it. The bind methods run the same chain for a root that is already inflated, and the
 * concrete subclass sets loadView once in its constructor.
 */
package com.obvadex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.obvadex.walk.widget.SourceLoadView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldeza.lucky.R;

/**
 * A generated class to hold data-bound views.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * Views with ids inside activity_splash, filled from binding slots 1 and up by the Impl, in this order.
   */
  @NonNull
  public final SourceLoadView loadView;

  /**
   * Called by the Impl; _localFieldCount is the number of observed fields, and the Impl passes 0.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SourceLoadView loadView) {
    // The superclass must receive the component, root and observed-field count before loadView is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadView = loadView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component so every inflate path ends in the same internal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is not attached to any parent; the caller
    // adds it.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root supplies only the
   * layout params and the caller adds the view.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated overload, so all paths share one
    // internal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null for the view to be attached to it.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  /**
   * The view must be the root of activity_splash, carrying the layout tag the mapper
   * checks.
   */
  public static ActivitySplashBinding bind(@NonNull View view) {
    // Uses the default component like inflate, then the mapper lookup by the activity_splash
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the mapper returns a binding for this layout id.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
