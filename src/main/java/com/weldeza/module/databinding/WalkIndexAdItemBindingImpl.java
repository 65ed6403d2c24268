/*
 * Binds an ActionBean's name into a list item's text view, using a bit mask of dirty flags to
 * decide what to refresh on the next rebind. The constructor maps the inflated tree into a
 * three-slot array, hands the typed views to the superclass, marks everything dirty and schedules
 * a rebind. setActionBean and observed field changes on the bean set bit 0x1, and invalidateAll
 * sets 0x2. executeBindings then takes and clears the mask under the lock and writes the name when
 * either bit is set.
 */
package com.weldeza.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldeza.module.R;

public class WalkIndexAdItemBindingImpl extends WalkIndexAdItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image is reached by id, in slot 2; slots 0 and 1 are the layout and text view
        // cast in the constructor, so the count of 3 passed to mapBindings must exceed the highest
        // slot used.
        sViewsWithIds.put(R.id.one_image, 2);
    }

    // State
    private long mDirtyFlags = -1L;

    public WalkIndexAdItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WalkIndexAdItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable, the ActionBean, lives in slot 0, which
        // updateRegistration and onFieldChange both use.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.linearAction.setTag(null);
        this.tvOne.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; because 0x2 lies inside the 0x3 mask in
                // executeBindings, a full invalidate always rewrites the text.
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
        // Variable id 1 is the only one accepted; any other id returns false so the caller knows
        // nothing was applied.
        if (1 == variableId) {
            setActionBean((com.weldeza.module.bean.ActionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionBean(@Nullable com.weldeza.module.bean.ActionBean ActionBean) {
        // Registering in slot 0 before storing the bean routes its later property changes through
        // onFieldChange with local field id 0.
        updateRegistration(0, ActionBean);
        this.mActionBean = ActionBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBean((com.weldeza.module.bean.ActionBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBean(com.weldeza.module.bean.ActionBean ActionBean, int fieldId) {
        // Only property id 0 marks the bean dirty and returns true; any other property id returns
        // false and leaves the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a setter running during binding
            // sets its bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String actionBeanName = null;
        com.weldeza.module.bean.ActionBean actionBean = mActionBean;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the name stays null, and null is what gets passed to setText
                // below.
                if (actionBean != null) {
                    // read actionBean.name
                    actionBeanName = actionBean.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOne, actionBeanName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): actionBean
        flag 1 (0x2L): null
    flag mapping end*/
}
