/*
 * Binds numb into a formatted residue message on the monopoly screen. The constructor maps tagged
 * views into slots and passes the id views to the parent. It keeps the root and the message
 * TextView privately, then schedules a first pass. setNumb and invalidateAll set dirty bits and
 * request a rebind. executeBindings clears them under the lock, formats the lottery_residue_time
 * string with numb and writes the result.
 */
package com.obvadex.lottery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvadex.lottery.R;

public class LotteryActivityMonopolyBindingImpl extends LotteryActivityMonopolyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 8 come from view ids. Slot 0 is the root and slot 1 is the message TextView,
        // which is located by its binding tag and has no public field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_font, 3);
        sViewsWithIds.put(R.id.grid_view, 4);
        sViewsWithIds.put(R.id.iv_plate, 5);
        sViewsWithIds.put(R.id.iv_dice, 6);
        sViewsWithIds.put(R.id.iv_plate_hand, 7);
        sViewsWithIds.put(R.id.iv_flag, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LotteryActivityMonopolyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots are indices 0 to 8, matching the largest slot in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LotteryActivityMonopolyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor. For example, slot 4 becomes gridView and slot
        // 8 becomes ivFlag.
        super(bindingComponent, root, 0
            , (com.obvadex.lottery.widget.EighteenGridView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone requests a full refresh and still meets the 0x3 mask, so the
                // message is rebuilt.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the id shared with notifyPropertyChanged in setNumb. Other ids return false,
        // meaning the variable was not applied.
        if (26 == variableId) {
            setNumb((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNumb(@Nullable Integer Numb) {
        this.mNumb = Numb;
        synchronized(this) {
            // Under the lock, so a concurrent executeBindings either sees this bit or leaves it
            // set for a later pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one synchronized step, so updates that arrive during
        // formatting trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer numb = mNumb;
        java.lang.String stringFormatResourcesGetStringRString = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // The format string is read from the TextView's current resources on every pass,
                // so it follows that view's configuration.
                android.content.res.Resources mboundView1GetResources = mboundView1.getResources();
                java.lang.String mboundView1GetResourcesGetStringRString = mboundView1GetResources.getString(R.string.lottery_residue_time);

                    // Unlike the luck wheel binding, numb is passed without unboxing, so a null
                    // count reaches String.format as null.
                    stringFormatResourcesGetStringRString = java.lang.String.format(mboundView1GetResourcesGetStringRString, numb);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text is set for either dirty bit, so invalidateAll reapplies it even when numb
            // is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringFormatResourcesGetStringRString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): numb
        flag 1 (0x2L): null
    flag mapping end*/
}
