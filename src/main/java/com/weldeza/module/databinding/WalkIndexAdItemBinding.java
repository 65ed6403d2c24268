/*
 * Data-binding base for the icon item layout. It keeps the root's container, image and text views
 * as final fields. The bound ActionBean sits in a Bindable field that the generated subclass sets
 * through setActionBean. Callers create the binding with inflate, which inflates the layout and
 * returns its binding, or with bind on a view that is already inflated. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.weldeza.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldeza.module.R;
import com.weldeza.module.bean.ActionBean;

/**
 * Binding for walk_index_ad_item, one of the home icons: the icon and its name, bound from an
 * ActionBean.
 */
public abstract class WalkIndexAdItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearAction;
    @NonNull
    public final ImageView oneImage;
    @NonNull
    public final TextView tvOne;

    /**
     * Null until setActionBean runs, so getActionBean returns null before the item is bound.
     */
    @Bindable
    public ActionBean mActionBean;

    /**
     * _localFieldCount is handed on to ViewDataBinding; the three views come from the inflated
     * layout and are kept as final fields.
     */
    public WalkIndexAdItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout linearAction, ImageView oneImage, TextView tvOne) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearAction = linearAction;
        this.oneImage = oneImage;
        this.tvOne = tvOne;
    }

    public abstract void setActionBean(@Nullable ActionBean actionBean);

    @Nullable
    public ActionBean getActionBean() {
        return mActionBean;
    }

    @NonNull
    public static WalkIndexAdItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot works as in LayoutInflater.inflate: true adds the layout to root, while
        // false only uses root for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WalkIndexAdItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WalkIndexAdItemBinding>inflateInternal(inflater, R.layout.walk_index_ad_item, root, attachToRoot, component);
    }

    @NonNull
    public static WalkIndexAdItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WalkIndexAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the result unattached, so no container supplies
        // layout parameters.
        return ViewDataBinding.<WalkIndexAdItemBinding>inflateInternal(inflater, R.layout.walk_index_ad_item, null, false, component);
    }

    public static WalkIndexAdItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WalkIndexAdItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from walk_index_ad_item; a view from another
        // layout gives a different binding type and the cast throws.
        return (WalkIndexAdItemBinding) bind(component, view, R.layout.walk_index_ad_item);
    }
}
