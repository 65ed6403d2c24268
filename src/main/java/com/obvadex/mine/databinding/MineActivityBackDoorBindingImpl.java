/*
 * Concrete back-door binding. mapBindings collects the root and the twelve id views into slots 0
 * to 12, and the constructor casts slots 1 to 12 into the base class fields and keeps slot 0. With
 * no variables and no expressions, invalidateAll, executeBindings and hasPendingBindings only set,
 * clear and test one dirty bit under the object's lock.
 */
package com.obvadex.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.mine.R;

public class MineActivityBackDoorBindingImpl extends MineActivityBackDoorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags, so there are no included bindings to map.
        sIncludes = null;
        // The views are reached only by id and take slots 1..12; the root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_push_code, 1);
        sViewsWithIds.put(R.id.rl_suuid, 2);
        sViewsWithIds.put(R.id.rl_user_id, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.tv_channel_code_value, 5);
        sViewsWithIds.put(R.id.tv_pack_value, 6);
        sViewsWithIds.put(R.id.tv_push_code_value, 7);
        sViewsWithIds.put(R.id.tv_surroundings_value, 8);
        sViewsWithIds.put(R.id.tv_suuid_value, 9);
        sViewsWithIds.put(R.id.tv_user_id_value, 10);
        sViewsWithIds.put(R.id.tv_version_code_value, 11);
        sViewsWithIds.put(R.id.tv_version_value, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MineActivityBackDoorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: index 0 for the root plus the twelve ids below, so each id's number is its
        // index in bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Example: bindings[4] holds the view with id title_bar and becomes titleBar. A view of
     * another type at that id throws ClassCastException here.
     */
    private MineActivityBackDoorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing is observed, so the local field count is 0.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.obvadex.common.view.BaseTitleBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after lookup, and setRootTag then ties this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules the first, empty binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. This layout has no expressions, so a binding pass just
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings write them
        // under.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
