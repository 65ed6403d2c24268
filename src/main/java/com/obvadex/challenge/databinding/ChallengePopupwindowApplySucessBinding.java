/*
 * Declares the view references and the bindable issue string for the apply-success popup layout,
 * and offers static ways to inflate that layout or bind an existing view tree to it. The
 * constructor only stores the views a subclass hands in, and the subclass implements setIssueStr,
 * so getIssueStr returns whatever was last set, or null before that. Factories without a component
 * argument pass the default binding component to the overloads that take one, which do the
 * inflating or binding against the layout resource.
 */
package com.obvadex.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.challenge.R;

public abstract class ChallengePopupwindowApplySucessBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView notice;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleFour;

  @NonNull
  public final TextView titleFourHint;

  @NonNull
  public final TextView titleHint;

  @NonNull
  public final TextView titleOneHint;

  @NonNull
  public final TextView titleThree;

  @NonNull
  public final TextView titleThreeHint;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final TextView titleTwoHint;

  @Bindable
  public String mIssueStr;

  public ChallengePopupwindowApplySucessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bg, TextView cancel, LinearLayout content, TextView notice,
      TextView ok, TextView title, TextView titleFour, TextView titleFourHint, TextView titleHint,
      TextView titleOneHint, TextView titleThree, TextView titleThreeHint, TextView titleTwo,
      TextView titleTwoHint) {
    // _localFieldCount is how many observable fields the subclass tracks; the views are stored
    // exactly as received.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.cancel = cancel;
    this.content = content;
    this.notice = notice;
    this.ok = ok;
    this.title = title;
    this.titleFour = titleFour;
    this.titleFourHint = titleFourHint;
    this.titleHint = titleHint;
    this.titleOneHint = titleOneHint;
    this.titleThree = titleThree;
    this.titleThreeHint = titleThreeHint;
    this.titleTwo = titleTwo;
    this.titleTwoHint = titleTwoHint;
  }

  public abstract void setIssueStr(@Nullable String issueStr);

  @Nullable
  public String getIssueStr() {
    return mIssueStr;
  }

  @NonNull
  public static ChallengePopupwindowApplySucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengePopupwindowApplySucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChallengePopupwindowApplySucessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChallengePopupwindowApplySucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding made for it.
    return ViewDataBinding.<ChallengePopupwindowApplySucessBinding>inflateInternal(inflater, R.layout.challenge_popupwindow_apply_sucess, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChallengePopupwindowApplySucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned binding's root view is left unattached.
    return ViewDataBinding.<ChallengePopupwindowApplySucessBinding>inflateInternal(inflater, R.layout.challenge_popupwindow_apply_sucess, null, false, component);
  }

  @Deprecated
  public static ChallengePopupwindowApplySucessBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view as this layout resource and casts it to this type.
    return (ChallengePopupwindowApplySucessBinding)bind(component, view, R.layout.challenge_popupwindow_apply_sucess);
  }
}
