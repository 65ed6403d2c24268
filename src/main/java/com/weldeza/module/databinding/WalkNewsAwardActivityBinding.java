/*
 * Declares the typed view handles and two bindable values, an award string and a show-ad flag, for
 * the walk_news_award_activity layout, leaving both setters abstract for a subclass that pushes
 * them into views. The static inflate and bind overloads are the entry points: each passes the
 * layout id and a binding component to ViewDataBinding. The constructor receives the views already
 * cast and stores them in final fields once. Callers then set award and showAd, and getAward and
 * getShowAd return the stored fields.
 */
package com.weldeza.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldeza.module.R;

public abstract class WalkNewsAwardActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout awardOpenLayout;

  @NonNull
  public final TextView awardTitleView;

  @NonNull
  public final ImageView bgLightImgView;

  @NonNull
  public final ImageView bgOpenImgView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final ImageView closeImgView;

  @NonNull
  public final TextView hintTitleView;

  @NonNull
  public final ImageView lightImgView;

  @NonNull
  public final TextView submitBtnView;

  @NonNull
  public final ImageView walkAdImgView;

  /**
   * Public and not final so the subclass setter can store into it; getAward returns it exactly as
   * stored, null included.
   */
  @Bindable
  public String mAward;

  /**
   * A boxed Boolean so it can be null; the implementing class unboxes it with null treated as
   * false.
   */
  @Bindable
  public Boolean mShowAd;

  public WalkNewsAwardActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout awardOpenLayout, TextView awardTitleView, ImageView bgLightImgView,
      ImageView bgOpenImgView, TextView cancelTextView, ImageView closeImgView,
      TextView hintTitleView, ImageView lightImgView, TextView submitBtnView,
      ImageView walkAdImgView) {
    // Each view arrives already cast from the binding array, so every final field is assigned
    // exactly once here and never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.awardOpenLayout = awardOpenLayout;
    this.awardTitleView = awardTitleView;
    this.bgLightImgView = bgLightImgView;
    this.bgOpenImgView = bgOpenImgView;
    this.cancelTextView = cancelTextView;
    this.closeImgView = closeImgView;
    this.hintTitleView = hintTitleView;
    this.lightImgView = lightImgView;
    this.submitBtnView = submitBtnView;
    this.walkAdImgView = walkAdImgView;
  }

  public abstract void setAward(@Nullable String award);

  @Nullable
  public String getAward() {
    return mAward;
  }

  public abstract void setShowAd(@Nullable Boolean showAd);

  @Nullable
  public Boolean getShowAd() {
    return mShowAd;
  }

  @NonNull
  public static WalkNewsAwardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides, as with LayoutInflater, whether
    // the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WalkNewsAwardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new tree is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalkNewsAwardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four inflate overloads end in this call or its sibling; the layout resource id alone
    // fixes which XML is inflated, and the component, possibly null, is passed through unchanged.
    return ViewDataBinding.<WalkNewsAwardActivityBinding>inflateInternal(inflater, R.layout.walk_news_award_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WalkNewsAwardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalkNewsAwardActivityBinding>inflateInternal(inflater, R.layout.walk_news_award_activity, null, false, component);
  }

  public static WalkNewsAwardActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalkNewsAwardActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a walk_news_award_activity layout, since bind looks the
    // binding up by that layout id.
    return (WalkNewsAwardActivityBinding)bind(component, view, R.layout.walk_news_award_activity);
  }
}
