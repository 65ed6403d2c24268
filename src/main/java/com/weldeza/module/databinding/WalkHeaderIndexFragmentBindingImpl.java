/*
 * Binds the walk header's views to a step counter, an exchange bean, a list of up to three gold
 * entries, a withdraw award string and a WalkViewModel. Each setter, and each change reported by
 * an observed object, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits, recomputes only the values whose masks overlap them, and writes
 * them into the views. Bit 0x400, set by invalidateAll, is part of every mask, so it forces a full
 * refresh. Taps on the three gold slots and the exchange slot go through ClickCallbackFactory
 * callbacks into _internalCallbackOnClick. The task, PK and invite buttons instead use nested
 * listeners that record events and invoke the "/main/CurrentItemPosition" route.
 */
package com.weldeza.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldeza.ads.ClickCallbackFactory;
import com.app.walk.core.common.EventTracker;
import com.obvadex.arouter.ARouteHelper;
import com.weldeza.module.R;

import java.util.Objects;

/**
 * Bit layout of mDirtyFlags: 0x1 is score[1], 0x2 is score[2] and 0x4 is score[0], each set by
 * that entry's own change events. 0x8 is the step count, 0x10 the exchange, 0x20 the score list,
 * 0x40 the stage, 0x80 the withdraw award and 0x100 the view model. 0x200 is the step count's
 * property 44, and 0x400 means everything. Bits above 0x400 are only ever set on the local copy
 * inside executeBindings.
 */
public class WalkHeaderIndexFragmentBindingImpl extends WalkHeaderIndexFragmentBinding implements ClickCallbackFactory.OnClickCallback {

    /**
     * No included layouts, so mapBindings only has to resolve plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 15–25 of the bindings array, and these slots must match the casts in
     * the private constructor. For example, R.id.circle_progress_bar1 goes to slot 16, which is
     * cast to CircleProgress. None of these views is written by executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_quan_glod, 15);
        sViewsWithIds.put(R.id.circle_progress_bar1, 16);
        sViewsWithIds.put(R.id.iv_run_small_logo, 17);
        sViewsWithIds.put(R.id.rl_run_count_a, 18);
        sViewsWithIds.put(R.id.tv_login_tishi, 19);
        sViewsWithIds.put(R.id.loading_a, 20);
        sViewsWithIds.put(R.id.loading_b, 21);
        sViewsWithIds.put(R.id.loading_c, 22);
        sViewsWithIds.put(R.id.login_layout, 23);
        sViewsWithIds.put(R.id.walk_pk_text, 24);
        sViewsWithIds.put(R.id.walk_invite_text, 25);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 13 is not handed to the superclass, so it is kept here; executeBindings writes
     * withDrawAward into it whenever bit 0x80 or 0x400 is dirty.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    // listeners bound to the view model
    private InviteFriendsClickListener mInviteFriendsClickListener;
    /**
     * Each of these three listeners is created on the first pass that has a non-null view model
     * and is then reused; later passes only replace its value field.
     */
    private GoPkCenterClickListener mGoPkCenterClickListener;
    private WalkTaskClickListener mWalkTaskClickListener;

    // View Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Callbacks 1–4 are attached to gold slots A–D, and the id each one is built with is the
     * sourceId that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // End View Listeners
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root into a 26-slot array, indices 0–25, using sViewsWithIds for the
     * views found by id.
     */
    public WalkHeaderIndexFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                              @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                26, sIncludes, sViewsWithIds));
    }

    /**
     * The 7 passed to super is the number of observable slots, 0–6. These are the same slot
     * numbers that updateRegistration calls and the onFieldChange switch use.
     */
    private WalkHeaderIndexFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                               View root,
                                               Object[] bindings) {
        super(bindingComponent, root, 7
                , (android.widget.RelativeLayout) bindings[12]
                , (com.weldeza.module.view.CircleProgress) bindings[16]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.RelativeLayout) bindings[23]
                , (com.weldeza.module.widget.DongHuaImageView) bindings[2]
                , (com.weldeza.module.widget.DongHuaImageView) bindings[4]
                , (com.weldeza.module.widget.DongHuaImageView) bindings[6]
                , (com.weldeza.module.widget.DongHuaImageView) bindings[8]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[24]
        );
        // The views with binding expressions have their tags cleared once they are stored in
        // fields.
        this.btnGetGlod.setTag(null);
        this.imgPk.setTag(null);
        this.inviteImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.rlLuckyGlodA.setTag(null);
        this.rlLuckyGlodB.setTag(null);
        this.rlLuckyGlodC.setTag(null);
        this.rlLuckyGlodD.setTag(null);
        this.tvLuckyGlodA.setTag(null);
        this.tvLuckyGlodB.setTag(null);
        this.tvLuckyGlodC.setTag(null);
        this.tvLuckyGlodD.setTag(null);
        this.tvLuckyGlodDDesc.setTag(null);
        this.tvTextRunCount.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallbackFactory(this, 2);
        mCallback1 = new ClickCallbackFactory(this, 1);
        mCallback4 = new ClickCallbackFactory(this, 4);
        mCallback3 = new ClickCallbackFactory(this, 3);
        // Runs last so that the first pass, under bit 0x400, finds the four click callbacks
        // already built and attaches them.
        invalidateAll();
    }

    /**
     * Assigns 0x400 rather than ORing it in, replacing the constructor's initial -1. Because every
     * mask in executeBindings contains 0x400, the next pass recomputes every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still set; only executeBindings clears them, by taking
     * the whole word at once.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each known variable id is passed to its typed setter after a cast, so a value of the wrong
     * type fails with ClassCastException. Unknown ids return false and leave the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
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

    /**
     * The step count is re-registered under slot 3 before it is stored, so change events from the
     * old object stop and those from the new one reach onChangeStepCount. Bit 0x8 then triggers
     * the step text refresh.
     */
    @Override
    public void setStepCount(@Nullable com.elrivel.walk.lib.StepHelp StepCount) {
        updateRegistration(3, StepCount);
        this.mStepCount = StepCount;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setExchange(@Nullable com.weldeza.module.bean.ExchangeBean Exchange) {
        updateRegistration(4, Exchange);
        this.mExchange = Exchange;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * A plain String is not registered for change events, so only calling this setter again
     * updates slot 13.
     */
    @Override
    public void setWithDrawAward(@Nullable String WithDrawAward) {
        this.mWithDrawAward = WithDrawAward;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Slot 5 watches the list itself; the individual entries at positions 0–2 are registered
     * separately in executeBindings, under slots 2, 0 and 1.
     */
    @Override
    public void setScore(@Nullable androidx.databinding.ObservableArrayList<com.weldeza.module.bean.GoldBean> Score) {
        updateRegistration(5, Score);
        this.mScore = Score;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * The view model is not observed, so only calling this setter again moves the three button
     * listeners onto a new instance.
     */
    @Override
    public void setViewModel(@Nullable com.weldeza.module.viewModel.WalkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Only stores the field: it sets no dirty bit and requests no rebind, and executeBindings
     * never reads mStage.
     */
    @Override
    public void setStage(@Nullable com.weldeza.module.bean.StageBean Stage) {
        this.mStage = Stage;
    }

    /**
     * localFieldId is the slot number given to updateRegistration. Returning true reports that the
     * change affects these bindings; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeScoreGetInt1((com.weldeza.module.bean.GoldBean) object, fieldId);
            case 1:
                return onChangeScoreGetInt2((com.weldeza.module.bean.GoldBean) object, fieldId);
            case 2:
                return onChangeScoreGetInt0((com.weldeza.module.bean.GoldBean) object, fieldId);
            case 3:
                return onChangeStepCount((com.elrivel.walk.lib.StepHelp) object, fieldId);
            case 4:
                return onChangeExchange((com.weldeza.module.bean.ExchangeBean) object, fieldId);
            case 5:
                return onChangeScore((androidx.databinding.ObservableArrayList<com.weldeza.module.bean.GoldBean>) object, fieldId);
            case 6:
                return onChangeStage((com.weldeza.module.bean.StageBean) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 holds score[1] (registered in executeBindings), so a whole-object change on it sets
     * 0x1, which only slot B's mask 0x421 contains. Other field ids are ignored.
     */
    private boolean onChangeScoreGetInt1(com.weldeza.module.bean.GoldBean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds score[2]; bit 0x2 only reaches slot C's mask 0x422.
     */
    private boolean onChangeScoreGetInt2(com.weldeza.module.bean.GoldBean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds score[0]; bit 0x4 only reaches slot A's mask 0x424.
     */
    private boolean onChangeScoreGetInt0(com.weldeza.module.bean.GoldBean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0 (all properties) sets 0x8, while property 44 sets 0x200. Both fall inside mask
     * 0x608, so either one refreshes only the step text.
     */
    private boolean onChangeStepCount(com.elrivel.walk.lib.StepHelp object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 44) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Any whole-object change on the exchange sets 0x10, which re-evaluates slot D's null check,
     * gold test, text and description.
     */
    private boolean onChangeExchange(com.weldeza.module.bean.ExchangeBean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 is in all three slot masks, so any list change re-reads positions 0, 1 and 2. For
     * example, removing the first item shifts every slot.
     */
    private boolean onChangeScore(androidx.databinding.ObservableArrayList<com.weldeza.module.bean.GoldBean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x40, though no mask in executeBindings includes that bit.
     */
    private boolean onChangeStage(com.weldeza.module.bean.StageBean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two rounds. First it computes derived values and ORs helper bits into its local
     * dirtyFlags copy; then, for each mask that overlaps, it writes the values into the views. The
     * helper bits are only set here, so they only gate later steps within the same pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and zeroed under the lock. A setter that runs during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stepCountStepJavaLangString = null;
        boolean exchangeJavaLangObjectNull = false;
        com.weldeza.module.bean.GoldBean scoreGetInt0 = null;
        com.weldeza.module.bean.GoldBean scoreGetInt1 = null;
        com.weldeza.module.bean.GoldBean scoreGetInt2 = null;
        boolean scoreGetInt0IdJavaLangObjectNull = false;
        boolean scoreGetInt1IdJavaLangObjectNull = false;
        boolean scoreGetInt2IdJavaLangObjectNull = false;
        java.lang.String scoreGetInt0ValueJavaLangStringValueOf = null;
        java.lang.String scoreGetInt1ValueJavaLangStringValueOf = null;
        java.lang.String scoreGetInt2ValueJavaLangStringValueOf = null;
        InviteFriendsClickListener viewModelInviteFriendsClickListener = null;
        WalkTaskClickListener viewModelWalkTaskClickListener = null;
        GoPkCenterClickListener viewModelGoPkCenterClickListener = null;
        boolean scoreGetInt0IndexInt0 = false;
        boolean scoreGetInt1IndexInt1 = false;
        boolean scoreGetInt2IndexInt2 = false;
        int exchangeGold = 0;
        boolean exchangeGoldInt0 = false;
        boolean exchangeGoldShown = false;
        java.lang.String exchangeGoldIntExchangeGoldString = null;
        int scoreGetInt0Visibility = 0;
        int scoreGetInt1Visibility = 0;
        int scoreGetInt2Visibility = 0;
        java.lang.String exchangeGoldJavaLangString = null;
        java.lang.String exchangeGoldText = null;
        // The fields are copied into locals so that one pass works on a single set of values even
        // if a setter runs meanwhile.
        com.elrivel.walk.lib.StepHelp stepCount = mStepCount;
        com.weldeza.module.bean.ExchangeBean exchange = mExchange;
        java.lang.String withDrawAward = mWithDrawAward;
        androidx.databinding.ObservableArrayList<com.weldeza.module.bean.GoldBean> score = mScore;
        com.weldeza.module.viewModel.WalkViewModel viewModel = mViewModel;

        // A null step count shows "0"; otherwise getStep() is converted with String.valueOf.
        if ((dirtyFlags & 0x608L) != 0) {
            stepCountStepJavaLangString = java.lang.String.valueOf((stepCount) != (null) ? stepCount.getStep() : 0);
        }
        // Only 0x400000, set for a non-null exchange, is tested later, so the gold amount is read
        // only when an exchange exists.
        if ((dirtyFlags & 0x410L) != 0) {
            exchangeJavaLangObjectNull = (exchange) != (null);
            if (exchangeJavaLangObjectNull) {
                dirtyFlags |= 0x400000L;
            } else {
                dirtyFlags |= 0x200000L;
            }
        }
        // 0x427 is the union of the three slot masks; each inner block handles one list position.
        if ((dirtyFlags & 0x427L) != 0) {

            if ((dirtyFlags & 0x421L) != 0) {

                // read score[1]
                scoreGetInt1 = (score) != (null) && score.size() > 1 ? score.get(1) : null;
                // Moves slot 0's observer to whatever entry is at position 1 now. With a
                // one-element list the entry is null, so nothing is observed and the slot ends up
                // hidden, showing "0".
                updateRegistration(0, scoreGetInt1);

                java.lang.String scoreGetInt1Id = null;
                int scoreGetInt1Value = 0;
                if (scoreGetInt1 != null) {
                    // read score[1].id
                    scoreGetInt1Id = scoreGetInt1.getId();
                    // read score[1].value
                    scoreGetInt1Value = scoreGetInt1.getValue();
                }

                // A null id sets 0x20000 instead of 0x40000, which skips the index test at 458 and
                // leaves slot B hidden.
                scoreGetInt1IdJavaLangObjectNull = (scoreGetInt1Id) != (null);
                // read String.valueOf(score[1].value)
                scoreGetInt1ValueJavaLangStringValueOf = java.lang.String.valueOf(scoreGetInt1Value);
                if (scoreGetInt1IdJavaLangObjectNull) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x422L) != 0) {

                // read score[2]
                scoreGetInt2 = (score) != (null) && score.size() > 2 ? score.get(2) : null;
                // Slot 1 follows position 2; a list shorter than 3 leaves it null, so no observer
                // is registered there.
                updateRegistration(1, scoreGetInt2);

                java.lang.String scoreGetInt2Id = null;
                int scoreGetInt2Value = 0;
                if (scoreGetInt2 != null) {
                    // read score[2].id
                    scoreGetInt2Id = scoreGetInt2.getId();
                    // read score[2].value
                    scoreGetInt2Value = scoreGetInt2.getValue();
                }

                scoreGetInt2IdJavaLangObjectNull = (scoreGetInt2Id) != (null);
                // read String.valueOf(score[2].value)
                scoreGetInt2ValueJavaLangStringValueOf = java.lang.String.valueOf(scoreGetInt2Value);
                if (scoreGetInt2IdJavaLangObjectNull) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x424L) != 0) {

                // read score[0]
                scoreGetInt0 = (score) != (null) && score.size() > 0 ? score.get(0) : null;
                // Slot 2 follows position 0; an empty or null list gives a null entry and a hidden
                // slot A.
                updateRegistration(2, scoreGetInt0);

                java.lang.String scoreGetInt0Id = null;
                int scoreGetInt0Value = 0;
                if (scoreGetInt0 != null) {
                    // read score[0].id
                    scoreGetInt0Id = scoreGetInt0.getId();
                    // read score[0].value
                    scoreGetInt0Value = scoreGetInt0.getValue();
                }

                scoreGetInt0IdJavaLangObjectNull = (scoreGetInt0Id) != (null);
                // read String.valueOf(score[0].value)
                scoreGetInt0ValueJavaLangStringValueOf = java.lang.String.valueOf(scoreGetInt0Value);
                if (scoreGetInt0IdJavaLangObjectNull) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        }
        // With a null view model the three locals stay null, so the step at 506 clears the
        // listeners on all three buttons.
        if ((dirtyFlags & 0x500L) != 0 && viewModel != null) {
            // read viewModel::inviteFriends
            mInviteFriendsClickListener = mInviteFriendsClickListener == null ? new InviteFriendsClickListener() : mInviteFriendsClickListener;
            mInviteFriendsClickListener.value = viewModel;
            viewModelInviteFriendsClickListener = mInviteFriendsClickListener;
            // read viewModel::walkTaskClick
            mWalkTaskClickListener = mWalkTaskClickListener == null ? new WalkTaskClickListener() : mWalkTaskClickListener;
            mWalkTaskClickListener.value = viewModel;
            viewModelWalkTaskClickListener = mWalkTaskClickListener;
            // read viewModel::goPkCenter
            mGoPkCenterClickListener = mGoPkCenterClickListener == null ? new GoPkCenterClickListener() : mGoPkCenterClickListener;
            mGoPkCenterClickListener.value = viewModel;
            viewModelGoPkCenterClickListener = mGoPkCenterClickListener;
        }
        // batch finished
        if ((dirtyFlags & 0x10000000L) != 0) {
            // read score[2].getIndex() == 2
            scoreGetInt2IndexInt2 = ((scoreGetInt2) != (null) ? scoreGetInt2.getIndex() : 0) == 2;
        }
        // The entry at position 1 must also report getIndex() == 1. For example, an entry there
        // whose index is 2 leaves slot B hidden even though its id is set.
        if ((dirtyFlags & 0x40000L) != 0) {
            // read score[1].getIndex() == 1
            scoreGetInt1IndexInt1 = ((scoreGetInt1) != (null) ? scoreGetInt1.getIndex() : 0) == 1;
        }
        if ((dirtyFlags & 0x4000000L) != 0) {
            // read score[0].getIndex() == 0
            scoreGetInt0IndexInt0 = ((scoreGetInt0) != (null) ? scoreGetInt0.getIndex() : 0) == 0;
        }
        // Reached only for a non-null exchange, and the result is true only when gold is at least
        // 1.
        if ((dirtyFlags & 0x400000L) != 0) {
            // read exchange.gold > 0
            exchangeGold = (exchange) != (null) ? exchange.getGold() : 0;
            exchangeGoldInt0 = (exchangeGold) > (0);
        }
        // batch finished
        if ((dirtyFlags & 0x421L) != 0) {
            // Both conditions must hold. With an id "x" and index 1 slot B is VISIBLE; with a null
            // id it is GONE whatever the index is.
            boolean scoreGetInt1Shown = scoreGetInt1IdJavaLangObjectNull && scoreGetInt1IndexInt1;
            dirtyFlags |= scoreGetInt1Shown ? 0x4000L : 0x2000L;
            scoreGetInt1Visibility = scoreGetInt1Shown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // For example, gold 250 makes this true and picks walk_step_exchange_str, while gold 0
            // or a null exchange picks walk_step_gold_strs.
            exchangeGoldShown = exchangeJavaLangObjectNull && exchangeGoldInt0;
            if (exchangeGoldShown) {
                dirtyFlags |= 0x10000L | 0x100000L;
            } else {
                dirtyFlags |= 0x8000L | 0x80000L;
            }
            // read exchange.gold > 0 ? walk_step_exchange_str : walk_step_gold_strs
            exchangeGoldIntExchangeGoldString = tvLuckyGlodDDesc.getResources().getString(exchangeGoldShown ? R.string.walk_step_exchange_str : R.string.walk_step_gold_strs);
        }
        if ((dirtyFlags & 0x424L) != 0) {
            // Slot A is VISIBLE only for a non-null id together with getIndex() == 0.
            boolean scoreGetInt0Shown = scoreGetInt0IdJavaLangObjectNull && scoreGetInt0IndexInt0;
            dirtyFlags |= scoreGetInt0Shown ? 0x1000000L : 0x800000L;
            scoreGetInt0Visibility = scoreGetInt0Shown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x422L) != 0) {
            // Slot C is VISIBLE only for a non-null id together with getIndex() == 2.
            boolean scoreGetInt2Shown = scoreGetInt2IdJavaLangObjectNull && scoreGetInt2IndexInt2;
            dirtyFlags |= scoreGetInt2Shown ? 0x1000L : 0x800L;
            scoreGetInt2Visibility = scoreGetInt2Shown ? View.VISIBLE : View.GONE;
        }
        // 0x10000 is only set when exchangeGoldShown is true, which already requires a non-null
        // exchange.
        if ((dirtyFlags & 0x10000L) != 0) {
            // read String.valueOf(exchange.gold)
            exchangeGoldJavaLangString = java.lang.String.valueOf((exchange) != (null) ? exchange.getGold() : exchangeGold);
        }
        // For example, gold 250 shows "250", while gold 0, a negative amount or a null exchange
        // shows the literal "10000".
        if ((dirtyFlags & 0x410L) != 0) {
            // read exchange.gold > 0 ? exchange.gold : 10000
            exchangeGoldText = (exchangeGoldShown) ? exchangeGoldJavaLangString : "10000";
        }

        // Runs whenever the view model bit or the full-refresh bit is set, so the listeners follow
        // the current instance, or become null.
        if ((dirtyFlags & 0x500L) != 0) {
            this.btnGetGlod.setOnClickListener(viewModelWalkTaskClickListener);
            this.imgPk.setOnClickListener(viewModelGoPkCenterClickListener);
            this.inviteImg.setOnClickListener(viewModelInviteFriendsClickListener);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, withDrawAward);
        }
        // The four callbacks never change after construction, so they are attached only on a full
        // refresh.
        if ((dirtyFlags & 0x400L) != 0) {
            this.rlLuckyGlodA.setOnClickListener(mCallback1);
            this.rlLuckyGlodB.setOnClickListener(mCallback2);
            this.rlLuckyGlodC.setOnClickListener(mCallback3);
            this.rlLuckyGlodD.setOnClickListener(mCallback4);
        }
        // The visibility and the value text of slot A are always refreshed together under the same
        // mask.
        if ((dirtyFlags & 0x424L) != 0) {
            this.rlLuckyGlodA.setVisibility(scoreGetInt0Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLuckyGlodA, scoreGetInt0ValueJavaLangStringValueOf);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            this.rlLuckyGlodB.setVisibility(scoreGetInt1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLuckyGlodB, scoreGetInt1ValueJavaLangStringValueOf);
        }
        if ((dirtyFlags & 0x422L) != 0) {
            this.rlLuckyGlodC.setVisibility(scoreGetInt2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLuckyGlodC, scoreGetInt2ValueJavaLangStringValueOf);
        }
        // The amount text and the description of slot D share the exchange mask 0x410.
        if ((dirtyFlags & 0x410L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLuckyGlodD, exchangeGoldText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLuckyGlodDDesc, exchangeGoldIntExchangeGoldString);
        }
        // Refreshed on 0x8, 0x200 or 0x400.
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTextRunCount, stepCountStepJavaLangString);
        }
    }

    /**
     * sourceIds 1–3 pass list positions 0–2 to getAddLuckGold, and sourceId 4 passes the current
     * exchange, which may be null, to onGetWalkStep. Nothing happens while the view model is null,
     * and any other sourceId is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.weldeza.module.viewModel.WalkViewModel viewModel = mViewModel;
        com.weldeza.module.bean.ExchangeBean exchange = mExchange;
        boolean viewModelJavaLangObjectNull = viewModel != null;
        switch (sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.getAddLuckGold(0);
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.getAddLuckGold(1);
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.getAddLuckGold(2);
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onGetWalkStep(exchange);
                }
                break;
            }
        }
    }

    // Listener Stub Implementations

    public static class WalkTaskClickListener implements android.view.View.OnClickListener {
        /**
         * Assigned by executeBindings; onClick uses it only for the null check.
         */
        public com.weldeza.module.viewModel.WalkViewModel value;

        /**
         * Throws NullPointerException when value is null. Otherwise it records three EventTracker
         * entries, calls routeProvider with the same event name and remark, and then invokes the
         * route with 1.
         */
        @Override
        public void onClick(android.view.View arg0) {
            Objects.requireNonNull(value);
            EventTracker.record("cpClickTask", "event");
            EventTracker.record("click", "eventType");
            EventTracker.record("Walk/task", "dataRemarks");
            ARouteHelper.routeProvider("/task/ProviderPage", "/task/TaskAnalysisLogEvent", "cpClickTask", "Walk/task");
            ARouteHelper.build("/main/CurrentItemPosition").invoke(1);
        }
    }

    /**
     * Its onClick only checks value for null and invokes the "/main/CurrentItemPosition" route
     * with 3; it records no events.
     */
    public static class GoPkCenterClickListener implements android.view.View.OnClickListener {
        public com.weldeza.module.viewModel.WalkViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            Objects.requireNonNull(value);
            ARouteHelper.build("/main/CurrentItemPosition").invoke(3);
        }
    }

    /**
     * Mirrors WalkTaskClickListener, but uses the "cpClickInvite" event and "Walk/invite" remark
     * and invokes the route with 2.
     */
    public static class InviteFriendsClickListener implements android.view.View.OnClickListener {
        public com.weldeza.module.viewModel.WalkViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            Objects.requireNonNull(value);
            EventTracker.record("cpClickInvite", "event");
            EventTracker.record("click", "eventType");
            EventTracker.record("Walk/invite", "dataRemarks");
            ARouteHelper.routeProvider("/task/ProviderPage", "/task/TaskAnalysisLogEvent", "cpClickInvite",
                    "Walk/invite");
            ARouteHelper.build("/main/CurrentItemPosition").invoke(2);
        }
    }

}
