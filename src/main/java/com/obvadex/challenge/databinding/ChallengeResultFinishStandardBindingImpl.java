/*
 * Implements the finish-standard binding: two plain String variables set bits 0 and 1 of a dirty
 * mask, and executeBindings later puts award into title and a formatted issue string into
 * textTitle. Neither variable is observed for property changes, so texts change only through the
 * setters or setVariable. The constructor maps nine view slots, clears the tags of the root and
 * the two text views, and calls invalidateAll so the first pass fills both texts.
 */
package com.obvadex.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obvadex.challenge.R;

public class ChallengeResultFinishStandardBindingImpl extends ChallengeResultFinishStandardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 3 to 8, and slots 0 to 2 are the root, title and textTitle.
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.gold_layout_centent, 4);
        sViewsWithIds.put(R.id.title_gold_tv, 5);
        sViewsWithIds.put(R.id.ok, 6);
        sViewsWithIds.put(R.id.standard_finish_image, 7);
        sViewsWithIds.put(R.id.close_icon_img, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ChallengeResultFinishStandardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in total, 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChallengeResultFinishStandardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, since award and issueStr are held as plain strings.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        this.title.setTag(null);
        // Attaches this binding to the root so later lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) belongs to both text masks, 0x6 and 0x5, so both texts are
                // rewritten.
                mDirtyFlags = 0x4L;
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
        // 3 is the id for award and 16 for issueStr; any other id returns false and stores
        // nothing.
        if (3 == variableId) {
            setAward((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setIssueStr((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAward(@Nullable java.lang.String Award) {
        // Only flag 0 is set, so only title is refreshed on the next pass.
        this.mAward = Award;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIssueStr(@Nullable java.lang.String IssueStr) {
        // Only flag 1 is set, so only textTitle is refreshed.
        this.mIssueStr = IssueStr;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change callback is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String award = mAward;
        java.lang.String issueStrComObvadexChallengeRStringChallengeIssueCoins = null;
        java.lang.String issueStr = mIssueStr;

        // 0x6 is issueStr or full refresh. The format string is read again through textTitle's
        // resources on each such pass, so it follows that view's current configuration, and
        // issueStr is its single argument.
        if ((dirtyFlags & 0x6L) != 0) {



                // read @string/challenge_issue_coins
                issueStrComObvadexChallengeRStringChallengeIssueCoins = textTitle.getResources().getString(R.string.challenge_issue_coins);


                // read String.format(@string/challenge_issue_coins, issueStr)
                issueStrComObvadexChallengeRStringChallengeIssueCoins = java.lang.String.format(issueStrComObvadexChallengeRStringChallengeIssueCoins, issueStr);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, issueStrComObvadexChallengeRStringChallengeIssueCoins);
        }
        // 0x5 is award or full refresh, and award is set without changes.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, award);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): award
        flag 1 (0x2L): issueStr
        flag 2 (0x4L): null
    flag mapping end*/
}
