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
public abstract class TaskFragmentLayoutBinding extends ViewDataBinding {
  /**
   * Non-null view with id relayout in task_fragment_layout, taken from binding slot 1 by the Impl.
   */
  @NonNull
  public final RelativeLayout relayout;

  /**
   * Called by the Impl; _localFieldCount counts observed fields, and the Impl passes 0.
   */
  public TaskFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relayout = relayout;
  }

  @NonNull
  public static TaskFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component so all inflate overloads share a single internal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static TaskFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the view unattached; the caller has to add it to a
    // parent.
    return ViewDataBinding.<TaskFragmentLayoutBinding>inflateInternal(inflater, R.layout.task_fragment_layout, null, false, component);
  }

  @NonNull
  public static TaskFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static TaskFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only attaches the view when root is non-null.
    return ViewDataBinding.<TaskFragmentLayoutBinding>inflateInternal(inflater, R.layout.task_fragment_layout, root, attachToRoot, component);
  }

  /**
   * The view must be the root of task_fragment_layout and carry the layout tag the mapper checks.
   */
  public static TaskFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static TaskFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the mapper maps this layout id to this binding.
    return (TaskFragmentLayoutBinding)bind(component, view, R.layout.task_fragment_layout);
  }
}
