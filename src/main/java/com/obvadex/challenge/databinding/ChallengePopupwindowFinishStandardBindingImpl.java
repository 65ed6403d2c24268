/*
 * Fills the title text of the finish-standard popup by formatting a string resource with the issue
 * string. setIssueStr stores the value, sets bit 0x1 of a lock-guarded dirty mask and schedules a
 * rebind; executeBindings takes and clears the mask and rewrites the title whenever bit 0x1 or the
 * full-refresh bit 0x2 is set. No observable fields are registered, so field-change callbacks
 * never mark anything dirty.
 */
package com.obvadex.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.challenge.R;

public class ChallengePopupwindowFinishStandardBindingImpl extends ChallengePopupwindowFinishStandardBinding {

    /**
     * Slots 2 to 7 come from view ids; slot 0 is the root and slot 1, the title view, is the only
     * other slot outside this table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.notice, 4);
        sViewsWithIds.put(R.id.ok, 5);
        sViewsWithIds.put(R.id.standard_finish_image, 6);
        sViewsWithIds.put(R.id.close_image, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ChallengePopupwindowFinishStandardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChallengePopupwindowFinishStandardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable-field slots; entries follow the parent's parameter order, e.g. slot 7
        // becomes closeImage and slot 1 titleGoldTv.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root and the title view had mapping tags to clear; invalidateAll queues the
        // first bind.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleGoldTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask, forcing the title to be rebuilt.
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
        // Only variable id 16 is applied; other ids return false.
        if (16 == variableId) {
            setIssueStr((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIssueStr(@Nullable java.lang.String IssueStr) {
        // Value stored before flagging so the scheduled pass reads it.
        this.mIssueStr = IssueStr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a later setter call triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String issueStr = mIssueStr;
        java.lang.String issueStrJavaLangStringTitleGoldTvAndroidStringChallengeFaileIssueStr = null;
        java.lang.String issueStrJavaLangStringFormatTitleGoldTvGetResourcesGetStringRidChallengeFaileIssueStrIssueStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The resource is read through the title view's resources on each pass, then
                // issueStr is substituted by String.format.
                issueStrJavaLangStringTitleGoldTvAndroidStringChallengeFaileIssueStr = titleGoldTv.getResources().getString(R.string.challenge_faile_issue_str);


                issueStrJavaLangStringFormatTitleGoldTvGetResourcesGetStringRidChallengeFaileIssueStrIssueStr = java.lang.String.format(issueStrJavaLangStringTitleGoldTvAndroidStringChallengeFaileIssueStr, issueStr);
        }
        // Uses the same mask as the rebuild, so the formatted text is always computed before it is
        // written.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleGoldTv, issueStrJavaLangStringFormatTitleGoldTvGetResourcesGetStringRidChallengeFaileIssueStrIssueStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): issueStr
        flag 1 (0x2L): null
    flag mapping end*/
}
