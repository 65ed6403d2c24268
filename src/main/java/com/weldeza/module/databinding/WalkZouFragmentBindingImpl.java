/*
 * Implements the walk screen binding: it maps the layout's views, forwards six variables into the
 * included header binding and wires the sign text's click handler. Each setter sets its own bit in
 * mDirtyFlags, and the step, exchange, score and stage observables register under local ids 0, 2,
 * 3 and 4, so their notifications set the same bits through onFieldChange. executeBindings copies
 * the bits, pushes each changed variable into the header, then runs the header's bindings in the
 * same pass. invalidateAll, hasPendingBindings and setLifecycleOwner each also act on the header
 * so the two bindings stay in step.
 */
package com.weldeza.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.weldeza.ads.ToastHelper;
import com.obvadex.arouter.ARouteHelper;
import com.weldeza.module.R;
import com.weldeza.module.viewModel.WalkViewModel;

import java.util.Objects;

public class WalkZouFragmentBindingImpl extends WalkZouFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(11);
        // Slot 1, the content ConstraintLayout, holds one include of walk_header_index_fragment,
        // and its binding is placed at slot 3 of the 11-slot array.
        sIncludes.setIncludes(1,
                new String[]{"walk_header_index_fragment"},
                new int[]{3},
                new int[]{R.layout.walk_header_index_fragment});
        sViewsWithIds = new SparseIntArray();
        // Views with plain ids take slots 4 to 10; slots 0 and 2 hold the root and the sign text,
        // which are found through binding tags.
        sViewsWithIds.put(R.id.zouzou_swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.walk_top_bg, 6);
        sViewsWithIds.put(R.id.walk_step_title, 7);
        sViewsWithIds.put(R.id.actionRecycleView, 8);
        sViewsWithIds.put(R.id.walk_daily_task, 9);
        sViewsWithIds.put(R.id.task_recycler, 10);
    }

    /**
     * Created on the first pass that has a view model and reused afterwards; later passes only
     * change its value.
     */
    private SignClickListener mViewModelOnShowSignViewAndroidViewViewOnClickListener;
    @NonNull
    private final ConstraintLayout contentLayout;
    /**
     * Bits: 0x1 step count, 0x2 header, 0x4 exchange, 0x8 score, 0x10 stage, 0x20 withdraw award,
     * 0x40 view model, 0x80 full refresh. Starting at all ones reports pending work until the
     * constructor's invalidateAll sets only 0x80.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WalkZouFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings((androidx.databinding.DataBindingComponent) bindingComponent, (android.view.View) root, 11
                , sIncludes, sViewsWithIds));
    }

    private WalkZouFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root
            , Object[] bindings) {
        // Five observed local ids: 0 step count, 1 header, 2 exchange, 3 score, 4 stage. The view
        // model and the award string are not registered.
        super(bindingComponent, root, 5
                , (com.weldeza.module.widget.CustomRecyclerView) bindings[8]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.weldeza.module.databinding.WalkHeaderIndexFragmentBinding) bindings[3]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[6]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        );
        this.baseActivityRootview.setTag(null);
        // Links the header binding to this one as its container before any pass runs.
        setContainedBinding(this.headerInclude);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.signTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, because every mask in executeBindings includes 0x80 and so pushes
            // all six variables.
            mDirtyFlags = 0x80L;
        }
        // The header is invalidated as well so its own views are rewritten in the same pass.
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here because executeBindings also runs the
        // header's bindings.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one the called setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (45 == variableId) {
            setStepCount((com.elrivel.walk.lib.StepHelp) variable);
        } else if (10 == variableId) {
            setExchange((com.weldeza.module.bean.ExchangeBean) variable);
        } else if (55 == variableId) {
            setWithDrawAward((java.lang.String) variable);
        } else if (39 == variableId) {
            setScore((androidx.databinding.ObservableArrayList<com.weldeza.module.bean.GoldBean>) variable);
        } else if (42 == variableId) {
            setStage((com.weldeza.module.bean.StageBean) variable);
        } else if (54 == variableId) {
            setViewModel((com.weldeza.module.viewModel.WalkViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExchange(@Nullable com.weldeza.module.bean.ExchangeBean Exchange) {
        // Registering at local id 2 moves the listener from the previous exchange bean, so only
        // the current bean can set bit 0x4.
        updateRegistration(2, Exchange);
        this.mExchange = Exchange;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setScore(@Nullable androidx.databinding.ObservableArrayList<com.weldeza.module.bean.GoldBean> Score) {
        updateRegistration(3, Score);
        this.mScore = Score;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setStage(@Nullable com.weldeza.module.bean.StageBean Stage) {
        updateRegistration(4, Stage);
        this.mStage = Stage;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setStepCount(@Nullable com.elrivel.walk.lib.StepHelp StepCount) {
        updateRegistration(0, StepCount);
        this.mStepCount = StepCount;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.weldeza.module.viewModel.WalkViewModel ViewModel) {
        // Because the view model is not registered, only calling this setter again refreshes its
        // bindings; the same holds for the award setter below.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setWithDrawAward(@Nullable java.lang.String WithDrawAward) {
        this.mWithDrawAward = WithDrawAward;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header binding uses the same lifecycle owner as this one.
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the variable; ids outside 0 to 4 return false and request nothing.
        switch (localFieldId) {
            case 0:
                return onChangeStepCount((com.elrivel.walk.lib.StepHelp) object, fieldId);
            case 1:
                return onChangeHeaderInclude((com.weldeza.module.databinding.WalkHeaderIndexFragmentBinding) object, fieldId);
            case 2:
                return onChangeExchange((com.weldeza.module.bean.ExchangeBean) object, fieldId);
            case 3:
                return onChangeScore((androidx.databinding.ObservableArrayList<com.weldeza.module.bean.GoldBean>) object, fieldId);
            case 4:
                return onChangeStage((com.weldeza.module.bean.StageBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStepCount(com.elrivel.walk.lib.StepHelp StepCount, int fieldId) {
        // As in each onChange handler here, only field id 0 sets the bit, and a notification for
        // one named property returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderInclude(com.weldeza.module.databinding.WalkHeaderIndexFragmentBinding HeaderInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExchange(com.weldeza.module.bean.ExchangeBean Exchange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeScore(androidx.databinding.ObservableArrayList<com.weldeza.module.bean.GoldBean> Score, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStage(com.weldeza.module.bean.StageBean Stage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so bits set while the views are written survive for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.elrivel.walk.lib.StepHelp stepCount = mStepCount;
        com.weldeza.module.bean.ExchangeBean exchange = mExchange;
        java.lang.String withDrawAward = mWithDrawAward;
        androidx.databinding.ObservableArrayList<com.weldeza.module.bean.GoldBean> score = mScore;
        com.weldeza.module.bean.StageBean stage = mStage;
        com.weldeza.module.viewModel.WalkViewModel viewModel = mViewModel;

        SignClickListener viewModelGoSignAndroidViewViewOnClickListener = null;

        // 0xc0 means the view model changed or a full refresh was requested. After invalidateAll
        // the copied value is 0x80; 0x80 & 0xc0 is nonzero, so the listener is prepared.
        if ((dirtyFlags & 0xc0L) != 0) {
            // With a null view model the local listener stays null, so the click listener on the
            // sign text is cleared below.
            if (viewModel != null) {
                // reuse the cached sign click listener and point it at the current view model
                viewModelGoSignAndroidViewViewOnClickListener = (mViewModelOnShowSignViewAndroidViewViewOnClickListener == null) ? (mViewModelOnShowSignViewAndroidViewViewOnClickListener = new SignClickListener()) : mViewModelOnShowSignViewAndroidViewViewOnClickListener;


                viewModelGoSignAndroidViewViewOnClickListener.value = viewModel;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x84L) != 0) {

            // 0x84 means the exchange changed or a full refresh was requested. Each block below
            // follows the same pattern, so a single setter call pushes only its own variable into
            // the header.
            this.headerInclude.setExchange(exchange);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.headerInclude.setScore(score);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.headerInclude.setStage(stage);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.headerInclude.setStepCount(stepCount);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.headerInclude.setViewModel(viewModel);
            // A listener passed here always has a non-null value, because the local is non-null
            // only when the view model was.
            this.signTv.setOnClickListener(viewModelGoSignAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.headerInclude.setWithDrawAward(withDrawAward);
        }
        // Runs after every variable is set, so the header renders the new values within this pass.
        executeBindingsOn(headerInclude);
    }

    /**
     * Click handler for the sign text; value holds the view model from the last pass that had one.
     */
    public static class SignClickListener implements View.OnClickListener {
        public WalkViewModel value;

        @Override
        public void onClick(View view) {
            // Throws NullPointerException if no view model was ever assigned; otherwise shows a
            // toast and routes with the two path strings.
            Objects.requireNonNull(value);
            ToastHelper.show("loading..");
            ARouteHelper.routeProvider("/task/ProviderPage", "/task/SingPage");
        }
    }
}
