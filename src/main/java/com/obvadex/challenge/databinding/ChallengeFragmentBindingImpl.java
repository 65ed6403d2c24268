/*
 * Implements the challenge fragment binding. It maps the inflated challenge_fragment views into a
 * thirteen-slot array, wires in the included header binding, and pushes the data beans and view
 * model into the header and the two tab labels. Most setters and the observer callbacks OR bits
 * into mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under
 * the lock and updates only the parts whose bits are set. The header is a contained binding, so
 * invalidation, pending checks, the lifecycle owner and execution are all forwarded to it.
 * Clicking a tab label switches the pager page, highlights the label, queries data for 3000 or
 * 8000 and stores that target through the view model.
 */
package com.obvadex.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.weldeza.ads.StepQueryRepository;
import com.obvadex.challenge.R;

public class ChallengeFragmentBindingImpl extends ChallengeFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the RelativeLayout exposed as linearLayout, contains the include
        // challenge_standard_header_layout, whose binding goes into slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1
            , new String[] {"challenge_standard_header_layout"}
            , new int[] {4}
            , new int[] {com.obvadex.challenge.R.layout.challenge_standard_header_layout});
        // Views found by id fill slots 5 to 12. Slots 0 to 3 hold the root, linearLayout and the
        // two tab labels, which are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 5);
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.tab_layout_view, 8);
        sViewsWithIds.put(R.id.cv_content_view, 9);
        sViewsWithIds.put(R.id.rl_dongodng_no_login, 10);
        sViewsWithIds.put(R.id.tv_text_not_login_desc, 11);
        sViewsWithIds.put(R.id.btn_dongdong_login, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private TextEightClickListener mViewModelEightThousandDataAndroidViewViewOnClickListener;
    private TextThreeClickListener mViewModelThreeThousandDataAndroidViewViewOnClickListener;

    public ChallengeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ChallengeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 5 reserves observer slots 0 to 4, matching the cases in onFieldChange. Each
        // cast must agree with the slot filled by mapBindings; for example, bindings[3] is
        // textEightView and bindings[2] is textThreeView.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[12]
            , (com.obvadex.challenge.views.CustomNoTouchViewPager) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.obvadex.challenge.databinding.ChallengeStandardHeaderLayoutBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.obvadex.common.view.BaseTitleBar) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        this.linearLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the header's container, so rebind requests from the header are routed
        // through this binding.
        setContainedBinding(this.standardHeader);
        this.textEightView.setTag(null);
        this.textThreeView.setTag(null);
        setRootTag(root);
        // Called last, so the first pass binds every expression once all views and the header are
        // in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Each mask tested in executeBindings (0x60, 0x50,
                // 0x48) includes it, so every branch runs on the next pass.
                mDirtyFlags = 0x40L;
        }
        // The header keeps its own dirty flags, so it has to be invalidated separately.
        standardHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because executeBindings flushes the
        // header too.
        if (standardHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones passed to notifyPropertyChanged in the setters. An unknown id
        // changes nothing and returns false, telling the caller the variable is not part of this
        // layout. A value of the wrong type fails at the cast with ClassCastException.
        if (41 == variableId) {
            setSignUP((com.obvadex.challenge.bean.ChallengeSignUpPromptBean) variable);
        }
        else if (32 == variableId) {
            setPreviousBean((com.obvadex.challenge.bean.ChallengeDataBean.PreviousBean) variable);
        }
        else if (7 == variableId) {
            setChallengePageDataBean((com.obvadex.challenge.bean.ChallengePageDataBean) variable);
        }
        else if (6 == variableId) {
            setChallengeDataBean((com.obvadex.challenge.bean.ChallengeDataBean) variable);
        }
        else if (54 == variableId) {
            setViewModel((com.obvadex.challenge.viewModel.ChallangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChallengePageDataBean(@Nullable com.obvadex.challenge.bean.ChallengePageDataBean ChallengePageDataBean) {
        // Moves the observer in slot 3 from the old bean to the new one, or drops it on null, so
        // later changes to the bean reach onChangeChallengePageDataBean.
        updateRegistration(3, ChallengePageDataBean);
        this.mChallengePageDataBean = ChallengePageDataBean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding itself, then schedules executeBindings to apply bit
        // 0x8.
        notifyPropertyChanged(7);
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
    public void setViewModel(@Nullable com.obvadex.challenge.viewModel.ChallangeViewModel ViewModel) {
        // The view model is not registered in any observer slot, so only a new assignment through
        // this setter sets bit 0x20; changes inside it do not cause a rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setSignUP(@Nullable com.obvadex.challenge.bean.ChallengeSignUpPromptBean SignUP) {
        // Only records the value; assigning it marks no dirty bit and requests no rebind.
        this.mSignUP = SignUP;
    }
    @Override
    public void setPreviousBean(@Nullable com.obvadex.challenge.bean.ChallengeDataBean.PreviousBean PreviousBean) {
        this.mPreviousBean = PreviousBean;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        standardHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot the object was registered in. A true return tells the
        // library the change needs a rebind; false means it is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeStandardHeader((com.obvadex.challenge.databinding.ChallengeStandardHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSignUP((com.obvadex.challenge.bean.ChallengeSignUpPromptBean) object, fieldId);
            case 2 :
                return onChangePreviousBean((com.obvadex.challenge.bean.ChallengeDataBean.PreviousBean) object, fieldId);
            case 3 :
                return onChangeChallengePageDataBean((com.obvadex.challenge.bean.ChallengePageDataBean) object, fieldId);
            case 4 :
                return onChangeChallengeDataBean((com.obvadex.challenge.bean.ChallengeDataBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStandardHeader(com.obvadex.challenge.databinding.ChallengeStandardHeaderLayoutBinding StandardHeader, int fieldId) {
        // Only fieldId 0 sets the bit; any other field id returns false and causes no rebind. The
        // onChange methods below follow the same pattern, each with its own bit.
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
    private boolean onChangePreviousBean(com.obvadex.challenge.bean.ChallengeDataBean.PreviousBean PreviousBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChallengePageDataBean(com.obvadex.challenge.bean.ChallengePageDataBean ChallengePageDataBean, int fieldId) {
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
        // Flags are copied and zeroed in one locked step. A change that arrives during this pass
        // therefore sets fresh bits and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field into a local once, so the whole pass works on one consistent set of
        // values.
        com.obvadex.challenge.bean.ChallengePageDataBean challengePageDataBean = mChallengePageDataBean;
        com.obvadex.challenge.bean.ChallengeDataBean challengeDataBean = mChallengeDataBean;
        com.obvadex.challenge.viewModel.ChallangeViewModel viewModel = mViewModel;
        TextEightClickListener viewModelEightClickListener = null;
        TextThreeClickListener viewModelThreeClickListener = null;
        // Example: after setViewModel only 0x20 is set. Since 0x20 & 0x60 is non-zero, the
        // listeners are refreshed, while 0x20 & 0x50 and 0x20 & 0x48 are zero, so the header beans
        // are left alone.
        if ((dirtyFlags & 0x60L) != 0) {
            // With a null view model both listeners stay null, so the later block clears the click
            // listeners on the tab labels.
            if (viewModel != null) {
                viewModelThreeClickListener = ((mViewModelThreeThousandDataAndroidViewViewOnClickListener == null) ? (mViewModelThreeThousandDataAndroidViewViewOnClickListener = new TextThreeClickListener()) : mViewModelThreeThousandDataAndroidViewViewOnClickListener);
                viewModelThreeClickListener.value = viewModel;
                viewModelEightClickListener = ((mViewModelEightThousandDataAndroidViewViewOnClickListener == null) ? (mViewModelEightThousandDataAndroidViewViewOnClickListener = new TextEightClickListener()) : mViewModelEightThousandDataAndroidViewViewOnClickListener);
                viewModelEightClickListener.value = viewModel;
            }
        }
        // Bit 0x10 (data bean) or the full-refresh bit 0x40 sends the data bean to the header; the
        // 0x48 check below does the same for the page bean with bit 0x8.
        if ((dirtyFlags & 0x50L) != 0) {
            this.standardHeader.setChallengeDataBean(challengeDataBean);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.standardHeader.setChallengePageDataBean(challengePageDataBean);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.standardHeader.setViewModel(viewModel);
            this.textEightView.setOnClickListener(viewModelEightClickListener);
            this.textThreeView.setOnClickListener(viewModelThreeClickListener);
        }
        // Runs the header's pending bindings now, so it updates in the same pass as this layout.
        executeBindingsOn(standardHeader);
    }
    // Listener Stub Implementations
    public static class TextEightClickListener implements android.view.View.OnClickListener{
        /**
         * Set in executeBindings just before the listener is attached, and only when the view
         * model is non-null.
         */
        public com.obvadex.challenge.viewModel.ChallangeViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Reaches the views through the view model's binding rather than this class, so it
            // acts on whichever binding the view model holds.
            com.obvadex.challenge.viewModel.ChallangeViewModel viewModel = this.value;
            // switch to the 8000 tab, highlight it and load its data
            viewModel.getBinding().cvContentView.setCurrentItem(1, false);
            android.widget.TextView textEightView = viewModel.getBinding().textEightView;
            android.widget.TextView textThreeView = viewModel.getBinding().textThreeView;
            // selectTab receives the label being selected first and the other label second.
            viewModel.selectTab(textEightView, textThreeView);
            ((StepQueryRepository) viewModel.getModel()).queryReach(8000, 0, viewModel.getChallengeLiveData());
            viewModel.setTargetAmount(8000);
        }
    }
    public static class TextThreeClickListener implements android.view.View.OnClickListener{
        public com.obvadex.challenge.viewModel.ChallangeViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Mirrors TextEightClickListener for page 0 and target 3000, except that here the
            // labels are highlighted before the page is switched.
            com.obvadex.challenge.viewModel.ChallangeViewModel viewModel = this.value;
            // highlight the 3000 tab, switch to it and load its data
            android.widget.TextView textThreeView = viewModel.getBinding().textThreeView;
            android.widget.TextView textEightView = viewModel.getBinding().textEightView;
            viewModel.selectTab(textThreeView, textEightView);
            viewModel.getBinding().cvContentView.setCurrentItem(0, false);
            ((StepQueryRepository) viewModel.getModel()).queryReach(3000, 0, viewModel.getChallengeLiveData());
            viewModel.setTargetAmount(3000);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): standardHeader
        flag 1 (0x2L): signUP
        flag 2 (0x4L): previousBean
        flag 3 (0x8L): challengePageDataBean
        flag 4 (0x10L): challengeDataBean
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
