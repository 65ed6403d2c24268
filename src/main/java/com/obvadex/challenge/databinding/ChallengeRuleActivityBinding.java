/*
 * Exposes the three views of the challenge_rule_activity layout, ruleText, titleBar and topBg, as
 * final fields, and declares no bindable variables, so the binding gives only typed access to
 * views. Instances come from the static inflate and bind overloads, which pass the layout id to
 * the ViewDataBinding helpers and cast the result.
 */
package com.obvadex.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.challenge.R;
import com.obvadex.common.view.BaseTitleBar;

public abstract class ChallengeRuleActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView ruleText;

  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final View topBg;

  /**
   * Stores each view as given, and _localFieldCount comes from the subclass, which passes 0.
   */
  public ChallengeRuleActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ruleText, BaseTitleBar titleBar, View topBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ruleText = ruleText;
    this.titleBar = titleBar;
    this.topBg = topBg;
  }

  /**
   * Wraps an existing tree rooted at this layout's root, using the default binding component.
   */
  public static ChallengeRuleActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ChallengeRuleActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base helper's general result to this type.
    return (ChallengeRuleActivityBinding)bind(component, view, R.layout.challenge_rule_activity);
  }

  @NonNull
  public static ChallengeRuleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengeRuleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ChallengeRuleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared path for the three-argument form, giving the layout id to inflateInternal.
    return (ChallengeRuleActivityBinding)inflateInternal(inflater, R.layout.challenge_rule_activity, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ChallengeRuleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null root with attachToRoot false.
    return (ChallengeRuleActivityBinding)inflateInternal(inflater, R.layout.challenge_rule_activity, null, false, component);
  }
}
