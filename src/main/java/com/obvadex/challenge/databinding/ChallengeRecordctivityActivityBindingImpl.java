/*
 * Implements the record-screen binding: it gathers the layout's views into a slot-indexed array,
 * keeps a six-bit dirty mask, and in executeBindings writes four integer properties of the bean as
 * decimal text into four TextViews. setBean and property-change callbacks from the bean only set
 * bits and request a rebind; executeBindings does the later work after taking a snapshot of the
 * mask under the instance lock and clearing it. Each TextView is refreshed only when the bean
 * itself, the property it shows or the full-refresh flag is marked, and invalidateAll sets that
 * flag for the first pass.
 */
package com.obvadex.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obvadex.challenge.R;

/**
 * Slots 0 to 4 hold the root and the four TextViews that receive bean values, and their tags are
 * cleared in the constructor once they are mapped.
 */
public class ChallengeRecordctivityActivityBindingImpl extends ChallengeRecordctivityActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets no include bookkeeping.
        sIncludes = null;
        // Maps each id-only view to its slot, 5 to 12, after the five slots taken by the root and
        // the value-bound TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_top, 5);
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.top_bg_view, 7);
        sViewsWithIds.put(R.id.title_top_tv, 8);
        sViewsWithIds.put(R.id.hint_max_gold_tv, 9);
        sViewsWithIds.put(R.id.hint_max_count_tv, 10);
        sViewsWithIds.put(R.id.hint_max_step_tv, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChallengeRecordctivityActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the total slot count, covering slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ChallengeRecordctivityActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observed object, the bean, which is registered at index 0 in
        // setBean. Arguments follow the base constructor's order, not slot order, so
        // hintMaxCountTv comes from slot 10.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.obvadex.common.view.BaseTitleBar) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            );
        this.maxCountTv.setTag(null);
        this.maxGoldTv.setTag(null);
        this.maxStepTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleGoldTotalTv.setTag(null);
        // Attaches this binding to the root view so a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Forces a first pass even if setBean is never called, and with a null bean all four texts
        // then show 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with flag 5 (0x20), which every text condition includes, so
                // all four texts are rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the bean variable; any other id returns false and leaves the binding
        // unchanged.
        if (5 == variableId) {
            setBean((com.obvadex.challenge.bean.ChallengeQualifyingRecord.BaseInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.obvadex.challenge.bean.ChallengeQualifyingRecord.BaseInfoBean Bean) {
        // Registers the new bean as observed slot 0 so its property changes reach onFieldChange,
        // and replacing the bean moves the registration away from the previous one.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Flag 0 appears in all four text masks, so a new bean refreshes every text.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its bean variable changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, the bean.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.obvadex.challenge.bean.ChallengeQualifyingRecord.BaseInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.obvadex.challenge.bean.ChallengeQualifyingRecord.BaseInfoBean Bean, int fieldId) {
        // Field id 0 means every property changed and marks the whole bean; the other ids each
        // mark one property per the flag mapping below: 51 total_gold, 21 max_gold, 35 record, 22
        // max_step.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown property ids return false, so they request no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock keeps any flags set by another
            // thread during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanMaxStepInt = null;
        java.lang.String beanMaxGoldInt = null;
        com.obvadex.challenge.bean.ChallengeQualifyingRecord.BaseInfoBean bean = mBean;
        java.lang.String beanRecordInt = null;
        java.lang.String beanTotalGoldInt = null;
        java.lang.String beanMaxGoldInt0 = null;

        // 0x3f covers every defined flag, so with none set nothing is computed.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is bean, max_step or full refresh; a max_step change alone sets 0x10, which
            // passes only this test and the matching setText below and leaves the other three
            // texts untouched.
            if ((dirtyFlags & 0x31L) != 0) {
                    int beanMaxStep = 0;
                    if (bean != null) {
                        // read bean.max_step
                        beanMaxStep = bean.getMax_step();
                    }
                // String.valueOf gives plain decimal without grouping, so 1500 becomes "1500", and
                // a null bean yields "0".
                beanMaxStepInt = java.lang.String.valueOf(beanMaxStep);
            }
            // 0x29 is bean, record or full refresh.
            if ((dirtyFlags & 0x29L) != 0) {
                    int beanRecord = 0;
                    if (bean != null) {
                        // read bean.record
                        beanRecord = bean.getRecord();
                    }
                beanRecordInt = java.lang.String.valueOf(beanRecord);
            }
            // 0x23 is bean, total_gold or full refresh.
            if ((dirtyFlags & 0x23L) != 0) {
                    int beanTotalGold = 0;
                    if (bean != null) {
                        // read bean.total_gold
                        beanTotalGold = bean.getTotal_gold();
                    }
                beanTotalGoldInt = java.lang.String.valueOf(beanTotalGold);
            }
            // 0x25 is bean, max_gold or full refresh.
            if ((dirtyFlags & 0x25L) != 0) {
                    int beanMaxGold = 0;
                    if (bean != null) {
                        // read bean.max_gold
                        beanMaxGold = bean.getMax_gold();
                    }
                beanMaxGoldInt = java.lang.String.valueOf(beanMaxGold);
            }

                // The maxGoldTv update reads this copy, which holds the same value.
                beanMaxGoldInt0 = beanMaxGoldInt;
        }
        // The same masks gate each setText, so a string is written only when it was computed
        // above, and the adapter skips the write when the text is already equal.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxCountTv, beanRecordInt);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxGoldTv, beanMaxGoldInt0);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxStepTv, beanMaxStepInt);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleGoldTotalTv, beanTotalGoldInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.total_gold
        flag 2 (0x4L): bean.max_gold
        flag 3 (0x8L): bean.record
        flag 4 (0x10L): bean.max_step
        flag 5 (0x20L): null
    flag mapping end*/
}
