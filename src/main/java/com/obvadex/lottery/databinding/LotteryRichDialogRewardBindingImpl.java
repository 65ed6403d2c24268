/*
 * Concrete binding that records changed variables as bits in mDirtyFlags and applies only the
 * matching view updates on the next executeBindings pass. Each setter stores its value, sets its
 * bit under the lock, notifies property listeners and requests a rebind. executeBindings then
 * copies and clears the mask and writes ivAdPlayer's visibility, titleTv's text and tvBtnText's
 * text for whichever bits are set.
 */
package com.obvadex.lottery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvadex.lottery.R;

public class LotteryRichDialogRewardBindingImpl extends LotteryRichDialogRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array for views without binding expressions; slots 0
     * to 3 (root, titleTv, ivAdPlayer, tvBtnText) are found through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_draw_reward_icon, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.tv_reward, 6);
        sViewsWithIds.put(R.id.tv_reward_unit, 7);
        sViewsWithIds.put(R.id.fl_double, 8);
        sViewsWithIds.put(R.id.fl_ad_container, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LotteryRichDialogRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of ten slots, indexes 0 to 9, which the
        // private constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LotteryRichDialogRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.ivAdPlayer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTv.setTag(null);
        this.tvBtnText.setTag(null);
        // setRootTag links this binding to the root view so a later bind on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is part of every test mask in executeBindings (0x9,
                // 0xa, 0xc), so this single bit makes the first pass write all three views.
                mDirtyFlags = 0x8L;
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

    /**
     * Dispatches by generated variable id; an unknown id returns false, and a value of the wrong
     * type for a known id fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 40: showAd, 49: titleName, 47: submitName
            if (40 == variableId) {
                setShowAd((Boolean) variable);
            }
            else if (49 == variableId) {
                setTitleName((String) variable);
            }
            else if (47 == variableId) {
                setSubmitName((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setShowAd(@Nullable Boolean ShowAd) {
        this.mShowAd = ShowAd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        // Because the bits accumulate, several setter calls made before the next frame collapse
        // into one executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setTitleName(@Nullable String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setSubmitName(@Nullable String SubmitName) {
        this.mSubmitName = SubmitName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means setter calls made during this pass set
        // fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showAd = mShowAd;
        java.lang.String titleName = mTitleName;
        java.lang.String submitName = mSubmitName;
        int ivAdPlayerVisibilityShowAdViewGONEViewVISIBLE = 0;
        // safeUnbox turns a null showAd into false, so a null value hides the ad player with GONE.
        boolean showAdGetValue = false;

        if ((dirtyFlags & 0x9L) != 0) {



                // read showAd.getValue()
                showAdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(showAd);
            if((dirtyFlags & 0x9L) != 0) {
                if(showAdGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read showAd.getValue() ? View.VISIBLE : View.GONE
                ivAdPlayerVisibilityShowAdViewGONEViewVISIBLE = ((showAdGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after only setTitleName the mask is 0x2; 0x2 & 0x9 is 0, so visibility is left
        // alone, while 0x2 & 0xa is nonzero, so the title text is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {

            this.ivAdPlayer.setVisibility(ivAdPlayerVisibilityShowAdViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, titleName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBtnText, submitName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showAd
        flag 1 (0x2L): titleName
        flag 2 (0x4L): submitName
        flag 3 (0x8L): null
        flag 4 (0x10L): showAd.getValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): showAd.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
