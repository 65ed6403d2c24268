/*
 * Typed holder for the challenge_standard_run_eight_layout layout, exposing its hint container,
 * progress bar and title text view as public final fields set once in the constructor. It declares
 * no data variables, so it serves purely for direct view access. Instances come from the static
 * inflate and bind factories; the overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding.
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

public abstract class ChallengeStandardRunEightLayoutBinding extends ViewDataBinding {
  /**
   * Handed in by ChallengeStandardRunEightLayoutBindingImpl from mapped slots 3, 2 and 1; fixed
   * after construction.
   */
  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final ProgressBar signProgressBar;

  @NonNull
  public final TextView titleHintView;

  public ChallengeStandardRunEightLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout hintLayout, ProgressBar signProgressBar,
      TextView titleHintView) {
    // The subclass passes 0 here because it observes no data objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.hintLayout = hintLayout;
    this.signProgressBar = signProgressBar;
    this.titleHintView = titleHintView;
  }

  @NonNull
  public static ChallengeStandardRunEightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengeStandardRunEightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ChallengeStandardRunEightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates challenge_standard_run_eight_layout; a non-null root supplies layout params even
    // when attachToRoot is false.
    return ViewDataBinding.<ChallengeStandardRunEightLayoutBinding>inflateInternal(inflater, R.layout.challenge_standard_run_eight_layout, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ChallengeStandardRunEightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot: the caller attaches the returned root view itself.
    return ViewDataBinding.<ChallengeStandardRunEightLayoutBinding>inflateInternal(inflater, R.layout.challenge_standard_run_eight_layout, null, false, component);
  }

  public static ChallengeStandardRunEightLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ChallengeStandardRunEightLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so the view has to come from challenge_standard_run_eight_layout.
    return (ChallengeStandardRunEightLayoutBinding)bind(component, view, R.layout.challenge_standard_run_eight_layout);
  }
}
