/*
 * Exposes the views of the challenge_result_finish_standard layout as final fields, plus two
 * bindable strings, award and issueStr, which the concrete subclass turns into the title and
 * textTitle texts. Callers get an instance through inflate or bind, each passing this layout id to
 * the ViewDataBinding helpers, then supply values through setAward and setIssueStr. The getters
 * only read back the stored fields.
 */
package com.obvadex.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.challenge.R;

/**
 * Callers use this abstract type, and the subclass behind bind or inflate owns the dirty tracking
 * and text updates.
 */
public abstract class ChallengeResultFinishStandardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIconImg;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout goldLayoutCentent;

  @NonNull
  public final TextView ok;

  @NonNull
  public final ImageView standardFinishImage;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleGoldTv;

  /**
   * Shown unchanged in title by the implementation, and null leaves that view empty.
   */
  @Bindable
  public String mAward;

  /**
   * Passed as the single argument to the challenge_issue_coins format string whose result fills
   * textTitle.
   */
  @Bindable
  public String mIssueStr;

  /**
   * The subclass passes 0 local fields because neither string is observable.
   */
  public ChallengeResultFinishStandardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIconImg, LinearLayout content,
      RelativeLayout goldLayoutCentent, TextView ok, ImageView standardFinishImage,
      TextView textTitle, TextView title, TextView titleGoldTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIconImg = closeIconImg;
    this.content = content;
    this.goldLayoutCentent = goldLayoutCentent;
    this.ok = ok;
    this.standardFinishImage = standardFinishImage;
    this.textTitle = textTitle;
    this.title = title;
    this.titleGoldTv = titleGoldTv;
  }

  /**
   * The implementation stores the value and schedules a rebind instead of setting the text at
   * once.
   */
  public abstract void setAward(@Nullable String award);

  @Nullable
  public String getAward() {
    return mAward;
  }

  /**
   * Like setAward, this only stores the value and schedules a rebind; the formatting happens in
   * the next binding pass.
   */
  public abstract void setIssueStr(@Nullable String issueStr);

  @Nullable
  public String getIssueStr() {
    return mIssueStr;
  }

  /**
   * Wraps an existing tree rooted at this layout's root, using the default binding component.
   */
  public static ChallengeResultFinishStandardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ChallengeResultFinishStandardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base helper's general ViewDataBinding result to this type.
    return (ChallengeResultFinishStandardBinding)bind(component, view, R.layout.challenge_result_finish_standard);
  }

  @NonNull
  public static ChallengeResultFinishStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root, following
    // LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengeResultFinishStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ChallengeResultFinishStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared path for the three-argument form, passing the layout id and component to
    // inflateInternal.
    return (ChallengeResultFinishStandardBinding)inflateInternal(inflater, R.layout.challenge_result_finish_standard, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ChallengeResultFinishStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null root with attachToRoot false.
    return (ChallengeResultFinishStandardBinding)inflateInternal(inflater, R.layout.challenge_result_finish_standard, null, false, component);
  }
}
