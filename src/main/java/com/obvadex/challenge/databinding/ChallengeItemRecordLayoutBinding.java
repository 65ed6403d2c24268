/*
 * Declares the typed handle for the challenge_item_record_layout, which shows one history record.
 * It holds final references to eight TextViews, one bindable HistoryBean variable with a getter
 * and an abstract setter, and static factories that inflate or bind that layout through
 * ViewDataBinding. A subclass created by those factories fills the view fields in this
 * constructor, and implements setBean to track the bean and request a rebind.
 */
package com.obvadex.challenge.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvadex.challenge.bean.ChallengeQualifyingRecord;

 abstract public class ChallengeItemRecordLayoutBinding extends ViewDataBinding  {

    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView itemAwardCountView;
    @androidx.annotation.NonNull
    public final android.widget.TextView itemAwardView;
    @androidx.annotation.NonNull
    public final android.widget.TextView itemPeopleCountView;
    @androidx.annotation.NonNull
    public final android.widget.TextView itemPeopleView;
    @androidx.annotation.NonNull
    public final android.widget.TextView itemTotalAwardCountView;
    @androidx.annotation.NonNull
    public final android.widget.TextView itemTotalAwardView;
    @androidx.annotation.NonNull
    public final android.widget.TextView statusStrTv;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleItemView;
    // variables
    @Bindable
    public ChallengeQualifyingRecord.HistoryBean mBean;

    public ChallengeItemRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView itemAwardCountView
        , android.widget.TextView itemAwardView
        , android.widget.TextView itemPeopleCountView
        , android.widget.TextView itemPeopleView
        , android.widget.TextView itemTotalAwardCountView
        , android.widget.TextView itemTotalAwardView
        , android.widget.TextView statusStrTv
        , android.widget.TextView titleItemView
        ) {
        // _localFieldCount sets how many observer slots the base class keeps for this binding's
        // observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemAwardCountView = itemAwardCountView;
        this.itemAwardView = itemAwardView;
        this.itemPeopleCountView = itemPeopleCountView;
        this.itemPeopleView = itemPeopleView;
        this.itemTotalAwardCountView = itemTotalAwardCountView;
        this.itemTotalAwardView = itemTotalAwardView;
        this.statusStrTv = statusStrTv;
        this.titleItemView = titleItemView;
    }
    /**
     * Abstract so that the subclass can watch the new bean and mark the views for refresh.
     */
    public abstract void setBean(@Nullable com.obvadex.challenge.bean.ChallengeQualifyingRecord.HistoryBean Bean);
    @Nullable
    public com.obvadex.challenge.bean.ChallengeQualifyingRecord.HistoryBean getBean() {
        return mBean;
    }
    @androidx.annotation.NonNull
    public static ChallengeItemRecordLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with the default binding component; the result has no parent and is not
        // attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ChallengeItemRecordLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false means the root is not attached, and no parent layout params are
        // applied to it.
        return (ChallengeItemRecordLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.obvadex.challenge.R.layout.challenge_item_record_layout, null, false, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static ChallengeItemRecordLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Passes the caller's parent and attach flag through, adding the default component.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ChallengeItemRecordLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true the root is added to parent. The returned binding is the same
        // object either way.
        return (ChallengeItemRecordLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.obvadex.challenge.R.layout.challenge_item_record_layout, parent, attachToParent, bindingComponent);
    }
    public static ChallengeItemRecordLayoutBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds an already inflated view of this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChallengeItemRecordLayoutBinding bind(@androidx.annotation.NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up the binding for the given view under this layout id and casts it to this type.
        return (ChallengeItemRecordLayoutBinding)bind(bindingComponent, view, com.obvadex.challenge.R.layout.challenge_item_record_layout);
    }
}
