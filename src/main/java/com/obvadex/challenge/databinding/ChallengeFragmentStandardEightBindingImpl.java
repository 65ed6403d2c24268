/*
 * Binds the eight-variant fragment layout: a root LinearLayout with an ad container, an included
 * next layout and an included run-eight layout. The next bean and challenge data bean are passed
 * down to the next-layout binding. Setters and observer callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings copies and clears the bits, forwards only the changed values,
 * then runs both includes. The flag bits for the signUP and run-eight slots are in a different
 * order than the bit for the same role elsewhere, so consult this file's flag mapping when
 * editing.
 */
package com.obvadex.challenge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ChallengeFragmentStandardEightBindingImpl extends ChallengeFragmentStandardEightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 is the next layout, 2 is the run-eight layout and 3 is the ad
        // container. The casts in the private constructor depend on these indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"challenge_standard_next_layout", "challenge_standard_run_eight_layout"},
            new int[] {1, 2},
            new int[] {com.obvadex.challenge.R.layout.challenge_standard_next_layout,
                com.obvadex.challenge.R.layout.challenge_standard_run_eight_layout});
        sViewsWithIds = new SparseIntArray();
        // The ad container is bound only by view id, so it is mapped to slot 3 here rather than
        // listed as an include.
        sViewsWithIds.put(com.obvadex.challenge.R.id.standard_ad_container, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChallengeFragmentStandardEightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChallengeFragmentStandardEightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, so slot 2 comes before slot 1. The
        // count 5 covers observer ids 0 to 4.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[3]
            , (com.obvadex.challenge.databinding.ChallengeStandardRunEightLayoutBinding) bindings[2]
            , (com.obvadex.challenge.databinding.ChallengeStandardNextLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both includes are marked as contained, so their rebinds are handled through this
        // binding's pass.
        setContainedBinding(this.standardNextEightLayout);
        setContainedBinding(this.standardNextLayout);
        setRootTag(root);
        // This runs after both include fields are set, because invalidateAll invalidates each
        // include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 replaces any earlier bits. It passes both masks in executeBindings, so both
                // beans get pushed.
                mDirtyFlags = 0x20L;
        }
        standardNextLayout.invalidateAll();
        standardNextEightLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has a bit set or either include has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (standardNextLayout.hasPendingBindings()) {
            return true;
        }
        if (standardNextEightLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 41, 25 and 6 go to the three setters; any other id returns false without effect.
        if (41 == variableId) {
            setSignUP((com.obvadex.challenge.bean.ChallengeSignUpPromptBean) variable);
        }
        else if (25 == variableId) {
            setNextBean((com.obvadex.challenge.bean.ChallengeDataBean.NextBean) variable);
        }
        else if (6 == variableId) {
            setChallengeDataBean((com.obvadex.challenge.bean.ChallengeDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignUP(@Nullable com.obvadex.challenge.bean.ChallengeSignUpPromptBean SignUP) {
        // This only stores the value. It sets no bit and requests no rebind, and no pass reads it.
        this.mSignUP = SignUP;
    }
    @Override
    public void setNextBean(@Nullable com.obvadex.challenge.bean.ChallengeDataBean.NextBean NextBean) {
        // Moves observer slot 4 to the new bean, so its later change reports go to onFieldChange
        // case 4 and set 0x10.
        updateRegistration(2, NextBean);
        this.mNextBean = NextBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Example: with bit 0x10 set alone, 0x10 & 0x30 is non-zero and 0x10 & 0x24 is zero, so
        // only setChallengeDataBean reaches standardNextLayout.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setChallengeDataBean(@Nullable com.obvadex.challenge.bean.ChallengeDataBean ChallengeDataBean) {
        updateRegistration(4, ChallengeDataBean);
        this.mChallengeDataBean = ChallengeDataBean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes share the owner that this binding is given.
        super.setLifecycleOwner(lifecycleOwner);
        standardNextLayout.setLifecycleOwner(lifecycleOwner);
        standardNextEightLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here slot 0 maps to bit 0x1 for signUP and slot 1 to bit 0x2 for the run-eight include.
        // A true result signals that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSignUP((com.obvadex.challenge.bean.ChallengeSignUpPromptBean) object, fieldId);
            case 1 :
                return onChangeStandardNextEightLayout((com.obvadex.challenge.databinding.ChallengeStandardRunEightLayoutBinding) object, fieldId);
            case 2 :
                return onChangeNextBean((com.obvadex.challenge.bean.ChallengeDataBean.NextBean) object, fieldId);
            case 3 :
                return onChangeStandardNextLayout((com.obvadex.challenge.databinding.ChallengeStandardNextLayoutBinding) object, fieldId);
            case 4 :
                return onChangeChallengeDataBean((com.obvadex.challenge.bean.ChallengeDataBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignUP(com.obvadex.challenge.bean.ChallengeSignUpPromptBean SignUP, int fieldId) {
        // Field ids other than 0 return false and set nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStandardNextEightLayout(com.obvadex.challenge.databinding.ChallengeStandardRunEightLayoutBinding StandardNextEightLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextBean(com.obvadex.challenge.bean.ChallengeDataBean.NextBean NextBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStandardNextLayout(com.obvadex.challenge.databinding.ChallengeStandardNextLayoutBinding StandardNextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChallengeDataBean(com.obvadex.challenge.bean.ChallengeDataBean ChallengeDataBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a change arriving mid-pass is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.obvadex.challenge.bean.ChallengeDataBean.NextBean nextBean = mNextBean;
        com.obvadex.challenge.bean.ChallengeDataBean challengeDataBean = mChallengeDataBean;
        // The challengeDataBean bit 0x10 or the invalidate-all bit 0x20 forwards the data bean.
        if ((dirtyFlags & 0x30L) != 0) {
            standardNextLayout.setChallengeDataBean(challengeDataBean);
        }
        // The nextBean bit 0x4 or 0x20 forwards the next bean. The include-only bits 0x1, 0x2 and
        // 0x8 forward nothing.
        if ((dirtyFlags & 0x24L) != 0) {
            standardNextLayout.setNextBean(nextBean);
        }
        // Both includes run on every pass, whether or not a value was forwarded.
        executeBindingsOn(standardNextLayout);
        executeBindingsOn(standardNextEightLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signUP
        flag 1 (0x2L): standardNextEightLayout
        flag 2 (0x4L): nextBean
        flag 3 (0x8L): standardNextLayout
        flag 4 (0x10L): challengeDataBean
        flag 5 (0x20L): null
    flag mapping end*/
}
