/*
 * Keeps two text views in step with a ChallengeDataBean: totalGoldView shows next.jackpot and
 * totalPeopleView shows next.join, each converted with String.valueOf. Setters and observable
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits and updates just the views whose masks intersect the snapshot.
 * Listeners sit on local field 2 for the bean itself and field 1 for its current next object, and
 * field 1 is re-registered on each pass so it follows whatever getNext returns.
 */
package com.obvadex.challenge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvadex.challenge.R;

public class ChallengeStandardNextLayoutBindingImpl extends ChallengeStandardNextLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps layout view ids to slots in the array mapBindings fills: slots 3 to 7 hold the
    // id-bearing views, slot 0 the root, and slots 1 and 2 the two bound text views found through
    // their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relative_layout_report, 3);
    sViewsWithIds.put(R.id.next_tv, 4);
    sViewsWithIds.put(R.id.next_text_hint, 5);
    sViewsWithIds.put(R.id.video_img, 6);
    sViewsWithIds.put(R.id.numb_layout, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ChallengeStandardNextLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the slot count, one more than the highest index 7 used in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ChallengeStandardNextLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 reserves local field ids 0, 1 and 2 for observable registrations, matching the cases in
    // onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the binding marker tags on the root and the two bound text views once those views
    // have been located.
    this.rootLayout.setTag(null);
    this.totalGoldView.setTag(null);
    this.totalPeopleView.setTag(null);
    // invalidateAll comes last, so the first rebind runs only after every view field is assigned.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: bit 0x20 is in every mask tested in executeBindings (0x3e,
        // 0x2e, 0x36), so on its own it refreshes both text views.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts here, including 0x1, which no mask in executeBindings reads.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stays true only for ids 25 and 6, so a caller can tell whether the variable belongs to this
    // layout.
    boolean variableSet = true;
    // 25: nextBean
    if (25 == variableId) {
      setNextBean((com.obvadex.challenge.bean.ChallengeDataBean.NextBean) variable);
    }
    // 6: challengeDataBean
    else if (6 == variableId) {
      setChallengeDataBean((com.obvadex.challenge.bean.ChallengeDataBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChallengeDataBean(@Nullable com.obvadex.challenge.bean.ChallengeDataBean ChallengeDataBean) {
    // Moves the listener on local field 2 to the new object, so changes on the previous bean no
    // longer reach onChangeChallengeDataBean; null simply drops it.
    updateRegistration(2, ChallengeDataBean);
    this.mChallengeDataBean = ChallengeDataBean;
    synchronized(this) {
      // Bit 0x4 sits in masks 0x2e and 0x36, so both the gold and people texts are recomputed.
      mDirtyFlags |= 0x4L;
    }
    // Lets anything observing this binding itself learn the variable changed, before the rebind is
    // scheduled.
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public void setNextBean(@Nullable com.obvadex.challenge.bean.ChallengeDataBean.NextBean NextBean) {
    // Only stores the reference; no bit is set and no rebind is requested, so the views keep
    // showing values read from challengeDataBean.next.
    this.mNextBean = NextBean;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the registration slot the notification came in on and fieldId the property
    // that changed; a true result tells the base class a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeNextBean((com.obvadex.challenge.bean.ChallengeDataBean.NextBean) object, fieldId);
      case 1 :
        return onChangeChallengeDataBeanNext((com.obvadex.challenge.bean.ChallengeDataBean.NextBean) object, fieldId);
      case 2 :
        return onChangeChallengeDataBean((com.obvadex.challenge.bean.ChallengeDataBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNextBean(com.obvadex.challenge.bean.ChallengeDataBean.NextBean NextBean, int fieldId) {
    // 0: all properties
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeChallengeDataBeanNext(com.obvadex.challenge.bean.ChallengeDataBean.NextBean ChallengeDataBeanNext, int fieldId) {
    // fieldId 0 means the whole object changed, so bit 0x2 is set, which lies in both 0x2e and
    // 0x36.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // 17: jackpot
    else if (fieldId == 17) {
      synchronized(this) {
          // 0x8 appears only in 0x2e and 0x3e, so a jackpot change refreshes the gold text alone.
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // 18: join
    else if (fieldId == 18) {
      synchronized(this) {
          // 0x10 appears only in 0x36 and 0x3e, so a join change refreshes the people text alone.
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeChallengeDataBean(com.obvadex.challenge.bean.ChallengeDataBean ChallengeDataBean, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // 24: next
    else if (fieldId == 24) {
      // A new next object sets 0x2, which makes executeBindings read getNext again and re-register
      // field 1.
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so changes arriving while views are updated set fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String ChallengeDataBeanNextJoinJavaLangString = null;
    com.obvadex.challenge.bean.ChallengeDataBean.NextBean ChallengeDataBeanNext = null;
    java.lang.String ChallengeDataBeanNextJackpotJavaLangString = null;
    com.obvadex.challenge.bean.ChallengeDataBean ChallengeDataBean = mChallengeDataBean;
    // With these defaults a null bean or a null next shows 0 in both views.
    int ChallengeDataBeanNextJackpot = 0;
    int ChallengeDataBeanNextJoin = 0;

    // 0x3e is the union of bits 0x2 through 0x20; any of them requires walking from
    // challengeDataBean to next.
    if ((dirtyFlags & 0x3eL) != 0) {



        if (ChallengeDataBean != null) {
          // read challengeDataBean.next
          ChallengeDataBeanNext = ChallengeDataBean.getNext();
        }
        // Runs even when next is null, so the slot 1 listener tracks exactly the object read in
        // this pass.
        updateRegistration(1, ChallengeDataBeanNext);


        if ((dirtyFlags & 0x2eL) != 0) {
          // read challengeDataBean.next.jackpot
            if (ChallengeDataBeanNext != null) {
              ChallengeDataBeanNextJackpot = ChallengeDataBeanNext.getJackpot();
            }
            // read String.valueOf(integer)
            ChallengeDataBeanNextJackpotJavaLangString = String.valueOf(ChallengeDataBeanNextJackpot);
      }
        if ((dirtyFlags & 0x36L) != 0) {
          // read challengeDataBean.next.join
            if (ChallengeDataBeanNext != null) {
              ChallengeDataBeanNextJoin = ChallengeDataBeanNext.getJoin();
            }
            // read String.valueOf(integer)
            ChallengeDataBeanNextJoinJavaLangString = String.valueOf(ChallengeDataBeanNextJoin);
      }
    }
    // Uses the same mask as the computation above, so the text is set only on a pass that computed
    // the string.
    if ((dirtyFlags & 0x2eL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalGoldView, ChallengeDataBeanNextJackpotJavaLangString);
    }
    if ((dirtyFlags & 0x36L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPeopleView, ChallengeDataBeanNextJoinJavaLangString);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): nextBean
      flag 1 (0x2L): challengeDataBean.next
      flag 2 (0x4L): challengeDataBean
      flag 3 (0x8L): challengeDataBean.next.jackpot
      flag 4 (0x10L): challengeDataBean.next.join
      flag 5 (0x20L): null
  */
}
