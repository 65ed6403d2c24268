/*
 * Implements the running-record binding: it locates the layout's views into a 27-slot array,
 * passes them to the parent constructor, and copies RunRecordBean values into a progress bar and
 * six text views. A bitmask of dirty flags decides when to rebind: bit 0 is set when the bean is
 * replaced or reports a whole-object change, and bit 1 is set by invalidateAll. executeBindings
 * takes and clears the mask under the object's lock, and recomputes every displayed value if
 * either bit was set. Setters and change callbacks only mark flags and request a rebind; the views
 * change only in executeBindings.
 */
package com.weldeza.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldeza.ads.NumberText;
import com.app.walk.common.util.LogText;
import com.weldeza.module.R;

public class WalkActivityRunningRecordBindingImpl extends WalkActivityRunningRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no bound value to array slots 8 to 26. Slots 0 to 7 are not
        // assigned here: slot 0 is the root and slots 1 to 7 are the views written in
        // executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_top, 8);
        sViewsWithIds.put(R.id.run_record_title, 9);
        sViewsWithIds.put(R.id.rl_circleProgressBar, 10);
        sViewsWithIds.put(R.id.rl_lineChart, 11);
        sViewsWithIds.put(R.id.lineChart, 12);
        sViewsWithIds.put(R.id.rl_run_info, 13);
        sViewsWithIds.put(R.id.rl_run_count, 14);
        sViewsWithIds.put(R.id.tv_run_company, 15);
        sViewsWithIds.put(R.id.rl_licheng, 16);
        sViewsWithIds.put(R.id.iv_licheng_logo, 17);
        sViewsWithIds.put(R.id.rl_run_time, 18);
        sViewsWithIds.put(R.id.tv_run_hour, 19);
        sViewsWithIds.put(R.id.tv_run_minutes, 20);
        sViewsWithIds.put(R.id.rl_time, 21);
        sViewsWithIds.put(R.id.iv_time_logo, 22);
        sViewsWithIds.put(R.id.rl_run_kcal, 23);
        sViewsWithIds.put(R.id.tv_run_kcal_calorie, 24);
        sViewsWithIds.put(R.id.rl_calorie, 25);
        sViewsWithIds.put(R.id.iv_calorie_logo, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WalkActivityRunningRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the number of slots, 0 through 26. It must grow if a view is added to either
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private WalkActivityRunningRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observable local field: the bean, tracked under local id 0. Each array
        // index must line up with the parent constructor's parameter at that position.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (com.weldeza.module.view.CircleProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (com.github.mikephil.charting.charts.LineChart) bindings[12]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.obvadex.common.view.BaseTitleBar) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Only the eight views taken from slots 0 to 7 have their tags cleared here, after
        // mapBindings has used them. setRootTag then attaches this binding to the root, and
        // invalidateAll schedules the first pass.
        this.circleProgressBar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountRun.setTag(null);
        this.tvRunDesc.setTag(null);
        this.tvRunDistance.setTag(null);
        this.tvRunKcal.setTag(null);
        this.tvRunTimeHour.setTag(null);
        this.tvRunTimeMinutes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. It replaces the all-ones starting value
                // with bit 1 alone, which still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. Reading under the lock keeps this consistent
            // with the setters and with executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the same id that setRunRecordBean passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller this binding has no such variable.
        if (38 == variableId) {
            setRunRecordBean((com.weldeza.module.bean.RunRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRunRecordBean(@Nullable com.weldeza.module.bean.RunRecordBean RunRecordBean) {
        // Re-registers local field 0 on the new bean before storing it, so later notifications
        // from that bean reach onFieldChange with localFieldId 0.
        updateRegistration(0, RunRecordBean);
        this.mRunRecordBean = RunRecordBean;
        synchronized(this) {
            // Marks the bean as changed, announces property 38, then asks for a rebind. The views
            // update on the next executeBindings, not here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so every other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRunRecordBean((com.weldeza.module.bean.RunRecordBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRunRecordBean(com.weldeza.module.bean.RunRecordBean RunRecordBean, int fieldId) {
        // fieldId 0 is the "_all" entry in BrIdLookup, meaning the whole bean changed. A
        // notification for a single property returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags inside one lock, so a change that arrives during this pass
        // sets fresh bits and is picked up by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldeza.module.bean.RunRecordBean runRecordBean = mRunRecordBean;
        int runRecordBeanPerc = 0;
        float runRecordBeanKilom = 0;
        java.lang.String runRecordBeanKilomJavaLangString = null;
        java.lang.String tvRunDescAndroidStringWalkRunFinishAndroidStringWalkRunFinishNumb = null;
        java.lang.String tvRunDescGetResourcesGetStringRWalkRunFinish = null;
        int runRecordBeanGoal = 0;
        java.lang.String runRecordBeanHourJavaLangString = null;
        java.lang.String runRecordBeanMintJavaLangString = null;
        float runRecordBeanCalorie = 0;
        java.lang.String runRecordBeanCalorieJavaLangString = null;
        java.lang.String runRecordBeanStepJavaLangString = null;
        int runRecordBeanStep = 0;
        int runRecordBeanHour = 0;
        int runRecordBeanMint = 0;

        // 0x3 tests bit 0 or bit 1, so both a new bean and invalidateAll recompute all seven
        // values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every number stays 0: the int fields display as "0", and kilom
                // and calorie, being floats, display as "0.0". With a bean, for example a calorie
                // of 2.5f shows as "2.5". For perc 40, the description string is the
                // walk_run_finish text, then "40", then the walk_run_finish_numb text, and that
                // string is formatted together with goal.
                if (runRecordBean != null) {
                    // read runRecordBean.hour
                    runRecordBeanHour = runRecordBean.getHour();
                    // read runRecordBean.kilom
                    runRecordBeanKilom = runRecordBean.getKilom();
                    // read runRecordBean.goal
                    runRecordBeanGoal = runRecordBean.getGoal();
                    // read runRecordBean.mint
                    runRecordBeanMint = runRecordBean.getMint();
                    // read runRecordBean.calorie
                    runRecordBeanCalorie = runRecordBean.getCalorie();
                    // read runRecordBean.step
                    runRecordBeanStep = runRecordBean.getStep();
                    // read runRecordBean.perc
                    runRecordBeanPerc = runRecordBean.getPerc();
                }


                // read String.valueOf(runRecordBean.hour)
                runRecordBeanHourJavaLangString = java.lang.String.valueOf(runRecordBeanHour);
                // read String.valueOf(runRecordBean.kilom)
                runRecordBeanKilomJavaLangString = java.lang.String.valueOf(runRecordBeanKilom);
                // read String.valueOf(runRecordBean.mint)
                runRecordBeanMintJavaLangString = java.lang.String.valueOf(runRecordBeanMint);
                // read String.valueOf(runRecordBean.calorie)
                runRecordBeanCalorieJavaLangString = java.lang.String.valueOf(runRecordBeanCalorie);
                // read String.valueOf(runRecordBean.step)
                runRecordBeanStepJavaLangString = java.lang.String.valueOf(runRecordBeanStep);
                // read R.string.walk_run_finish
                tvRunDescGetResourcesGetStringRWalkRunFinish = tvRunDesc.getResources().getString(R.string.walk_run_finish);
                // walk_run_finish + perc + walk_run_finish_numb, formatted with the goal
                tvRunDescAndroidStringWalkRunFinishAndroidStringWalkRunFinishNumb = NumberText.format(LogText.newBuilder(tvRunDescGetResourcesGetStringRWalkRunFinish + runRecordBeanPerc)
                        .append(tvRunDesc.getResources().getString(R.string.walk_run_finish_numb)).toString(), runRecordBeanGoal);
        }
        // Repeats the same mask, so the views are written only when the values above were just
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The progress bar's maximum follows goal, which is 0 when the bean is null.
            this.circleProgressBar.setMaxValue(runRecordBeanGoal);
            // The step count, distance, calorie, hour and minute fields are written as the plain
            // strings built above, with no units added.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountRun, runRecordBeanStepJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRunDesc, tvRunDescAndroidStringWalkRunFinishAndroidStringWalkRunFinishNumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRunDistance, runRecordBeanKilomJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRunKcal, runRecordBeanCalorieJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRunTimeHour, runRecordBeanHourJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRunTimeMinutes, runRecordBeanMintJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): runRecordBean
        flag 1 (0x2L): null
    flag mapping end*/
}
