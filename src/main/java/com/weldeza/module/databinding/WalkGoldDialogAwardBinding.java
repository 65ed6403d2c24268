/*
 * Holds typed handles to eleven views of the walk_gold_dialog_award layout and four bindable
 * values: an Integer award, a Boolean showAd, and two Strings, submit and titleStr. Each value has
 * a plain getter here and an abstract setter that a subclass implements. A change reaches the
 * views only by writing through the setter; reading just returns the stored field. Creation goes
 * through the inflate and bind overloads, which all hand the layout id to ViewDataBinding along
 * with either a given or the default binding component.
 */
package com.weldeza.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldeza.module.R;

public abstract class WalkGoldDialogAwardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView adHint;
    @NonNull
    public final ImageView closeIconImg;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final RelativeLayout goldLayoutCentent;
    @NonNull
    public final RelativeLayout relayoutAd;
    @NonNull
    public final RelativeLayout submitLayout;
    @NonNull
    public final TextView submitOk;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView titleBgFinishImage;
    @NonNull
    public final TextView titleGoldTv;
    /**
     * Stays null until setAward runs, and getAward returns the boxed value unchanged, so callers
     * must handle null.
     */
    @Bindable
    public Integer mAward;
    /**
     * Declared as Boolean rather than boolean, so an unset value is null instead of false.
     */
    @Bindable
    public Boolean mShowAd;
    @Bindable
    public String mSubmit;
    @Bindable
    public String mTitleStr;

    /**
     * The eleven views arrive by position, and several share a type (four TextViews, three
     * ImageViews, three RelativeLayouts). Swapping two of them in the caller still compiles but
     * wires the wrong view.
     */
    public WalkGoldDialogAwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView adHint, ImageView closeIconImg, LinearLayout content,
        RelativeLayout goldLayoutCentent, RelativeLayout relayoutAd, RelativeLayout submitLayout,
        TextView submitOk, TextView textTitle, TextView title, ImageView titleBgFinishImage,
        TextView titleGoldTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adHint = adHint;
        this.closeIconImg = closeIconImg;
        this.content = content;
        this.goldLayoutCentent = goldLayoutCentent;
        this.relayoutAd = relayoutAd;
        this.submitLayout = submitLayout;
        this.submitOk = submitOk;
        this.textTitle = textTitle;
        this.title = title;
        this.titleBgFinishImage = titleBgFinishImage;
        this.titleGoldTv = titleGoldTv;
    }

    /**
     * The subclass stores the value and, in the implementation shown, flags it for the next
     * rebind; the other three setters follow the same pattern.
     */
    public abstract void setAward(@Nullable Integer award);

    @Nullable
    public Integer getAward() {
        return mAward;
    }

    public abstract void setShowAd(@Nullable Boolean showAd);

    @Nullable
    public Boolean getShowAd() {
        return mShowAd;
    }

    public abstract void setSubmit(@Nullable String submit);

    @Nullable
    public String getSubmit() {
        return mSubmit;
    }

    public abstract void setTitleStr(@Nullable String titleStr);

    @Nullable
    public String getTitleStr() {
        return mTitleStr;
    }

    @NonNull
    public static WalkGoldDialogAwardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the returned root view
        // is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalkGoldDialogAwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WalkGoldDialogAwardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WalkGoldDialogAwardBinding>inflateInternal(inflater, R.layout.walk_gold_dialog_award, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WalkGoldDialogAwardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return ViewDataBinding.<WalkGoldDialogAwardBinding>inflateInternal(inflater, R.layout.walk_gold_dialog_award, null, false, component);
    }

    public static WalkGoldDialogAwardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WalkGoldDialogAwardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from walk_gold_dialog_award; a view from another
        // layout gives another binding type and the cast fails.
        return (WalkGoldDialogAwardBinding)bind(component, view, R.layout.walk_gold_dialog_award);
    }
}
