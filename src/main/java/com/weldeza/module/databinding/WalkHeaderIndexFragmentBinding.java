/*
 * Connects the walk_header_index_fragment layout to code: it holds a reference to each view in
 * that layout, plus six bindable values that a concrete subclass pushes into those views. The
 * static inflate and bind methods are the entry points: they delegate to ViewDataBinding with this
 * layout's resource id and return a subclass instance. Callers then assign data through the
 * abstract setters, and the getters read the stored fields back.
 */
package com.weldeza.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.elrivel.walk.lib.StepHelp;
import com.weldeza.module.R;
import com.weldeza.module.bean.ExchangeBean;
import com.weldeza.module.bean.GoldBean;
import com.weldeza.module.bean.StageBean;
import com.weldeza.module.view.CircleProgress;
import com.weldeza.module.viewModel.WalkViewModel;
import com.weldeza.module.widget.DongHuaImageView;

public abstract class WalkHeaderIndexFragmentBinding extends ViewDataBinding {
  /**
   * View references are assigned once in the constructor and never reassigned; their names come
   * from the layout's view ids and are used as they stand.
   */
  @NonNull
  public final RelativeLayout btnGetGlod;

  @NonNull
  public final CircleProgress circleProgressBar1;

  @NonNull
  public final ImageView imgPk;

  @NonNull
  public final ImageView inviteImg;

  @NonNull
  public final ImageView ivRunSmallLogo;

  @NonNull
  public final ImageView loadingA;

  @NonNull
  public final ImageView loadingB;

  @NonNull
  public final ImageView loadingC;

  @NonNull
  public final RelativeLayout loginLayout;

  @NonNull
  public final DongHuaImageView rlLuckyGlodA;

  @NonNull
  public final DongHuaImageView rlLuckyGlodB;

  @NonNull
  public final DongHuaImageView rlLuckyGlodC;

  @NonNull
  public final DongHuaImageView rlLuckyGlodD;

  @NonNull
  public final RelativeLayout rlQuanGlod;

  @NonNull
  public final RelativeLayout rlRunCountA;

  @NonNull
  public final TextView tvLoginTishi;

  @NonNull
  public final TextView tvLuckyGlodA;

  @NonNull
  public final TextView tvLuckyGlodB;

  @NonNull
  public final TextView tvLuckyGlodC;

  @NonNull
  public final TextView tvLuckyGlodD;

  @NonNull
  public final TextView tvLuckyGlodDDesc;

  @NonNull
  public final TextView tvTextRunCount;

  @NonNull
  public final TextView walkInviteText;

  @NonNull
  public final TextView walkPkText;

  /**
   * Bindable variables start out null and change only through the matching setter, whose body
   * lives in the concrete subclass.
   */
  @Bindable
  public ExchangeBean mExchange;

  /**
   * Held as an ObservableArrayList so the binding can be notified when elements are added or
   * removed, not only when the whole list is replaced.
   */
  @Bindable
  public ObservableArrayList<GoldBean> mScore;

  @Bindable
  public StageBean mStage;

  @Bindable
  public StepHelp mStepCount;

  @Bindable
  public WalkViewModel mViewModel;

  @Bindable
  public String mWithDrawAward;

  /**
   * Called by the concrete subclass with views already found in the inflated hierarchy; each view
   * argument is stored in the field of the same name, in declaration order.
   */
  public WalkHeaderIndexFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnGetGlod, CircleProgress circleProgressBar1,
      ImageView imgPk, ImageView inviteImg, ImageView ivRunSmallLogo, ImageView loadingA,
      ImageView loadingB, ImageView loadingC, RelativeLayout loginLayout,
      DongHuaImageView rlLuckyGlodA, DongHuaImageView rlLuckyGlodB, DongHuaImageView rlLuckyGlodC,
      DongHuaImageView rlLuckyGlodD, RelativeLayout rlQuanGlod, RelativeLayout rlRunCountA,
      TextView tvLoginTishi, TextView tvLuckyGlodA, TextView tvLuckyGlodB, TextView tvLuckyGlodC,
      TextView tvLuckyGlodD, TextView tvLuckyGlodDDesc, TextView tvTextRunCount,
      TextView walkInviteText, TextView walkPkText) {
    // Java requires the super call first; _localFieldCount tells ViewDataBinding how many
    // observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetGlod = btnGetGlod;
    this.circleProgressBar1 = circleProgressBar1;
    this.imgPk = imgPk;
    this.inviteImg = inviteImg;
    this.ivRunSmallLogo = ivRunSmallLogo;
    this.loadingA = loadingA;
    this.loadingB = loadingB;
    this.loadingC = loadingC;
    this.loginLayout = loginLayout;
    this.rlLuckyGlodA = rlLuckyGlodA;
    this.rlLuckyGlodB = rlLuckyGlodB;
    this.rlLuckyGlodC = rlLuckyGlodC;
    this.rlLuckyGlodD = rlLuckyGlodD;
    this.rlQuanGlod = rlQuanGlod;
    this.rlRunCountA = rlRunCountA;
    this.tvLoginTishi = tvLoginTishi;
    this.tvLuckyGlodA = tvLuckyGlodA;
    this.tvLuckyGlodB = tvLuckyGlodB;
    this.tvLuckyGlodC = tvLuckyGlodC;
    this.tvLuckyGlodD = tvLuckyGlodD;
    this.tvLuckyGlodDDesc = tvLuckyGlodDDesc;
    this.tvTextRunCount = tvTextRunCount;
    this.walkInviteText = walkInviteText;
    this.walkPkText = walkPkText;
  }

  /**
   * Each abstract setter is expected to store the value in its m-field and trigger a rebind;
   * passing null clears that variable.
   */
  public abstract void setExchange(@Nullable ExchangeBean Exchange);

  /**
   * Getters only return the field, so they give null until the setter has been called.
   */
  @Nullable
  public ExchangeBean getExchange() {
    return mExchange;
  }

  public abstract void setScore(@Nullable ObservableArrayList<GoldBean> Score);

  @Nullable
  public ObservableArrayList<GoldBean> getScore() {
    return mScore;
  }

  public abstract void setStage(@Nullable StageBean Stage);

  @Nullable
  public StageBean getStage() {
    return mStage;
  }

  public abstract void setStepCount(@Nullable StepHelp StepCount);

  @Nullable
  public StepHelp getStepCount() {
    return mStepCount;
  }

  public abstract void setViewModel(@Nullable WalkViewModel ViewModel);

  @Nullable
  public WalkViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setWithDrawAward(@Nullable String WithDrawAward);

  @Nullable
  public String getWithDrawAward() {
    return mWithDrawAward;
  }

  /**
   * Uses the app-wide default binding component, so callers need not pass one.
   */
  @NonNull
  public static WalkHeaderIndexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WalkHeaderIndexFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes an explicit component; the non-deprecated overloads all pass the
   * default component instead.
   */
  @NonNull
  @Deprecated
  public static WalkHeaderIndexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here ties this class to walk_header_index_fragment; with attachToRoot
    // false, root only supplies layout parameters.
    return ViewDataBinding.<WalkHeaderIndexFragmentBinding>inflateInternal(inflater, R.layout.walk_header_index_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WalkHeaderIndexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is detached and receives no parent layout
    // parameters.
    return ViewDataBinding.<WalkHeaderIndexFragmentBinding>inflateInternal(inflater, R.layout.walk_header_index_fragment, null, false, component);
  }

  /**
   * For a view that was already inflated from walk_header_index_fragment; the default component is
   * supplied here.
   */
  public static WalkHeaderIndexFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalkHeaderIndexFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the general ViewDataBinding type, so the cast is needed; it
    // relies on the view having been inflated from this layout id.
    return (WalkHeaderIndexFragmentBinding)bind(component, view, R.layout.walk_header_index_fragment);
  }
}
