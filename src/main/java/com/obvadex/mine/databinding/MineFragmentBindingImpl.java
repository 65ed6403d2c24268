/*
 * Implements the mine screen binding. The constructor maps the layout's views into a twenty-slot
 * array, and each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings then takes and clears the dirty bits under the lock and recomputes only the view
 * state whose inputs changed. That covers withdraw-entry visibility, the login-dependent money
 * text, icon and symbol, the coin count, the user name, and one shared click listener that
 * forwards clicks to the view model. UserDrawInfo is also observed, so a whole-object change
 * notification from it marks it dirty without any setter call.
 */
package com.obvadex.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.walk.common.util.ClickBindings;
import com.app.walk.common.util.ErrorMessages;
import com.obvadex.mine.R;
import com.obvadex.mine.viemodel.MineViewModel;

/**
 * Dirty bits: 0x1 user draw info, 0x2 user name, 0x4 withdraw-show flag, 0x8 login-finished flag,
 * 0x10 view model, 0x20 everything. Every mask that guards a view update in executeBindings
 * includes 0x20, so invalidateAll refreshes each bound view.
 */
public class MineFragmentBindingImpl extends MineFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views located by resource id need an entry here, in slots 12 to 19; slots 0 to 11
        // are found by their binding tags during mapBindings and are the ones whose tags the
        // constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_img, 12);
        sViewsWithIds.put(R.id.mine_withdraw_layout, 13);
        sViewsWithIds.put(R.id.mine_withdraw_hint_tv, 14);
        sViewsWithIds.put(R.id.mine_invite_textView, 15);
        sViewsWithIds.put(R.id.lan_tv, 16);
        sViewsWithIds.put(R.id.view_lan_tv, 17);
        sViewsWithIds.put(R.id.mine_title_tv, 18);
        sViewsWithIds.put(R.id.mine_hint_tv, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private ViewModelOnClickListener viewModelOnClickListener;

    public MineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 20-slot array, using sViewsWithIds for the id-located
        // slots; sIncludes is null, so no included bound layouts are tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only UserDrawInfo is observed, at slot 0; each
        // cast picks a view out of the mapped array by its slot number.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tags of slots 0 to 11 removes the markers mapBindings used to find them;
        // setRootTag then ties this binding to the root view so bind can look it up again.
        this.mboundView0.setTag(null);
        this.mineInviteImageView.setTag(null);
        this.mineLgTv.setTag(null);
        this.mineRunRecordTv.setTag(null);
        this.mineServiceTv.setTag(null);
        this.mineSymbolTv.setTag(null);
        this.mineWebView.setTag(null);
        this.mineWithDrawTv.setTag(null);
        this.mineWithdrawMoneyTv.setTag(null);
        this.mineWithstandGoldTv.setTag(null);
        this.setImg.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; this replaces the all-ones starting value of mDirtyFlags
        // with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit: it is part of every guard mask, so the next pass
                // rebinds all views without setting any of the five value bits.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set by an observed UserDrawInfo change, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each variable id to its setter; an unlisted id returns false so the caller knows
        // this layout has no such variable, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (53 == variableId) {
            setUserName((String) variable);
        }
        else if (56 == variableId) {
            setWithDrawShow((Boolean) variable);
        }
        else if (52 == variableId) {
            setUserDrawInfo((com.obvadex.common.manager.UserDrawInfo) variable);
        }
        else if (19 == variableId) {
            setLoginFinish((Boolean) variable);
        }
        else if (54 == variableId) {
            setViewModel((com.obvadex.mine.viemodel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserName(@Nullable String UserName) {
        // The field is stored before the bit is set, so a pass that sees 0x2 reads the new name;
        // only textName depends on it.
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setWithDrawShow(@Nullable Boolean WithDrawShow) {
        this.mWithDrawShow = WithDrawShow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setUserDrawInfo(@Nullable com.obvadex.common.manager.UserDrawInfo UserDrawInfo) {
        // Moves the slot-0 observation onto the new object, dropping the previous one, so later
        // notifications from this UserDrawInfo reach onFieldChange; passing null leaves the slot
        // unobserved.
        updateRegistration(0, UserDrawInfo);
        this.mUserDrawInfo = UserDrawInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setLoginFinish(@Nullable Boolean LoginFinish) {
        this.mLoginFinish = LoginFinish;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obvadex.mine.viemodel.MineViewModel ViewModel) {
        // Bit 0x10 feeds only the click listener; the view model is read just when executeBindings
        // repoints that listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the UserDrawInfo slot; returning true tells ViewDataBinding a rebind is
        // needed, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserDrawInfo((com.obvadex.common.manager.UserDrawInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserDrawInfo(com.obvadex.common.manager.UserDrawInfo UserDrawInfo, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Only whole-object notifications mark it dirty; a change reported for a single
            // property id returns false and triggers no rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes mDirtyFlags and zeroes it under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass rather than losing them; the bindable fields are then
        // read once into locals.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = mUserName;
        java.lang.Boolean withDrawShow = mWithDrawShow;
        // Defaults reach a view only when the matching input is null: a null withdraw flag hides
        // the withdraw entry, and a null UserDrawInfo makes the gold text "0".
        boolean androidxDatabindingViewDataBindingSafeUnboxWithDrawShow = false;
        android.graphics.drawable.Drawable mineWithdrawMoneyTvAndroidDrawableLeftMineWithdrawMoneyTvAndroidDrawableCoin = null;
        java.lang.String moneyUserDrawInfoGetCoinsTotalDefaultUserDrawInfoGetCurrencyTotal = null;
        java.lang.String userDrawInfoGetCoinsTotal = null;
        com.obvadex.common.manager.UserDrawInfo userDrawInfo = mUserDrawInfo;
        java.lang.Boolean loginFinish = mLoginFinish;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoginFinish = false;
        com.obvadex.mine.viemodel.MineViewModel viewModel = mViewModel;
        int mineSymbolTvAndroidVisibility = 0;
        int userDrawInfoCoinsTotal = 0;
        int loginFinishMineSymbolTvAndroidVisibilityMineSymbolTvAndroidVisibilityGone = 0;
        int mineWithDrawTvAndroidVisibility = 0;
        java.lang.String userDrawInfoCurrencySymbol = null;
        java.lang.String userDrawInfoCurrencyTotal = null;
        ViewModelOnClickListener clickListener = null;

        // Runs on 0x4 or 0x20; a null or false flag gives GONE and true gives VISIBLE for the
        // withdraw entry.
        if ((dirtyFlags & 0x24L) != 0) {
                if(withDrawShow != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(withDrawShow)
                    androidxDatabindingViewDataBindingSafeUnboxWithDrawShow = androidx.databinding.ViewDataBinding.safeUnbox(withDrawShow);
                }
            if((dirtyFlags & 0x24L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxWithDrawShow) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(withDrawShow) ? View.VISIBLE : View.GONE
                mineWithDrawTvAndroidVisibility = ((androidxDatabindingViewDataBindingSafeUnboxWithDrawShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs on 0x1 or 0x20; a null UserDrawInfo counts as 0 coins.
        if ((dirtyFlags & 0x21L) != 0) {
                if (userDrawInfo != null) {
                    // read UserDrawInfo.coinsTotal
                    userDrawInfoCoinsTotal = userDrawInfo.getCoinsTotal();
                }
                // read String.valueOf(UserDrawInfo.coinsTotal)
                userDrawInfoGetCoinsTotal = java.lang.String.valueOf(userDrawInfoCoinsTotal);
        }
        // Runs on a UserDrawInfo, login or full change and records in bit 0x80 (logged in) or 0x40
        // (not) which money text the 0xc0 block below must build in this same pass.
        if ((dirtyFlags & 0x29L) != 0) {
                if(loginFinish != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(loginFinish)
                    androidxDatabindingViewDataBindingSafeUnboxLoginFinish = androidx.databinding.ViewDataBinding.safeUnbox(loginFinish);
                }
            if((dirtyFlags & 0x29L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoginFinish) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // 0x28 leaves out 0x1, so a UserDrawInfo change alone rebuilds the money text but not
            // the icon or the two visibilities.
            if((dirtyFlags & 0x28L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoginFinish) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // Logged in: coin drawable left of the money text, with mineSymbolTv and
            // mineWithstandGoldTv hidden; not logged in: no drawable and both shown.
            if((dirtyFlags & 0x28L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(loginFinish) ? @drawable/base_icon_coin : null
                mineWithdrawMoneyTvAndroidDrawableLeftMineWithdrawMoneyTvAndroidDrawableCoin = ((androidxDatabindingViewDataBindingSafeUnboxLoginFinish) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mineWithdrawMoneyTv.getContext(), R.drawable.base_icon_coin)) : (null));

                // read androidx.databinding.ViewDataBinding.safeUnbox(loginFinish) ? View.GONE : View.VISIBLE
                mineSymbolTvAndroidVisibility = ((androidxDatabindingViewDataBindingSafeUnboxLoginFinish) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read androidx.databinding.ViewDataBinding.safeUnbox(loginFinish) ? View.GONE : View.VISIBLE
                loginFinishMineSymbolTvAndroidVisibilityMineSymbolTvAndroidVisibilityGone = ((androidxDatabindingViewDataBindingSafeUnboxLoginFinish) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // One listener is created the first time and reused, and each pass with 0x10 or 0x20 only
        // repoints its value; with a null view model no listener is taken and null is handed to
        // the click bindings.
        if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // reuse the cached click listener and point it at the current view model
                clickListener = this.viewModelOnClickListener;
                if (clickListener == null) {
                    clickListener = new ViewModelOnClickListener();
                    this.viewModelOnClickListener = clickListener;
                }
                clickListener.value = viewModel;
        }
        // Trace: setLoginFinish(true) sets 0x8, the block above adds 0x80, and a coinsTotal of 120
        // becomes the text "120"; with false it adds 0x40 and the text comes from
        // ErrorMessages.formatCurrency on the symbol and total.
        if ((dirtyFlags & 0xc0L) != 0) {

                if((dirtyFlags & 0x80L) != 0) {
                    if (userDrawInfo != null) {
                        // read UserDrawInfo.coinsTotal
                        userDrawInfoCoinsTotal = userDrawInfo.getCoinsTotal();
                    }
                    // read String.valueOf(UserDrawInfo.coinsTotal)
                    userDrawInfoGetCoinsTotal = java.lang.String.valueOf(userDrawInfoCoinsTotal);
                }

                if((dirtyFlags & 0x40L) != 0) {
                    // With a null UserDrawInfo, symbol and total stay null and are passed to
                    // formatCurrency as null.
                    if (userDrawInfo != null) {
                        // read UserDrawInfo.currencySymbol
                        userDrawInfoCurrencySymbol = userDrawInfo.getCurrencySymbol();
                        // read UserDrawInfo.currencyTotal
                        userDrawInfoCurrencyTotal = userDrawInfo.getCurrencyTotal();
                    }
                    // read ErrorMessages.formatCurrency(UserDrawInfo.currencySymbol, UserDrawInfo.currencyTotal)
                    moneyUserDrawInfoGetCoinsTotalDefaultUserDrawInfoGetCurrencyTotal = ErrorMessages.formatCurrency(userDrawInfoCurrencySymbol, userDrawInfoCurrencyTotal);
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
                // Chooses between the two texts only when loginFinish is non-null; when it is null
                // the 0x40 branch has already left the currency text in place, so the result
                // matches false.
                if(loginFinish != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(loginFinish) ? UserDrawInfo.coinsTotal : ErrorMessages.formatCurrency(UserDrawInfo.currencySymbol, UserDrawInfo.currencyTotal)
                    moneyUserDrawInfoGetCoinsTotalDefaultUserDrawInfoGetCurrencyTotal = ((androidxDatabindingViewDataBindingSafeUnboxLoginFinish) ? (userDrawInfoGetCoinsTotal) : (moneyUserDrawInfoGetCoinsTotalDefaultUserDrawInfoGetCurrencyTotal));
                }
        }

        // The same listener goes on seven views, and MineViewModel.onClick receives the clicked
        // view to tell them apart.
        if ((dirtyFlags & 0x30L) != 0) {
            ClickBindings.setOnClick(this.mineInviteImageView, clickListener);
            ClickBindings.setOnClick(this.mineLgTv, clickListener);
            ClickBindings.setOnClick(this.mineRunRecordTv, clickListener);
            ClickBindings.setOnClick(this.mineServiceTv, clickListener);
            ClickBindings.setOnClick(this.mineWebView, clickListener);
            ClickBindings.setOnClick(this.mineWithDrawTv, clickListener);
            ClickBindings.setOnClick(this.setImg, clickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mineSymbolTv.setVisibility(mineSymbolTvAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mineWithdrawMoneyTv, mineWithdrawMoneyTvAndroidDrawableLeftMineWithdrawMoneyTvAndroidDrawableCoin);
            this.mineWithstandGoldTv.setVisibility(loginFinishMineSymbolTvAndroidVisibilityMineSymbolTvAndroidVisibilityGone);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mineWithDrawTv.setVisibility(mineWithDrawTvAndroidVisibility);
        }
        // Uses the same mask the money text was computed under, so the value written is always the
        // one built in this pass.
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineWithdrawMoneyTv, moneyUserDrawInfoGetCoinsTotalDefaultUserDrawInfoGetCurrencyTotal);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineWithstandGoldTv, userDrawInfoGetCoinsTotal);
        }
        // The user name goes straight to textName, and null is passed through to the text adapter.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, userName);
        }
    }
    // Listener Stub Implementations
    public static class ViewModelOnClickListener implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings before the listener is attached to any view; onClick forwards the
         * clicked view to it.
         */
        public MineViewModel value;

        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
