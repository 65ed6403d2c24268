/*
 * Concrete settings binding that connects the view model's onClick to two rows. setMViewModel,
 * directly or through setVariable, stores the model, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and, when either bit is set,
 * points both rows at one shared listener that forwards clicks to the model. The other six id
 * views are only looked up and handed to the base class.
 */
package com.obvadex.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.mine.R;
import com.obvadex.mine.viemodel.MineSetViewModel;

/**
 * mDirtyFlags bits: 0x1 view model, 0x2 full refresh. The about and close-account rows are bound
 * to the view model's onClick; the other views are reached by id only.
 */
public class MineActivitySettingBindingImpl extends MineActivitySettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags.
        sIncludes = null;
        // The id-only views take slots 3..8. Slot 0 is the root, 1 and 2 are the two rows with a
        // click expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.rl_setting_clear_cache, 4);
        sViewsWithIds.put(R.id.tv_setting_clear_cache_data, 5);
        sViewsWithIds.put(R.id.rl_setting_check_update, 6);
        sViewsWithIds.put(R.id.tv_setting_check_update_info, 7);
        sViewsWithIds.put(R.id.ll_back_door, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private MViewModelOnClickListener mViewModelOnClickListener;

    public MineActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the two clickable rows and the six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MineActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to fields by position here: bindings[2] becomes rlCloseAccount and bindings[1]
        // becomes rlSettingAboutMe, the reverse of their order in this call.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.obvadex.common.view.BaseTitleBar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags on the root and the two rows are cleared after lookup, and setRootTag then
        // records this binding on the root.
        this.rlCloseAccount.setTag(null);
        this.rlSettingAboutMe.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests 0x3, so this bit alone is enough to rebind both rows, even
                // with no model set.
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
        // 20 is the view model's variable id, the same one notifyPropertyChanged reports below.
        // Any other id returns false and changes nothing.
        if (20 == variableId) {
            setMViewModel((MineSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable MineSetViewModel MViewModel) {
        // The field is written before the flag, so a binding pass that sees 0x1 also sees the new
        // model.
        this.mMViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that variable 20 changed,
        // then schedules the pass.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change made during the pass sets
        // its bit again for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineSetViewModel mViewModel = mMViewModel;
        MViewModelOnClickListener clickListener = null;

        // With a null view model the rows get a null listener, which clears their click.
        if ((dirtyFlags & 0x3L) != 0 && mViewModel != null) {
                // One listener object is created on the first pass that has a model and is reused
                // afterwards; only its value changes.
                clickListener = this.mViewModelOnClickListener;
                if (clickListener == null) {
                    clickListener = new MViewModelOnClickListener();
                    this.mViewModelOnClickListener = clickListener;
                }
                clickListener.value = mViewModel;
        }
        // Example: setMViewModel(m) leaves 0x1 set, so both rows get the listener with value m. A
        // later setMViewModel(null) sets 0x1 again, and both rows get null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rlCloseAccount.setOnClickListener(clickListener);
            this.rlSettingAboutMe.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    public static class MViewModelOnClickListener implements android.view.View.OnClickListener{
        /**
         * Set on each binding pass that has a model. Both rows share this listener, so the same
         * onClick runs for either row and receives the clicked view.
         */
        public MineSetViewModel value;

        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
