/*
 * Exposes three views of the walk_feed_temp_ad_dialog layout (a relative layout, a close image and
 * a constraint layout) plus one bindable String, award. The value is read through getAward and
 * written through the abstract setAward, which a subclass supplies. Inflating and binding use the
 * same inflateInternal and bind calls with this layout id as the other bindings, and the short
 * overloads fill in the default component.
 */
package com.weldeza.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldeza.module.R;

public abstract class WalkFeedTempAdDialogBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout adLayout;
    @NonNull
    public final ImageView closeImgView;
    @NonNull
    public final ConstraintLayout openLayout;
    /**
     * Backs getAward and holds whatever setAward last stored; it starts as null.
     */
    @Bindable
    public String mAward;

    /**
     * The views arrive in the order adLayout, closeImgView, openLayout, and the subclass must pass
     * them in exactly that order.
     */
    public WalkFeedTempAdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout adLayout, ImageView closeImgView, ConstraintLayout openLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.closeImgView = closeImgView;
        this.openLayout = openLayout;
    }

    /**
     * Left to the subclass, which decides whether storing the value also marks the binding for a
     * rebind.
     */
    public abstract void setAward(@Nullable String award);

    @Nullable
    public String getAward() {
        return mAward;
    }

    @NonNull
    public static WalkFeedTempAdDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalkFeedTempAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WalkFeedTempAdDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WalkFeedTempAdDialogBinding>inflateInternal(inflater, R.layout.walk_feed_temp_ad_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WalkFeedTempAdDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<WalkFeedTempAdDialogBinding>inflateInternal(inflater, R.layout.walk_feed_temp_ad_dialog, null, false, component);
    }

    public static WalkFeedTempAdDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WalkFeedTempAdDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from walk_feed_temp_ad_dialog; any other layout gives a
        // different binding type and the cast fails.
        return (WalkFeedTempAdDialogBinding)bind(component, view, R.layout.walk_feed_temp_ad_dialog);
    }
}
