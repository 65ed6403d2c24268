/*
 * Typed holder for the challenge_standard_run_layout layout with the same three views as the run
 * eight variant: a hint LinearLayout, a ProgressBar and a title TextView, all fixed at
 * construction. No data variables are declared, so callers use it only to reach those views. The
 * static inflate and bind methods resolve the layout and hand off to ViewDataBinding, with the
 * shorter overloads adding DataBindingUtil's default component.
 */
package com.obvadex.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.challenge.R;

public abstract class ChallengeStandardRunLayoutBinding extends ViewDataBinding {
  /**
   * Filled by ChallengeStandardRunLayoutBindingImpl from slots 3, 2 and 1 of the mapped view
   * array.
   */
  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final ProgressBar signProgressBar;

  @NonNull
  public final TextView titleHintView;

  public ChallengeStandardRunLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout hintLayout, ProgressBar signProgressBar,
      TextView titleHintView) {
    // Receives 0 from the subclass, since no observable data is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.hintLayout = hintLayout;
    this.signProgressBar = signProgressBar;
    this.titleHintView = titleHintView;
  }

  @NonNull
  public static ChallengeStandardRunLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengeStandardRunLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ChallengeStandardRunLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates challenge_standard_run_layout; when attachToRoot is true and root is non-null the
    // view is added to root.
    return ViewDataBinding.<ChallengeStandardRunLayoutBinding>inflateInternal(inflater, R.layout.challenge_standard_run_layout, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ChallengeStandardRunLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root view stays detached.
    return ViewDataBinding.<ChallengeStandardRunLayoutBinding>inflateInternal(inflater, R.layout.challenge_standard_run_layout, null, false, component);
  }

  public static ChallengeStandardRunLayoutBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ChallengeStandardRunLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast to this type, so the view must belong to challenge_standard_run_layout.
    return (ChallengeStandardRunLayoutBinding)bind(component, view, R.layout.challenge_standard_run_layout);
  }
}
