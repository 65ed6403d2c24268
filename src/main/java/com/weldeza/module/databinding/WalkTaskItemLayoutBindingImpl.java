/*
 * Binds one walk-task bean to a task row: description, title, a "[done/total]" counter, a "+value"
 * reward label, the submit button and background drawables, and an optional ad icon. Setting the
 * bean, or a change the bean reports, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits, reads the bean once and writes every view in
 * one pass. invalidateAll forces that pass without a new bean, and the constructor calls it so the
 * first bind fills every view.
 */
package com.weldeza.module.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.walk.common.util.ChannelInfo;
import com.app.walk.common.util.ErrorMessages;
import com.app.walk.common.util.StringUtil3;
import com.weldeza.module.R;

public class WalkTaskItemLayoutBindingImpl extends WalkTaskItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the logo image is found by a plain view id, and this entry puts it at slot 7 of the
        // 8-slot array built in the public constructor; the other views are found through the
        // layout's binding tags.
        sViewsWithIds.put(R.id.image_logo, 7);
    }

    /**
     * Bit 0x1 means the bean changed and 0x2 means a full refresh. Starting at all ones keeps
     * hasPendingBindings true until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView descText;

    public WalkTaskItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots: slot 0 is the root, the tagged views take slots 1 to 6, and
        // the logo takes slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WalkTaskItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 1 is the number of observed local fields; only the bean is registered, under local
        // id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag after its view is mapped removes the binding marker the layout placed
        // on it.
        this.rootLayout.setTag(null);
        this.descText = (android.widget.TextView) bindings[2];
        this.descText.setTag(null);
        this.submitBtn.setTag(null);
        this.titleNumb.setTag(null);
        this.titleView.setTag(null);
        this.viewBg.setTag(null);
        this.wardCountTv.setTag(null);
        setRootTag(root);
        // Marks the whole row dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing; dropping a pending 0x1 is harmless because
                // executeBindings treats 0x1 and 0x2 the same way through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the bean's variable id. Any other id returns false so the caller knows the value
        // was not taken, and a value of another type fails the cast with a ClassCastException.
        if (5 == variableId) {
            setBean((com.weldeza.module.bean.WalkTaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.weldeza.module.bean.WalkTaskBean Bean) {
        // Registering under local id 0 moves the change listener from any previous bean to this
        // one, so only the current bean's notifications reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces that the bean variable was replaced, then schedules executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.weldeza.module.bean.WalkTaskBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.weldeza.module.bean.WalkTaskBean Bean, int fieldId) {
        // Only a notification with field id 0 marks the row dirty; a notification naming one
        // property returns false and triggers nothing here.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while views are being
            // written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanGetDesc = null;
        java.lang.String beanGetValue = null;
        int beanGetDoneNum = 0;
        int beanGetTotalNum = 0;
        int beanGetStatus = 0;
        int beanGetAction = 0;
        java.lang.String beanGetTitle = null;
        java.lang.String wardCountText = null;
        java.lang.String titleNumbText = null;
        boolean beanTotalNumIsZero = false;
        boolean hasFinishedTask = false;
        boolean beanStatusTwo = false;
        boolean beanActionNotSix = false;
        boolean beanActionNotTwo = false;
        boolean beanActionNotThree = false;
        boolean showAdIcon = false;
        Drawable submitBtnBackground = null;
        Drawable submitBtnDrawableLeft = null;
        Drawable viewBgBackground = null;
        int beanTotalNumIsZeroViewGONEViewVISIBLE = 0;
        // Read once into a local so every value in this pass comes from the same bean even if
        // setBean runs meanwhile.
        com.weldeza.module.bean.WalkTaskBean Bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the getters are skipped and the defaults above apply: totalNum
                // 0 hides the counter, status 0 selects the unfinished drawables, and no ad icon
                // is shown.
                if (Bean != null) {
                    // read bean.desc
                    beanGetDesc = Bean.getDesc();
                    // read bean.value
                    beanGetValue = Bean.getValue();
                    // read bean.doneNum
                    beanGetDoneNum = Bean.getDoneNum();
                    // read bean.totalNum
                    beanGetTotalNum = Bean.getTotalNum();
                    // read bean.title
                    beanGetTitle = Bean.getTitle();
                    // read bean.status
                    beanGetStatus = Bean.getStatus();
                    // read bean.action
                    beanGetAction = Bean.getAction();
                }

                // "+" + bean.value
                wardCountText = ErrorMessages.concat("+", beanGetValue);
                // "[" + bean.doneNum
                java.lang.String doneNumText = StringUtil3.concat("[", beanGetDoneNum);
                // read bean.totalNum == 0
                beanTotalNumIsZero = (beanGetTotalNum) == (0);
                // read bean.status == 1
                hasFinishedTask = (beanGetStatus) == (1);
                // read bean.status == 2
                beanStatusTwo = (beanGetStatus) == (2);
                // read bean.action != 6
                beanActionNotSix = (beanGetAction) != (6);
                // read bean.action != 2
                beanActionNotTwo = (beanGetAction) != (2);
                // read bean.action != 3
                beanActionNotThree = (beanGetAction) != (3);

                if(beanTotalNumIsZero) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(hasFinishedTask) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }
                // With doneNum 3 and totalNum 5 the counter is built from the pieces "[", 3, "/",
                // 5 and "]" in that order through the two concat helpers.
                java.lang.String doneNumSlashText = ErrorMessages.concat(doneNumText, "/");

                // read bean.totalNum == 0 ? View.GONE : View.VISIBLE
                beanTotalNumIsZeroViewGONEViewVISIBLE = (beanTotalNumIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read bean.status == 1 ? AppCompatResources.getDrawable(submitBtn.getContext(), R.drawable.walk_task_submit_finish_sp) : AppCompatResources.getDrawable(submitBtn.getContext(), R.drawable.walk_task_submit_sp)
                submitBtnBackground = AppCompatResources.getDrawable(submitBtn.getContext(), (hasFinishedTask) ? (R.drawable.walk_task_submit_finish_sp) : (R.drawable.walk_task_submit_sp));
                // read bean.status == 1 ? AppCompatResources.getDrawable(viewBg.getContext(), R.drawable.walk_task_submit_finish_sp) : AppCompatResources.getDrawable(viewBg.getContext(), R.drawable.walk_task_submit_sp)
                viewBgBackground = AppCompatResources.getDrawable(viewBg.getContext(), (hasFinishedTask) ? (R.drawable.walk_task_submit_finish_sp) : (R.drawable.walk_task_submit_sp));
                // read bean.status == 2 && ad enabled
                boolean beanStatusTwoWithAd = beanStatusTwo & ChannelInfo.adEnabled;
                // "[" + bean.doneNum + "/" + bean.totalNum + "]"
                titleNumbText = ErrorMessages.concat(StringUtil3.concat(doneNumSlashText, beanGetTotalNum), "]");
                // read bean.action != 3 && bean.action != 2 && bean.status == 2 && ad enabled && bean.action != 6
                showAdIcon = (beanActionNotThree) && (beanActionNotTwo) && (beanStatusTwoWithAd) && (beanActionNotSix);
            if((dirtyFlags & 0x3L) != 0) {
                if(showAdIcon) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
                // The ad icon needs status 2, ChannelInfo.adEnabled, and an action other than 2, 3
                // or 6. For example, status 2 and action 1 with ads enabled give base_ad_icon,
                // while action 3 gives null and leaves the button with no left drawable. adEnabled
                // is read only when a pass runs; changing it alone does not mark this row dirty.
                submitBtnDrawableLeft = (showAdIcon) ? (AppCompatResources.getDrawable(submitBtn.getContext(), R.drawable.base_ad_icon)) : (null);
        }

        // Views are written only when the bean changed or a full refresh was requested.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.descText, beanGetDesc);
            // Status 1 selects the finish drawable for both the button and viewBg; every other
            // status, including 0 from a null bean, selects walk_task_submit_sp.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.submitBtn, submitBtnBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.submitBtn, submitBtnDrawableLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleNumb, titleNumbText);
            // Visibility depends on totalNum alone: 0 gives GONE and any other value gives
            // VISIBLE, so a negative total still shows the counter.
            this.titleNumb.setVisibility(beanTotalNumIsZeroViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, beanGetTitle);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewBg, viewBgBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wardCountTv, wardCountText);
        }
    }
}
