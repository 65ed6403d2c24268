/*
 * Shows or hides the ad hint image from a nullable Boolean. setShowAd stores the value, sets bit
 * 0x1, notifies listeners and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * takes and clears the mask under the lock and, when either bit is set, unboxes the flag with null
 * as false and applies VISIBLE or GONE to the ad hint.
 */
package com.weldeza.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldeza.module.R;

public class WalkStepExchangeDialogAwardBindingImpl extends WalkStepExchangeDialogAwardBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 6 hold the views reached by id; slot 0 is the root and slot 1 the ad hint, both
    // cast in the constructor, and 7 slots cover index 6.
    sViewsWithIds.put(R.id.content, 2);
    sViewsWithIds.put(R.id.title_view, 3);
    sViewsWithIds.put(R.id.submit_ok, 4);
    sViewsWithIds.put(R.id.close_icon_img, 5);
    sViewsWithIds.put(R.id.relayout_Ad, 6);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  // State
  private long mDirtyFlags = -1L;

  public WalkStepExchangeDialogAwardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private WalkStepExchangeDialogAwardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: showAd is a plain Boolean, so nothing is observed and onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.adHint.setTag(null);
    // The root RelativeLayout is held only so its tag can be cleared.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets rather than ORs; since 0x2 falls inside the 0x3 mask, a full invalidate always
        // reapplies the visibility.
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
    // Only id 40 is accepted; any other id returns false and leaves the binding unchanged.
    if (40 == variableId) {
      setShowAd((java.lang.Boolean) variable);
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
    // Listeners learn of the change immediately; the view only updates on the scheduled rebind.
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Resetting under the lock means a setShowAd arriving mid-bind sets its bit for the next
      // pass instead of being cleared.
      mDirtyFlags = 0;
    }
    java.lang.Boolean showAd = mShowAd;
    int showAdViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // read safeUnbox(showAd)
        boolean showAdBoolean = ViewDataBinding.safeUnbox(showAd);
      if((dirtyFlags & 0x3L) != 0) {
        if(showAdBoolean) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // read safeUnbox(showAd) ? View.VISIBLE : View.GONE
        showAdViewVISIBLEViewGONE = ((showAdBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.adHint.setVisibility(showAdViewVISIBLEViewGONE);
    }
  }
  /* flag mapping
      flag 0 (0x1L): showAd
      flag 1 (0x2L): null
      flag 2 (0x4L): safeUnbox(showAd) ? VISIBLE : GONE
      flag 3 (0x8L): safeUnbox(showAd) ? VISIBLE : GONE
    flag mapping end*/
}
