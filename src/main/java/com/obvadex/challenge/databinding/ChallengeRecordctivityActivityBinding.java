/*
 * Exposes the views of the challenge_recordctivity_activity layout as final fields and holds one
 * bindable ChallengeQualifyingRecord.BaseInfoBean, so callers can reach views without lookups and
 * hand over a bean for display. Every static inflate and bind overload ends in the ViewDataBinding
 * helpers inflateInternal or bind with this layout id, and the non-deprecated forms fill in
 * DataBindingUtil's default component. The concrete subclass supplies setBean, which stores into
 * mBean and schedules the text updates, while getBean only reads that field back.
 */
package com.obvadex.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.challenge.R;
import com.obvadex.challenge.bean.ChallengeQualifyingRecord;
import com.obvadex.common.view.BaseTitleBar;

/**
 * Callers depend on this abstract type, and the concrete instance returned by bind or inflate
 * implements setBean and all rebinding.
 */
public abstract class ChallengeRecordctivityActivityBinding extends ViewDataBinding {
  @NonNull
  public final View bgTop;

  @NonNull
  public final TextView hintMaxCountTv;

  @NonNull
  public final TextView hintMaxGoldTv;

  @NonNull
  public final TextView hintMaxStepTv;

  @NonNull
  public final TextView maxCountTv;

  @NonNull
  public final TextView maxGoldTv;

  @NonNull
  public final TextView maxStepTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final TextView titleGoldTotalTv;

  @NonNull
  public final TextView titleTopTv;

  @NonNull
  public final View topBgView;

  /**
   * Last value given to setBean, possibly null, in which case the implementation shows 0 for every
   * number.
   */
  @Bindable
  public ChallengeQualifyingRecord.BaseInfoBean mBean;

  /**
   * Each view argument is stored as given, and _localFieldCount sizes the base's observable
   * registrations; the subclass passes 1, for the bean.
   */
  public ChallengeRecordctivityActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgTop, TextView hintMaxCountTv, TextView hintMaxGoldTv,
      TextView hintMaxStepTv, TextView maxCountTv, TextView maxGoldTv, TextView maxStepTv,
      RecyclerView recyclerView, BaseTitleBar titleBar, TextView titleGoldTotalTv,
      TextView titleTopTv, View topBgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.hintMaxCountTv = hintMaxCountTv;
    this.hintMaxGoldTv = hintMaxGoldTv;
    this.hintMaxStepTv = hintMaxStepTv;
    this.maxCountTv = maxCountTv;
    this.maxGoldTv = maxGoldTv;
    this.maxStepTv = maxStepTv;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.titleGoldTotalTv = titleGoldTotalTv;
    this.titleTopTv = titleTopTv;
    this.topBgView = topBgView;
  }

  /**
   * The implementation also registers the bean for change observation, so later property changes
   * on the bean refresh the texts as well.
   */
  public abstract void setBean(@Nullable ChallengeQualifyingRecord.BaseInfoBean bean);

  @Nullable
  public ChallengeQualifyingRecord.BaseInfoBean getBean() {
    return mBean;
  }

  /**
   * Wraps an already inflated tree whose root is expected to be this layout's root, using the
   * default binding component.
   */
  public static ChallengeRecordctivityActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ChallengeRecordctivityActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base helper returns a general ViewDataBinding, and the layout
    // id selects which concrete binding is built.
    return (ChallengeRecordctivityActivityBinding)bind(component, view, R.layout.challenge_recordctivity_activity);
  }

  @NonNull
  public static ChallengeRecordctivityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: with a non-null root and true, the new tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengeRecordctivityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the XML root's layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ChallengeRecordctivityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared path for the three-argument form, passing the layout id and the given component to
    // inflateInternal.
    return (ChallengeRecordctivityActivityBinding)inflateInternal(inflater, R.layout.challenge_recordctivity_activity, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ChallengeRecordctivityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null root and attachToRoot false.
    return (ChallengeRecordctivityActivityBinding)inflateInternal(inflater, R.layout.challenge_recordctivity_activity, null, false, component);
  }
}
