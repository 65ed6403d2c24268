/*
 * Declares the views of the mine_service_detail_activity layout, namely a top background, a title
 * bar and question and answer TextViews, along with two bindable strings, mQuestion and mAnswer.
 * The setters are abstract, so the implementing class controls how a new string schedules a
 * rebind, while each getter returns its stored field directly. The static inflate and bind
 * overloads supply DataBindingUtil's default component when it is omitted. They end in
 * ViewDataBinding's inflateInternal or bind for R.layout.mine_service_detail_activity.
 */
package com.obvadex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.view.BaseTitleBar;
import com.obvadex.mine.R;

public abstract class MineServiceDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final View bgTop;

  @NonNull
  public final TextView mineServiceDetailAnswerTv;

  @NonNull
  public final TextView mineServiceDetailQuestionTv;

  @NonNull
  public final BaseTitleBar titleBar;

  @Bindable
  public String mAnswer;

  @Bindable
  public String mQuestion;

  /**
   * Each view argument is stored in the field of the same name; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public MineServiceDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgTop, TextView mineServiceDetailAnswerTv,
      TextView mineServiceDetailQuestionTv, BaseTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.mineServiceDetailAnswerTv = mineServiceDetailAnswerTv;
    this.mineServiceDetailQuestionTv = mineServiceDetailQuestionTv;
    this.titleBar = titleBar;
  }

  /**
   * getAnswer reads mAnswer directly, so it shows only what the implementing setter stores there.
   */
  public abstract void setAnswer(@Nullable String answer);

  @Nullable
  public String getAnswer() {
    return mAnswer;
  }

  /**
   * getQuestion reads mQuestion directly, so it shows only what the implementing setter stores
   * there.
   */
  public abstract void setQuestion(@Nullable String question);

  @Nullable
  public String getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static MineServiceDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineServiceDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and not attached, so the caller places the returned
    // root itself.
    return ViewDataBinding.<MineServiceDetailActivityBinding>inflateInternal(inflater, R.layout.mine_service_detail_activity, null, false, component);
  }

  @NonNull
  public static MineServiceDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineServiceDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineServiceDetailActivityBinding>inflateInternal(inflater, R.layout.mine_service_detail_activity, root, attachToRoot, component);
  }

  public static MineServiceDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineServiceDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from mine_service_detail_activity, because bind picks the
    // binding class from that layout id.
    return (MineServiceDetailActivityBinding)bind(component, view, R.layout.mine_service_detail_activity);
  }
}
