/*
 * Binds numb to the residue count text of the luck wheel screen. Construction maps the layout's
 * tagged views into slots, hands them to the parent constructor and calls invalidateAll to
 * schedule a first pass. setNumb and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and writes the count
 * text whenever either bit was set. setVariable lets generic code reach setNumb by variable id.
 */
package com.obvadex.lottery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvadex.lottery.R;

public class LotteryActivityLuckWheelBindingImpl extends LotteryActivityLuckWheelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 is
        // the count TextView, which has no id here and is found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_font, 3);
        sViewsWithIds.put(R.id.cl_residue_num, 4);
        sViewsWithIds.put(R.id.tv_residue_num_hint, 5);
        sViewsWithIds.put(R.id.marquee_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LotteryActivityLuckWheelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are indices 0 to 6: the root, the tagged count text, then the five id views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LotteryActivityLuckWheelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor. For example, slot 4
        // (cl_residue_num) becomes clResidueNum and slot 1 becomes tvResidueNum.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.obvadex.lottery.widget.marqueedraw.MarqueeDrawView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags that located the bound views are cleared, so they no longer hold binding markers.
        this.mboundView0.setTag(null);
        this.tvResidueNum.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the count text is written even if setNumb is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the refresh bit 0x2. That bit falls
                // inside the 0x3 mask in executeBindings, so the pass that follows writes the
                // text.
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
        // 26 is the id under which numb is registered, and setNumb passes the same id to
        // notifyPropertyChanged.
        if (26 == variableId) {
            setNumb((Integer) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNumb(@Nullable Integer Numb) {
        this.mNumb = Numb;
        synchronized(this) {
            // Sets bit 0x1 under the same lock that executeBindings uses to read and clear the
            // flags, so no change is lost between the two.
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
        // Copies the flags and resets them atomically. A setNumb that runs during the pass sets a
        // fresh bit and so causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer numb = mNumb;
        java.lang.String stringNumbJavaLangStringEmpty = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // a null count is shown as 0
                stringNumbJavaLangStringEmpty = java.lang.String.valueOf(ViewDataBinding.safeUnbox(numb));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs for either dirty bit, so a full refresh rewrites the text even when numb
            // did not change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResidueNum, stringNumbJavaLangStringEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): numb
        flag 1 (0x2L): null
    flag mapping end*/
}
