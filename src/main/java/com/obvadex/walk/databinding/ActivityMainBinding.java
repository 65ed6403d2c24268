/*
 * Holds the views of the activity_main layout for data binding: five tab text views and a view
 * pager, each a final field set once by the concrete subclass's constructor. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the activity_main layout id. The overloads
 * without a component pass DataBindingUtil's default one down to the deprecated form that takes
 * it. The bind methods follow the same chain for a root that is already inflated, so callers reach
 * a binding only through these static methods.
 */
package com.obvadex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldeza.lucky.R;

/**
 * A generated class to hold data-bound views.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Views with ids inside activity_main, filled by the Impl from the binding slots that its
   * sViewsWithIds gives them.
   */
  @NonNull
  public final TextView tvTabHome;

  @NonNull
  public final TextView tvTabInvite;

  @NonNull
  public final TextView tvTabMine;

  @NonNull
  public final TextView tvTabPk;

  @NonNull
  public final TextView tvTabTask;

  /**
   * The one non-text view here; the Impl maps view_pager to slot 1, ahead of all five tabs.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Called by the Impl; _localFieldCount is the number of observed fields, and the Impl passes 0.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTabHome, TextView tvTabInvite, TextView tvTabMine, TextView tvTabPk,
      TextView tvTabTask, ViewPager viewPager) {
    // The superclass must receive the component, root and observed-field count first; the view
    // fields are plain assignments after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabHome = tvTabHome;
    this.tvTabInvite = tvTabInvite;
    this.tvTabMine = tvTabMine;
    this.tvTabPk = tvTabPk;
    this.tvTabTask = tvTabTask;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component so every inflate path ends in the same internal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is not attached to any parent; the caller
    // adds it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root supplies only the
   * layout params and the caller adds the view.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null for the view to be attached to it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * The view must be the root of activity_main, carrying the layout tag the mapper
   * checks.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads, and ends in the mapper lookup by the
    // activity_main layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the mapper returns a binding for this layout id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
