/*
 * Binds a fragment layout whose root LinearLayout holds an ad container and two included layouts,
 * and passes the next bean and challenge data bean down to the included next-layout binding.
 * Setters and observer callbacks record each change as a bit in mDirtyFlags and ask for a rebind.
 * executeBindings then copies and clears those bits, pushes only the values whose bits are set
 * into standardNextLayout, and runs both included bindings. invalidateAll marks everything for
 * refresh, and the constructor calls it once so that the first pass pushes both values.
 */
package com.obvadex.challenge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ChallengeFragmentStandardCenreredBindingImpl extends ChallengeFragmentStandardCenreredBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 and 2 are the two includes placed under it, and 3
        // is the ad container. The private constructor casts from these same indexes, so the two
        // must stay in step.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"challenge_standard_next_layout", "challenge_standard_run_layout"},
            new int[] {1, 2},
            new int[] {com.obvadex.challenge.R.layout.challenge_standard_next_layout,
                com.obvadex.challenge.R.layout.challenge_standard_run_layout});
        sViewsWithIds = new SparseIntArray();
        // The ad container has no binding expression and is located only by its view id, which is
        // why it goes in this id-to-slot map rather than in the includes.
        sViewsWithIds.put(com.obvadex.challenge.R.id.standard_ad_container, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChallengeFragmentStandardCenreredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the four-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChallengeFragmentStandardCenreredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observer slots, ids 0 to 4. It must cover every id used by
        // updateRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[3]
            , (com.obvadex.challenge.databinding.ChallengeStandardNextLayoutBinding) bindings[1]
            , (com.obvadex.challenge.databinding.ChallengeStandardRunLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each include is registered as contained by this binding, so its rebind requests go
        // through this binding and it runs from executeBindings.
        setContainedBinding(this.standardNextLayout);
        setContainedBinding(this.standardRunLayout);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // This runs last because invalidateAll calls into both includes, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than ORed. 0x20 alone passes both masks in
                // executeBindings (0x20 & 0x30 and 0x20 & 0x24 are non-zero), so every forwarded
                // value gets pushed.
                mDirtyFlags = 0x20L;
        }
        standardNextLayout.invalidateAll();
        standardRunLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock first, then each include; a pending
        // bit anywhere counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (standardNextLayout.hasPendingBindings()) {
            return true;
        }
        if (standardRunLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The three variable ids route to typed setters. An unknown id returns false and changes
        // nothing, and a value of the wrong type fails the cast.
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
        // This only stores the value. It sets no dirty bit and requests no rebind, and
        // executeBindings never reads mSignUP.
        this.mSignUP = SignUP;
    }
    @Override
    public void setNextBean(@Nullable com.obvadex.challenge.bean.ChallengeDataBean.NextBean NextBean) {
        // Moves observer slot 2 to the new bean, so a later change the bean reports reaches
        // onFieldChange case 2 and sets 0x4 again.
        updateRegistration(2, NextBean);
        this.mNextBean = NextBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Example: with only bit 0x4 set, the next pass passes the 0x24 mask but not 0x30, so only
        // setNextBean is called on standardNextLayout.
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
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so their observers follow the same lifecycle as this
        // binding.
        standardNextLayout.setLifecycleOwner(lifecycleOwner);
        standardRunLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id stands for one observed object and sets one dirty bit, as the flag
        // mapping lists. A true result means a rebind is needed; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStandardRunLayout((com.obvadex.challenge.databinding.ChallengeStandardRunLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSignUP((com.obvadex.challenge.bean.ChallengeSignUpPromptBean) object, fieldId);
            case 2 :
                return onChangeNextBean((com.obvadex.challenge.bean.ChallengeDataBean.NextBean) object, fieldId);
            case 3 :
                return onChangeStandardNextLayout((com.obvadex.challenge.databinding.ChallengeStandardNextLayoutBinding) object, fieldId);
            case 4 :
                return onChangeChallengeDataBean((com.obvadex.challenge.bean.ChallengeDataBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStandardRunLayout(com.obvadex.challenge.databinding.ChallengeStandardRunLayoutBinding StandardRunLayout, int fieldId) {
        // Only field id 0 marks the object dirty; any other id returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignUP(com.obvadex.challenge.bean.ChallengeSignUpPromptBean SignUP, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.obvadex.challenge.bean.ChallengeDataBean.NextBean nextBean = mNextBean;
        com.obvadex.challenge.bean.ChallengeDataBean challengeDataBean = mChallengeDataBean;
        // 0x30 is the challengeDataBean bit 0x10 plus the invalidate-all bit 0x20; either one
        // pushes the data bean.
        if ((dirtyFlags & 0x30L) != 0) {
            standardNextLayout.setChallengeDataBean(challengeDataBean);
        }
        // 0x24 is the nextBean bit 0x4 plus 0x20. Bits 0x1, 0x2 and 0x8 pass neither mask.
        if ((dirtyFlags & 0x24L) != 0) {
            standardNextLayout.setNextBean(nextBean);
        }
        // Both includes run on every pass, whatever the bits read above.
        executeBindingsOn(standardNextLayout);
        executeBindingsOn(standardRunLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): standardRunLayout
        flag 1 (0x2L): signUP
        flag 2 (0x4L): nextBean
        flag 3 (0x8L): standardNextLayout
        flag 4 (0x10L): challengeDataBean
        flag 5 (0x20L): null
    flag mapping end*/
}
