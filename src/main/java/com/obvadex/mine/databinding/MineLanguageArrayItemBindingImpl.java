/*
 * Binds one language row: the MineLanguageBean's name goes into a TextView, and its selected flag
 * picks both the text color and a selected or unselected icon in an ImageView. setBean stores the
 * bean as observed field 0 and requests a rebind, and setVariable routes variable id 5 to setBean.
 * When the bean later reports a whole-object change, onFieldChange marks the row dirty. Every
 * change only sets bits in mDirtyFlags; executeBindings later copies and clears those bits under
 * the lock and writes the values to the views in one pass.
 */
package com.obvadex.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.obvadex.mine.R;

/**
 * Holds the two child views found at binding slots 1 and 2; the LinearLayout at slot 0 is passed
 * to the parent as arrayLayout.
 */
public class MineLanguageArrayItemBindingImpl extends MineLanguageArrayItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public MineLanguageArrayItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots from the root; both lookup tables are null, so no view here is
        // found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineLanguageArrayItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base class one observed-field slot, which setBean uses for the bean.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        // Tags are cleared once each view is captured, so the views carry no leftover binding
        // marker.
        this.arrayLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings fills the views even if setBean is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces all bits rather than OR-ing them; 0x2 still falls inside the 0x3
                // mask that executeBindings tests, so a null bean gives empty text and the
                // unselected look.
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
        // Any id other than 5 returns false, telling the caller this layout has no such variable.
        if (5 == variableId) {
            setBean((com.obvadex.mine.bean.MineLanguageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.obvadex.mine.bean.MineLanguageBean Bean) {
        // Slot 0 now observes the new bean in place of the previous one, so the bean's change
        // notifications reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding learn that property 5, the bean, has changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.obvadex.mine.bean.MineLanguageBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.obvadex.mine.bean.MineLanguageBean Bean, int fieldId) {
        // Only fieldId 0, the whole-object notification, dirties the row; a notification for any
        // single property returns false and causes no rebind.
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
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared together, so a change that arrives while the views
            // are being written sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanSelectedBooleanTextColor = 0;
        java.lang.String beanName = null;
        boolean beanSelectedBoolean = false;
        android.graphics.drawable.Drawable beanSelectedBooleanDrawable = null;
        com.obvadex.mine.bean.MineLanguageBean bean = mBean;

        // The 0x3 mask covers both bean-changed (0x1) and invalidate-all (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.selectedBoolean
                    beanSelectedBoolean = bean.getSelectedBoolean();
                    // read bean.name
                    beanName = bean.getName();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(beanSelectedBoolean) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                // Example: selected true gives color base_2B2B2B and mine_selected_icon; selected
                // false, or a null bean, gives A999999 and mine_un_selected_icon.
                if(beanSelectedBoolean) {
                    beanSelectedBooleanTextColor = getColorFromResource(mboundView1, R.color.base_2B2B2B);
                }
                else {
                    beanSelectedBooleanTextColor = getColorFromResource(mboundView1, R.color.A999999);
                }
                if(beanSelectedBoolean) {
                    // The drawable is loaded through AppCompatResources with the image view's
                    // context, which also resolves vector drawables on older platform versions.
                    beanSelectedBooleanDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.mine_selected_icon);
                }
                else {
                    beanSelectedBooleanDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.mine_un_selected_icon);
                }
        }
        // The views are written only when the bean or a full invalidation made this pass
        // necessary.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanName);
            this.mboundView1.setTextColor(beanSelectedBooleanTextColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, beanSelectedBooleanDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
