/*
 * Declares the binding type for walk_activity_running_record: public final references to that
 * layout's views, plus the bindable RunRecordBean the screen displays. The constructor receives
 * every view already located, in a fixed parameter order, and the abstract setRunRecordBean leaves
 * observing and rebinding to the subclass. The static inflate and bind methods pass this layout's
 * resource id to ViewDataBinding, which resolves it through the registered mapper. As a result,
 * the object returned is the concrete implementation once the root view's tag checks out.
 */
package com.weldeza.module.databinding;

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

import com.obvadex.common.view.BaseTitleBar;
import com.github.mikephil.charting.charts.LineChart;
import com.weldeza.module.R;
import com.weldeza.module.bean.RunRecordBean;
import com.weldeza.module.view.CircleProgressBar;

public abstract class WalkActivityRunningRecordBinding extends ViewDataBinding {
  /**
   * Holds the bean whose values fill the views. The field is written by the subclass's
   * setRunRecordBean and read back by getRunRecordBean.
   */
  @Bindable
  public RunRecordBean mRunRecordBean;

  /**
   * Each view reference is assigned once in the constructor and never changes for the life of the
   * binding.
   */
  public final CircleProgressBar circleProgressBar;
  public final ImageView ivCalorieLogo;
  public final ImageView ivLichengLogo;
  public final ImageView ivTimeLogo;
  public final LineChart lineChart;
  public final RelativeLayout rlCalorie;
  public final RelativeLayout rlCircleProgressBar;
  public final RelativeLayout rlLicheng;
  public final RelativeLayout rlLineChart;
  public final RelativeLayout rlRunCount;
  public final LinearLayout rlRunInfo;
  public final RelativeLayout rlRunKcal;
  public final RelativeLayout rlRunTime;
  public final RelativeLayout rlTime;
  public final BaseTitleBar runRecordTitle;
  public final TextView tvCountRun;
  public final TextView tvRunCompany;
  public final TextView tvRunDesc;
  public final TextView tvRunDistance;
  public final TextView tvRunHour;
  public final TextView tvRunKcal;
  public final TextView tvRunKcalCalorie;
  public final TextView tvRunMinutes;
  public final TextView tvRunTimeHour;
  public final TextView tvRunTimeMinutes;
  @NonNull
  public final View bgTop;

  /**
   * Parameters are matched by position, not by name. Many share a type (TextView, RelativeLayout),
   * so passing views in the wrong order still compiles but attaches the wrong widget to a field.
   * _localFieldCount is the number of observable objects the subclass tracks.
   */
  public WalkActivityRunningRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgTop, CircleProgressBar circleProgressBar, ImageView ivCalorieLogo,
      ImageView ivLichengLogo, ImageView ivTimeLogo, LineChart lineChart, RelativeLayout rlCalorie,
      RelativeLayout rlCircleProgressBar, RelativeLayout rlLicheng, RelativeLayout rlLineChart,
      RelativeLayout rlRunCount, LinearLayout rlRunInfo, RelativeLayout rlRunKcal,
      RelativeLayout rlRunTime, RelativeLayout rlTime, BaseTitleBar runRecordTitle,
      TextView tvCountRun, TextView tvRunCompany, TextView tvRunDesc, TextView tvRunDistance,
      TextView tvRunHour, TextView tvRunKcal, TextView tvRunKcalCalorie, TextView tvRunMinutes,
      TextView tvRunTimeHour, TextView tvRunTimeMinutes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.circleProgressBar = circleProgressBar;
    this.ivCalorieLogo = ivCalorieLogo;
    this.ivLichengLogo = ivLichengLogo;
    this.ivTimeLogo = ivTimeLogo;
    this.lineChart = lineChart;
    this.rlCalorie = rlCalorie;
    this.rlCircleProgressBar = rlCircleProgressBar;
    this.rlLicheng = rlLicheng;
    this.rlLineChart = rlLineChart;
    this.rlRunCount = rlRunCount;
    this.rlRunInfo = rlRunInfo;
    this.rlRunKcal = rlRunKcal;
    this.rlRunTime = rlRunTime;
    this.rlTime = rlTime;
    this.runRecordTitle = runRecordTitle;
    this.tvCountRun = tvCountRun;
    this.tvRunCompany = tvRunCompany;
    this.tvRunDesc = tvRunDesc;
    this.tvRunDistance = tvRunDistance;
    this.tvRunHour = tvRunHour;
    this.tvRunKcal = tvRunKcal;
    this.tvRunKcalCalorie = tvRunKcalCalorie;
    this.tvRunMinutes = tvRunMinutes;
    this.tvRunTimeHour = tvRunTimeHour;
    this.tvRunTimeMinutes = tvRunTimeMinutes;
  }

  /**
   * The subclass implements this so that setting the bean also registers for its change
   * notifications and schedules a rebind. Null is accepted.
   */
  public abstract void setRunRecordBean(@Nullable RunRecordBean runRecordBean);

  @Nullable
  public RunRecordBean getRunRecordBean() {
    return mRunRecordBean;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static WalkActivityRunningRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WalkActivityRunningRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalkActivityRunningRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null root and false for attach, whatever component is given.
    return ViewDataBinding.<WalkActivityRunningRecordBinding>inflateInternal(inflater, R.layout.walk_activity_running_record, null, false, component);
  }

  @Deprecated
  @NonNull
  public static WalkActivityRunningRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both public inflate paths end here or in the overload above, keyed by
    // R.layout.walk_activity_running_record.
    return ViewDataBinding.<WalkActivityRunningRecordBinding>inflateInternal(inflater, R.layout.walk_activity_running_record, root, attachToRoot, component);
  }

  @NonNull
  public static WalkActivityRunningRecordBinding bind(@NonNull View view) {
    // The view must be the root of this layout and still carry its layout tag, because the mapper
    // checks that tag before building the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalkActivityRunningRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is to this abstract type; the instance itself is whatever the mapper built for this
    // layout id.
    return (WalkActivityRunningRecordBinding)bind(component, view, R.layout.walk_activity_running_record);
  }
}
