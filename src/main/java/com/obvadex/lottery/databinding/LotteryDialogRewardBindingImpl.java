/*
 * Concrete binding for the reward dialog that resolves the layout's views once and records changed
 * variables as bits in mDirtyFlags. Bit 1 is showAd, bit 2 is titleName, bit 4 is submitName and
 * bit 8 means everything. Each setter, including those reached through setVariable, writes its
 * field, ORs in its bit under the object lock and requests a rebind. executeBindings takes a
 * snapshot of the flags and clears them. It then updates only the ad player's visibility, the
 * title text or the button text, depending on which bits were set.
 */
package com.obvadex.lottery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvadex.lottery.R;

public class LotteryDialogRewardBindingImpl extends LotteryDialogRewardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 marks every bit dirty until the constructor's invalidateAll narrows the flags
     * to 8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 1 to 3 are not listed
        // because those views are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_draw_reward_icon, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.tv_reward, 6);
        sViewsWithIds.put(R.id.tv_reward_unit, 7);
        sViewsWithIds.put(R.id.fl_double, 8);
        sViewsWithIds.put(R.id.fl_ad_container, 9);
    }

    public LotteryDialogRewardBindingImpl(@Nullable DataBindingComponent dataBinding, @NonNull View v) {
        // 10 is the array size: slot 0 holds the root and slots 1 to 9 hold the child views.
        this(dataBinding, v, ViewDataBinding.mapBindings(dataBinding, v, 10, sIncludes, sViewsWithIds));
    }

    private LotteryDialogRewardBindingImpl(DataBindingComponent dataBinding, View v, Object[] objects) {
        // Slot 1 is the title, 2 the ad player, 3 the button text and 4 to 9 the id-mapped views.
        // localFieldCount is 0 because no variable is observed for field changes.
        super(dataBinding, v, 0, (FrameLayout) objects[9], (ImageView) objects[8], (ImageView) objects[2], (ImageView) objects[5], (ImageView) objects[4], (TextView) objects[1], (TextView) objects[3], (TextView) objects[6], (TextView) objects[7]);
        // Clears the tags that mapBindings used to locate these views.
        this.ivAdPlayer.setTag((String)null);
        this.mboundView0 = (RelativeLayout) objects[0];
        this.mboundView0.setTag((String)null);
        this.titleTv.setTag((String)null);
        this.tvBtnText.setTag((String)null);
        this.setRootTag(v);
        // Forces the first binding pass to write every bound property.
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable is registered as an observable, so no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    public void setShowAd(@Nullable Boolean showAd) {
        this.mShowAd = showAd;
        // The lock guards mDirtyFlags against executeBindings, which reads and clears the flags
        // under the same monitor.
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // 40 is the id that setVariable routes to this setter; notifying it lets property
        // observers of this binding see the change.
        this.notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setSubmitName(@Nullable String submitName) {
        this.mSubmitName = submitName;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setTitleName(@Nullable String titleName) {
        this.mTitleName = titleName;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking a snapshot and then resetting means a setter that runs during this pass sets a
        // fresh bit and triggers another pass, so its update is not lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int showAdAndroidVieVISIBLEIvAdPlayer = 0;
        Boolean showAd = this.mShowAd;
        String titleName = this.mTitleName;
        String submitName = this.mSubmitName;
        // Mask 9 is the showAd bit 1 plus the all bit 8.
        long showAdNotbooleanBoo = dirtyFlags & 9L;
        boolean showAdNotbooleanBool = false;
        if (showAdNotbooleanBoo != 0L) {
            // safeUnbox turns null into false, so a null showAd hides the player.
            showAdNotbooleanBool = ViewDataBinding.safeUnbox(showAd);
            int showAdAndroidVieVISIBLEIvAd;
            if (showAdNotbooleanBoo != 0L) {
                if (showAdNotbooleanBool) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // 0 and 8 are View.VISIBLE and View.GONE: true gives 0, while false or null gives 8.
            if (showAdNotbooleanBool) {
                showAdAndroidVieVISIBLEIvAd = 0;
            } else {
                showAdAndroidVieVISIBLEIvAd = 8;
            }

            showAdAndroidVieVISIBLEIvAdPlayer = showAdAndroidVieVISIBLEIvAd;
        }

        // Mask 10 is titleName bit 2 plus bit 8, and mask 12 is submitName bit 4 plus bit 8. For
        // example, after only setTitleName the flags are 2, so only the title text is rewritten.
        long titleNameDirty = dirtyFlags & 10L;
        long submitNameDirty = dirtyFlags & 12L;
        if ((dirtyFlags & 9L) != 0L) {
            this.ivAdPlayer.setVisibility(showAdAndroidVieVISIBLEIvAdPlayer);
        }

        if (titleNameDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleTv, titleName);
        }

        if (submitNameDirty != 0L) {
            TextViewBindingAdapter.setText(this.tvBtnText, submitName);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Because 8 is inside every mask in executeBindings, it
            // alone makes the next pass write all three properties.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Dispatches by variable id to the typed setter; a value of the wrong type throws
        // ClassCastException at the cast. Unknown ids return false without changing any state.
        boolean result = true;
        if (40 == variableId) {
            this.setShowAd((Boolean)value);
        } else if (49 == variableId) {
            this.setTitleName((String)value);
        } else {
            if (47 != variableId) {
                result = false;
                return result;
            }

            this.setSubmitName((String)value);
        }

        result = true;
        return result;
    }
}
