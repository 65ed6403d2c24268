/*
 * Declares the view references and the bindable issue string for the finish-standard popup layout,
 * and offers static ways to inflate that layout or bind an existing view tree to it. The
 * constructor only stores the views a subclass supplies; the subclass implements setIssueStr, so
 * getIssueStr returns the last value set, or null before any. Factories without a component
 * argument pass the default binding component to the overloads that take one, which do the work
 * against the layout resource.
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

public abstract class ChallengePopupwindowFinishStandardBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView notice;

  @NonNull
  public final TextView ok;

  @NonNull
  public final ImageView standardFinishImage;

  @NonNull
  public final TextView titleGoldTv;

  @Bindable
  public String mIssueStr;

  public ChallengePopupwindowFinishStandardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bg, ImageView closeImage, LinearLayout content, TextView notice,
      TextView ok, ImageView standardFinishImage, TextView titleGoldTv) {
    // _localFieldCount is how many observable fields the subclass tracks; views are stored as
    // received.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.closeImage = closeImage;
    this.content = content;
    this.notice = notice;
    this.ok = ok;
    this.standardFinishImage = standardFinishImage;
    this.titleGoldTv = titleGoldTv;
  }

  public abstract void setIssueStr(@Nullable String issueStr);

  @Nullable
  public String getIssueStr() {
    return mIssueStr;
  }

  @NonNull
  public static ChallengePopupwindowFinishStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengePopupwindowFinishStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChallengePopupwindowFinishStandardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChallengePopupwindowFinishStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding made
    // for it.
    return ViewDataBinding.<ChallengePopupwindowFinishStandardBinding>inflateInternal(inflater, R.layout.challenge_popupwindow_finish_standard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChallengePopupwindowFinishStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root view is unattached.
    return ViewDataBinding.<ChallengePopupwindowFinishStandardBinding>inflateInternal(inflater, R.layout.challenge_popupwindow_finish_standard, null, false, component);
  }

  @Deprecated
  public static ChallengePopupwindowFinishStandardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view as this layout and casts it to this type.
    return (ChallengePopupwindowFinishStandardBinding)bind(component, view, R.layout.challenge_popupwindow_finish_standard);
  }
}
