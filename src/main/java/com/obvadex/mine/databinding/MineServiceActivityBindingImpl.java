/*
 * Wires four question TextViews on the service screen to one QuestionClickListener. Each TextView
 * gets its own callback object carrying a numeric source id, and all of them lead back to
 * _internalCallbackOnClick. That method picks the title and detail strings for the tapped row from
 * resources and calls openDetail on whatever listener mClick holds at that moment. The callbacks
 * are attached only on the invalidate-all pass, because they read mClick on every click; setClick
 * just stores the listener and requests a rebind that has nothing new to apply.
 */
package com.obvadex.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.walk.base.click.ClickHelper;
import com.obvadex.mine.R;

/**
 * Acts as the Listener for all four callback objects, so a single method handles clicks from every
 * row.
 */
public class MineServiceActivityBindingImpl extends MineServiceActivityBinding implements com.obvadex.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only bg_top and title_bar are found by id, into slots 5 and 6; the root takes slot 0 and
        // the four TextViews take slots 1 to 4.
        sViewsWithIds.put(R.id.bg_top, 5);
        sViewsWithIds.put(R.id.title_bar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public MineServiceActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: the root, four tagged TextViews and two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineServiceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order maps to the constructor: slot 4 is the stop step count, 3 withdraw fail,
        // 1 withdraw method, 2 received date.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.obvadex.common.view.BaseTitleBar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mineServiceStopStepCountTv.setTag(null);
        this.mineServiceWithdrawFailTv.setTag(null);
        this.mineServiceWithdrawMethodTv.setTag(null);
        this.mineServiceWithdrawReceivedDateTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.obvadex.mine.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.obvadex.mine.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.obvadex.mine.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.obvadex.mine.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, the only bit that executeBindings acts on.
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
        // 8 is the click variable id; any other id returns false.
        if (8 == variableId) {
            setClick((com.obvadex.mine.ui.MineServiceActivity.QuestionClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.obvadex.mine.ui.MineServiceActivity.QuestionClickListener Click) {
        // The listener is stored without updateRegistration, since it is not observed for changes.
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed; executeBindings ignores it because each click
            // reads mClick fresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Click handlers are attached only on a full invalidation, not on every setClick.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each row gets the callback whose source id names the same row: step count 4, fail 3,
            // method 1, received date 2.
            ClickHelper.setOnClick(this.mineServiceStopStepCountTv, mCallback4);
            ClickHelper.setOnClick(this.mineServiceWithdrawFailTv, mCallback3);
            ClickHelper.setOnClick(this.mineServiceWithdrawMethodTv, mCallback1);
            ClickHelper.setOnClick(this.mineServiceWithdrawReceivedDateTv, mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown sourceId matches no branch and does nothing.
        if (sourceId == 1) {
                // localize variables for thread safety
                com.obvadex.mine.ui.MineServiceActivity.QuestionClickListener click = mClick;
                // A null listener makes the click a no-op; the local copy keeps a concurrent
                // setClick from swapping the listener between this check and the call.
                if (click != null) {
                    // Example: a tap on the withdraw method row calls openDetail with the tapped
                    // view, mine_service_withdraw_method_text and
                    // mine_service_withdraw_method_detail_text.
                    click.openDetail(callbackArg_0, mineServiceWithdrawMethodTv.getResources().getString(R.string.mine_service_withdraw_method_text), mineServiceWithdrawMethodTv.getResources().getString(R.string.mine_service_withdraw_method_detail_text));
                }
        }
        else if (sourceId == 2) {
                // localize variables for thread safety
                com.obvadex.mine.ui.MineServiceActivity.QuestionClickListener click = mClick;
                if (click != null) {
                    click.openDetail(callbackArg_0, mineServiceWithdrawReceivedDateTv.getResources().getString(R.string.mine_service_withdraw_received_date_text), mineServiceWithdrawReceivedDateTv.getResources().getString(R.string.mine_service_withdraw_received_date_detail_text));
                }
        }
        else if (sourceId == 3) {
                // localize variables for thread safety
                com.obvadex.mine.ui.MineServiceActivity.QuestionClickListener click = mClick;
                if (click != null) {
                    click.openDetail(callbackArg_0, mineServiceWithdrawFailTv.getResources().getString(R.string.mine_service_withdraw_fail_text), mineServiceWithdrawFailTv.getResources().getString(R.string.mine_service_withdraw_fail_detail_text));
                }
        }
        else if (sourceId == 4) {
                // localize variables for thread safety
                com.obvadex.mine.ui.MineServiceActivity.QuestionClickListener click = mClick;
                if (click != null) {
                    // The stop step count row takes its detail from the detail1 string resource.
                    click.openDetail(callbackArg_0, mineServiceStopStepCountTv.getResources().getString(R.string.mine_service_stop_step_count_text), mineServiceStopStepCountTv.getResources().getString(R.string.mine_service_stop_step_count_detail1_text));
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
