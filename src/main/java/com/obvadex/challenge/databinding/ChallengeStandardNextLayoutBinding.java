/*
 * Declares the typed view holder for the challenge_standard_next_layout layout: seven view
 * references handed in by a concrete subclass, plus two bindable data fields whose setters that
 * subclass implements. Callers get an instance through the static inflate or bind factories, which
 * resolve the layout resource and delegate to ViewDataBinding. The overloads without a component
 * argument fill in DataBindingUtil's default component and forward to the deprecated overloads
 * that do the work. After that, callers push data with setChallengeDataBean and setNextBean and
 * reach the views through the public final fields.
 */
package com.obvadex.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.challenge.R;
import com.obvadex.challenge.bean.ChallengeDataBean;

public abstract class ChallengeStandardNextLayoutBinding extends ViewDataBinding {
  /**
   * Views from the layout, assigned once in the constructor and never reassigned afterwards; the
   * subclass supplies them from the slots filled by mapBindings.
   */
  @NonNull
  public final TextView nextTextHint;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final LinearLayout numbLayout;

  @NonNull
  public final LinearLayout relativeLayoutReport;

  @NonNull
  public final TextView totalGoldView;

  @NonNull
  public final TextView totalPeopleView;

  @NonNull
  public final ImageView videoImg;

  /**
   * Current data object, returned by getChallengeDataBean; the setter in
   * ChallengeStandardNextLayoutBindingImpl also registers a listener on it and schedules a rebind.
   */
  @Bindable
  public ChallengeDataBean mChallengeDataBean;

  /**
   * Returned by getNextBean; the subclass setter stores it without marking anything dirty.
   */
  @Bindable
  public ChallengeDataBean.NextBean mNextBean;

  public ChallengeStandardNextLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nextTextHint, TextView nextTv, LinearLayout numbLayout,
      LinearLayout relativeLayoutReport, TextView totalGoldView, TextView totalPeopleView,
      ImageView videoImg) {
    // _localFieldCount tells the base class how many observable objects this binding can track at
    // once; the subclass passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.nextTextHint = nextTextHint;
    this.nextTv = nextTv;
    this.numbLayout = numbLayout;
    this.relativeLayoutReport = relativeLayoutReport;
    this.totalGoldView = totalGoldView;
    this.totalPeopleView = totalPeopleView;
    this.videoImg = videoImg;
  }

  /**
   * Left abstract so the subclass can move its change listener to the new object and schedule a
   * rebind.
   */
  public abstract void setChallengeDataBean(
      @Nullable ChallengeDataBean challengeDataBean);

  @Nullable
  public ChallengeDataBean getChallengeDataBean() {
    return mChallengeDataBean;
  }

  public abstract void setNextBean(@Nullable ChallengeDataBean.NextBean nextBean);

  @Nullable
  public ChallengeDataBean.NextBean getNextBean() {
    return mNextBean;
  }

  @NonNull
  public static ChallengeStandardNextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengeStandardNextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ChallengeStandardNextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource; with a non-null root and attachToRoot true the new view is
    // added to root, otherwise root only guides the layout params.
    return ViewDataBinding.<ChallengeStandardNextLayoutBinding>inflateInternal(inflater, R.layout.challenge_standard_next_layout, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ChallengeStandardNextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and the caller must add it
    // somewhere.
    return ViewDataBinding.<ChallengeStandardNextLayoutBinding>inflateInternal(inflater, R.layout.challenge_standard_next_layout, null, false, component);
  }

  public static ChallengeStandardNextLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ChallengeStandardNextLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to belong to challenge_standard_next_layout.
    return (ChallengeStandardNextLayoutBinding)bind(component, view, R.layout.challenge_standard_next_layout);
  }
}
