/*
 * Wires the gold award dialog's views and turns its four bindable values into view updates on
 * rebind. Each setter stores its value, ORs in its own dirty bit (showAd 0x1, titleStr 0x2, award
 * 0x4, submit 0x8), announces the property change and requests a rebind. executeBindings later
 * copies and clears the bits under the lock and updates only the views whose bits are set.
 * invalidateAll sets 0x10, which every mask in executeBindings includes, so it forces all four
 * bound views to refresh. showAd drives adHint's visibility, submit and titleStr become the text
 * of submitOk and textTitle, and award becomes title's text with a plus sign in front.
 */
package com.weldeza.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldeza.module.R;

public class WalkGoldDialogAwardBindingImpl extends WalkGoldDialogAwardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 5 to 11 are filled from this id table, and slot 0 is the root. Slots 1 to 4
        // hold the four views that executeBindings writes to, and 12 is the total slot count.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.gold_layout_centent, 6);
        sViewsWithIds.put(R.id.title_gold_tv, 7);
        sViewsWithIds.put(R.id.submit_layout, 8);
        sViewsWithIds.put(R.id.title_bg_finish_image, 9);
        sViewsWithIds.put(R.id.close_icon_img, 10);
        sViewsWithIds.put(R.id.relayout_Ad, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WalkGoldDialogAwardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WalkGoldDialogAwardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields by position: 3 adHint, 10 closeIconImg, 5 content, 6
        // goldLayoutCentent, 11 relayoutAd, 8 submitLayout, 2 submitOk, 4 textTitle, 1 title, 9
        // titleBgFinishImage, 7 titleGoldTv.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared on the root and on the four views that executeBindings updates, once
        // mapBindings has located them.
        this.adHint.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitOk.setTag(null);
        this.textTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value is replaced by 0x10
        // and the first rebind refreshes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough, because 0x10 alone passes all four masks
                // in executeBindings.
                mDirtyFlags = 0x10L;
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
        // variable ids: 3 award, 40 showAd, 46 submit, 50 titleStr
        boolean variableSet = true;
        // Ids are checked in this order; an unknown id changes nothing and returns false.
        if (40 == variableId) {
            setShowAd((Boolean) variable);
        }
        else if (50 == variableId) {
            setTitleStr((String) variable);
        }
        else if (3 == variableId) {
            // The cast expects an Integer, so passing a String under id 3 throws
            // ClassCastException.
            setAward((Integer) variable);
        }
        else if (46 == variableId) {
            setSubmit((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowAd(@Nullable Boolean ShowAd) {
        this.mShowAd = ShowAd;
        // The lock guards only mDirtyFlags; mShowAd is written just before it, outside the lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property change is announced before the rebind request, so listeners see the new
        // value at once, while the views change only when the requested rebind runs.
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setTitleStr(@Nullable String TitleStr) {
        this.mTitleStr = TitleStr;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setAward(@Nullable Integer Award) {
        this.mAward = Award;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSubmit(@Nullable String Submit) {
        this.mSubmit = Submit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this rebind sets its bit again, and the next rebind picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags were cleared, so a value set in between is shown now
        // and refreshed once more on the following rebind.
        java.lang.Boolean showAd = mShowAd;
        java.lang.String titleStr = mTitleStr;
        java.lang.Integer award = mAward;
        java.lang.String submit = mSubmit;

        int showAdViewVISIBLEViewGONE = 0;
        boolean javaLangBooleanShowAd = false;
        java.lang.String stringValueOfAward = null;

        // 0x11 matches a showAd change or invalidateAll. For example, setShowAd(true) alone leaves
        // 0x1, and 0x1 & 0x11 is non-zero, so adHint becomes VISIBLE. A null showAd unboxes to
        // false and hides the view with GONE.
        if ((dirtyFlags & 0x11L) != 0) {
            // read showAd.booleanValue()
            javaLangBooleanShowAd = androidx.databinding.ViewDataBinding.safeUnbox(showAd);
            if((dirtyFlags & 0x11L) != 0) {
                if(javaLangBooleanShowAd) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read showAd.booleanValue() ? View.VISIBLE : View.GONE
            showAdViewVISIBLEViewGONE = ((javaLangBooleanShowAd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // award is boxed, so the concatenation needs no null check: 5 gives "+5" and null gives
        // "+null".
        if ((dirtyFlags & 0x14L) != 0) {
            // read ("+") + (award)
            stringValueOfAward = ("+") + (award);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.adHint.setVisibility(showAdViewVISIBLEViewGONE);
        }
        // 0x18 matches a submit change or invalidateAll; only then is submitOk's text replaced, so
        // other setters leave it untouched.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitOk, submit);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, titleStr);
        }
        // Shares mask 0x14 with the string built above, so title is set only when that string was
        // computed on this pass.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stringValueOfAward);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showAd
        flag 1 (0x2L): titleStr
        flag 2 (0x4L): award
        flag 3 (0x8L): submit
        flag 4 (0x10L): null
        flag 5 (0x20L): android.view.View.GONE
        flag 6 (0x40L): android.view.View.VISIBLE
    flag mapping end*/
}
