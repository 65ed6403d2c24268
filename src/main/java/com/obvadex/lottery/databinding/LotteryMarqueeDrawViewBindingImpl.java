/*
 * Concrete binding for the marquee draw layout that only locates views. It maps eleven ids to
 * slots of a twelve-element array and hands those views to the parent constructor. It has no
 * variables or expressions, so its dirty flag only records that a pass is pending, and
 * executeBindings simply clears it.
 */
package com.obvadex.lottery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.lottery.R;
import com.obvadex.lottery.widget.marqueedraw.MarqueeDrawItemView;

public class LotteryMarqueeDrawViewBindingImpl extends LotteryMarqueeDrawViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, which mapBindings fills without an id entry; the listed
        // ids take slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item1, 1);
        sViewsWithIds.put(R.id.item2, 2);
        sViewsWithIds.put(R.id.item3, 3);
        sViewsWithIds.put(R.id.item4, 4);
        sViewsWithIds.put(R.id.rl_start, 5);
        sViewsWithIds.put(R.id.tv_start, 6);
        sViewsWithIds.put(R.id.tv_max_times, 7);
        sViewsWithIds.put(R.id.item6, 8);
        sViewsWithIds.put(R.id.item7, 9);
        sViewsWithIds.put(R.id.item8, 10);
        sViewsWithIds.put(R.id.item9, 11);
    }

    public LotteryMarqueeDrawViewBindingImpl(@Nullable DataBindingComponent dataBinding, @NonNull View v) {
        // 12 slots: the root plus the eleven id-mapped views.
        this(dataBinding, v, ViewDataBinding.mapBindings(dataBinding, v, 12, sIncludes, sViewsWithIds));
    }

    private LotteryMarqueeDrawViewBindingImpl(DataBindingComponent dataBinding, View v, Object[] objects) {
        // tvMaxTimes takes slot 7 and tvStart takes slot 6 because the parent constructor lists
        // tvMaxTimes first.
        super(dataBinding, v, 0, (MarqueeDrawItemView) objects[1], (MarqueeDrawItemView) objects[2], (MarqueeDrawItemView) objects[3], (MarqueeDrawItemView) objects[4], (MarqueeDrawItemView) objects[8], (MarqueeDrawItemView) objects[9], (MarqueeDrawItemView) objects[10], (MarqueeDrawItemView) objects[11], (RelativeLayout) objects[5], (TextView) objects[7], (TextView) objects[6]);
        this.mboundView0 = (LinearLayout) objects[0];
        // Clears the root's tag after mapBindings has used it.
        this.mboundView0.setTag((String)null);
        this.setRootTag(v);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate; resetting the flag is what makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            this.mDirtyFlags = 0L;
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
            // 1 is the only flag value this binding uses.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // No variables are declared, so value is ignored and true is returned for any id.
        return true;
    }
}
