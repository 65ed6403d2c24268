/*
 * Fills the notice text of the apply-success popup by formatting a string resource with the issue
 * string. setIssueStr stores the value, sets bit 0x1 of a dirty mask under this object's lock and
 * schedules a rebind; executeBindings takes and clears the mask and, when bit 0x1 or the
 * full-refresh bit 0x2 is set, rebuilds and writes the notice text. No observable fields are
 * registered, so field-change callbacks never mark anything dirty.
 */
package com.obvadex.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.challenge.R;

public class ChallengePopupwindowApplySucessBindingImpl extends ChallengePopupwindowApplySucessBinding {

    /**
     * Slots 2 to 14 come from view ids; slot 0 is the root and slot 1, the notice view, is the
     * only other slot outside this table.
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
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.title_one_hint, 5);
        sViewsWithIds.put(R.id.title_two, 6);
        sViewsWithIds.put(R.id.title_two_hint, 7);
        sViewsWithIds.put(R.id.title_three, 8);
        sViewsWithIds.put(R.id.title_three_hint, 9);
        sViewsWithIds.put(R.id.title_four, 10);
        sViewsWithIds.put(R.id.title_four_hint, 11);
        sViewsWithIds.put(R.id.title_hint, 12);
        sViewsWithIds.put(R.id.cancel, 13);
        sViewsWithIds.put(R.id.ok, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ChallengePopupwindowApplySucessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, indices 0 to 14, matching the indices read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ChallengePopupwindowApplySucessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable-field slots; entries go in the parent's parameter order, e.g. slot 1
        // becomes notice and slot 13 becomes cancel.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Only the root and notice had mapping tags to clear; invalidateAll then queues the first
        // bind.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full refresh and is covered by the 0x3 mask checked in
                // executeBindings.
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
        // Only variable id 16 is applied, as the issue string; other ids return false.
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
        // The field is set before the flag so the scheduled pass reads the new value.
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
        // Snapshot and clear under the lock; a later setIssueStr sets bit 0x1 again and schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String issueStrJavaLangStringNoticeAndroidStringChallengeSuccessTitleHint = null;
        java.lang.String issueStrJavaLangStringFormatNoticeGetResourcesGetStringRidChallengeSuccessTitleHintIssueStr = null;
        java.lang.String issueStr = mIssueStr;

        // Either bit triggers a rebuild: the resource string is fetched through the notice view's
        // resources on every pass and issueStr is substituted with String.format. One setIssueStr
        // call leaves dirtyFlags at 0x1, which 0x3 matches.
        if ((dirtyFlags & 0x3L) != 0) {



                // read notice.getResources().getString(R.string.challenge_success_title_hint)
                issueStrJavaLangStringNoticeAndroidStringChallengeSuccessTitleHint = notice.getResources().getString(R.string.challenge_success_title_hint);

                // read String.format(notice.getResources().getString(R.string.challenge_success_title_hint), issueStr)
                issueStrJavaLangStringFormatNoticeGetResourcesGetStringRidChallengeSuccessTitleHintIssueStr = java.lang.String.format(issueStrJavaLangStringNoticeAndroidStringChallengeSuccessTitleHint, issueStr);
        }
        // Same mask as the rebuild above, so the formatted text always exists when written.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notice, issueStrJavaLangStringFormatNoticeGetResourcesGetStringRidChallengeSuccessTitleHintIssueStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): issueStr
        flag 1 (0x2L): null
    flag mapping end*/
}
