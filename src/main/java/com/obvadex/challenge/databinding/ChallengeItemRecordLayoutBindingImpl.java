/*
 * Keeps four text views of a record row in step with one observable bean, showing its gold, reach
 * and jackpot counts as decimal text plus its issue string. Setting the bean, or the bean
 * reporting a property change, sets bits in a dirty mask under this object's lock and schedules a
 * rebind. executeBindings then takes and clears that mask and refreshes only the views whose bits
 * are set. Bit 0x1 marks the whole bean, bits 0x2 to 0x10 each mark one property, and 0x20 forces
 * a full refresh.
 */
package com.obvadex.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.challenge.R;

public class ChallengeItemRecordLayoutBindingImpl extends ChallengeItemRecordLayoutBinding {

    /**
     * No included layouts; sViewsWithIds maps view ids to slots 5 to 8 of the bindings array,
     * while slots 0 to 4 hold the root and the four views whose tags are cleared below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusStr_tv, 5);
        sViewsWithIds.put(R.id.item_people_view, 6);
        sViewsWithIds.put(R.id.item_total_award_view, 7);
        sViewsWithIds.put(R.id.item_award_view, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChallengeItemRecordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the total slot count, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChallengeItemRecordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable-field slot is reserved, used as slot 0 for the bean; array entries are
        // passed in the parent's parameter order, so reordering them attaches views to the wrong
        // fields.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.itemAwardCountView.setTag(null);
        this.itemPeopleCountView.setTag(null);
        this.itemTotalAwardCountView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleItemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setters and change callbacks racing with
        // executeBindings; 0x20 alone suffices because every mask there includes it.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value before the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is applied; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (5 == variableId) {
            setBean((com.obvadex.challenge.bean.ChallengeQualifyingRecord.HistoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.obvadex.challenge.bean.ChallengeQualifyingRecord.HistoryBean Bean) {
        // Registering the bean in slot 0 routes its later property changes to onFieldChange; bit
        // 0x1 then marks all four views stale.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.obvadex.challenge.bean.ChallengeQualifyingRecord.HistoryBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.obvadex.challenge.bean.ChallengeQualifyingRecord.HistoryBean Bean, int fieldId) {
        // Property ids map to bits: 0 to 0x1, 15 to 0x2, 34 to 0x4, 17 to 0x8, 12 to 0x10; the
        // masks in executeBindings tie these to the issue, reach, jackpot and gold views. Unknown
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving mid-bind sets a fresh bit and
        // causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanGold = null;
        java.lang.String beanReach = null;
        int beanGetReach = 0;
        java.lang.String beanIssue = null;
        com.obvadex.challenge.bean.ChallengeQualifyingRecord.HistoryBean Bean = mBean;
        java.lang.String beanJackpot = null;
        int beanGetGold = 0;
        int beanGetJackpot = 0;

        // Each mask is 0x1 plus 0x20 plus one property bit, e.g. 0x31 for gold. A reach change
        // leaves dirtyFlags at 0x4, which only 0x25 matches, so only the people-count view is
        // rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {
            // With a null bean the counts read as 0 and show as "0", and the issue text becomes
            // null.
            if ((dirtyFlags & 0x31L) != 0) {
                // read bean.gold
                beanGetGold = (Bean != null) ? Bean.getGold() : 0;
                // read (bean.gold)
                beanGold = java.lang.String.valueOf(beanGetGold);
            }
            if ((dirtyFlags & 0x25L) != 0) {
                // read bean.reach
                beanGetReach = (Bean != null) ? Bean.getReach() : 0;
                // read (bean.reach)
                beanReach = java.lang.String.valueOf(beanGetReach);
            }
            if ((dirtyFlags & 0x29L) != 0) {
                // read bean.jackpot
                beanGetJackpot = (Bean != null) ? Bean.getJackpot() : 0;
                // read (bean.jackpot)
                beanJackpot = java.lang.String.valueOf(beanGetJackpot);
            }
            if ((dirtyFlags & 0x23L) != 0) {
                // read bean.issue
                beanIssue = Bean != null ? Bean.getIssue() : null;
            }
        }
        // Each write uses the same mask as its read above, so a view never receives a value that
        // was not computed in this pass.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAwardCountView, beanGold);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPeopleCountView, beanReach);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTotalAwardCountView, beanJackpot);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleItemView, beanIssue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.issue
        flag 2 (0x4L): bean.reach
        flag 3 (0x8L): bean.jackpot
        flag 4 (0x10L): bean.gold
        flag 5 (0x20L): null
    flag mapping end*/
}
