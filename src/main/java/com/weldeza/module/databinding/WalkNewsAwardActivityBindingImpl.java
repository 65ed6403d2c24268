/*
 * Shows the award as a title built with "x" and switches the ad image between visible and gone
 * from a nullable Boolean. Setters store the value, set their dirty bit (0x1 for showAd, 0x2 for
 * award), notify listeners and request a rebind; invalidateAll sets 0x4. executeBindings snapshots
 * and clears the mask, then recomputes only outputs whose inputs changed: mask 0x5 guards the
 * visibility and 0x6 the title. Nothing is registered for observation, so changes are picked up
 * only through the setters.
 */
package com.weldeza.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.walk.core.ads.ErrorMessages;
import com.weldeza.module.R;

public class WalkNewsAwardActivityBindingImpl extends WalkNewsAwardActivityBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These eight ids place the views that are exposed as fields but not written here into slots 3
    // to 10; slot 0 is the root, 1 the ad image and 2 the title, and the count 11 passed to
    // mapBindings covers slot 10.
    sViewsWithIds.put(R.id.award_open_layout, 3);
    sViewsWithIds.put(R.id.bg_light_img_view, 4);
    sViewsWithIds.put(R.id.bg_open_img_view, 5);
    sViewsWithIds.put(R.id.light_img_view, 6);
    sViewsWithIds.put(R.id.close_img_view, 7);
    sViewsWithIds.put(R.id.submit_btn_view, 8);
    sViewsWithIds.put(R.id.cancel_text_view, 9);
    sViewsWithIds.put(R.id.hint_title_view, 10);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // State
  private long mDirtyFlags = -1L;

  public WalkNewsAwardActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private WalkNewsAwardActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: the bindable values are a plain String and Boolean, so there is nothing
    // for onFieldChange to handle.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[1]
        );
    this.awardTitleView.setTag(null);
    // The root LinearLayout is kept only so its tag can be cleared; the superclass has no field
    // for it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.walkAdImgView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies in both the 0x5 and 0x6 masks, so a full invalidate refreshes both the title
        // and the ad visibility.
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
    // Ids 40 and 3 select the two setters; any other id returns false and changes nothing.
    if (40 == variableId) {
      setShowAd((java.lang.Boolean) variable);
    }
    else if (3 == variableId) {
      setAward((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setAward(@Nullable String Award) {
    this.mAward = Award;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Listeners hear of the change at once, while the title itself only updates on the scheduled
    // rebind.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setShowAd(@Nullable Boolean ShowAd) {
    this.mShowAd = ShowAd;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty because no local field slots exist, so every call returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Resetting under the lock lets a setter arriving mid-bind set its bit for the next pass
      // rather than be cleared.
      mDirtyFlags = 0;
    }
    java.lang.Boolean showAd = mShowAd;
    java.lang.String award = mAward;
    int showAdViewVISIBLEViewGONE = 0;
    java.lang.String awardJavaLangStringX = null;

    if ((dirtyFlags & 0x5L) != 0) {



        // read safeUnbox(showAd)
        boolean showAdBoolean = ViewDataBinding.safeUnbox(showAd);
      if((dirtyFlags & 0x5L) != 0) {
        if(showAdBoolean) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


        // read safeUnbox(showAd) ? View.VISIBLE : View.GONE
        showAdViewVISIBLEViewGONE = ((showAdBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Runs for an award change (0x2) or a full invalidate (0x4); a showAd-only change gives
        // 0x1 & 0x6 == 0 and skips concat.
        awardJavaLangStringX = ErrorMessages.concat("x", award);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awardTitleView, awardJavaLangStringX);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // Example: setShowAd(true) alone gives 0x1 & 0x5 != 0, so the image becomes VISIBLE; a later
      // setAward alone gives 0x2 & 0x5 == 0 and leaves the visibility as it was.
      this.walkAdImgView.setVisibility(showAdViewVISIBLEViewGONE);
    }
  }
  /* flag mapping
      flag 0 (0x1L): showAd
      flag 1 (0x2L): award
      flag 2 (0x4L): null
      flag 3 (0x8L): safeUnbox(showAd) ? VISIBLE : GONE
      flag 4 (0x10L): safeUnbox(showAd) ? VISIBLE : GONE
    flag mapping end*/
}
