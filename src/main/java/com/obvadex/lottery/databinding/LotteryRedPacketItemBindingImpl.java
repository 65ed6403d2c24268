/*
 * Concrete binding for the red packet item that swaps the image according to the bean's isOpen
 * value. setRedPacketBean registers the bean as observed field 0, sets dirty bit 1 and requests a
 * rebind. A change notification from that bean with field id 0 sets the same bit through
 * onFieldChange. When bit 1 or the invalidate-all bit 2 is set, executeBindings loads one of two
 * drawables and assigns it to the image view.
 */
package com.obvadex.lottery.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.obvadex.lottery.R;
import com.obvadex.lottery.bean.RedPacketBean;

public class LotteryRedPacketItemBindingImpl extends LotteryRedPacketItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;

        // No id table is needed because both views are located through their binding tags.
        sViewsWithIds = null;
    }

    public LotteryRedPacketItemBindingImpl(@Nullable DataBindingComponent dataBinding, @NonNull View v) {
        // 2 slots: the root and the image view.
        this(dataBinding, v, ViewDataBinding.mapBindings(dataBinding, v, 2, sIncludes, sViewsWithIds));
    }

    private LotteryRedPacketItemBindingImpl(DataBindingComponent dataBinding, View v, Object[] objects) {
        // One local field, because the bean is the only observed variable.
        super(dataBinding, v, 1, (ImageView) objects[1]);
        this.mboundView0 = (RelativeLayout) objects[0];
        this.mboundView0.setTag((String)null);
        this.wifiRedImageView.setTag((String)null);
        this.setRootTag(v);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean setRedPacketBeanFieldId = false;
        // Only slot 0 is registered, so a change on any other slot is ignored.
        if (localFieldId != 0) {
            return setRedPacketBeanFieldId;
        } else {
            RedPacketBean mRedPacketBean = (RedPacketBean)object;
            setRedPacketBeanFieldId = this.onChangeRedPacketBean(mRedPacketBean, fieldId);
            return setRedPacketBeanFieldId;
        }
    }

    private boolean onChangeRedPacketBean(@Nullable RedPacketBean redPacketBean, int fieldId) {
        boolean result = false;
        // Only field id 0 marks the binding dirty; notifications for any other field id return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                result = true;
                return result;
            }
        }

        return result;
    }

    @Override
    public void setRedPacketBean(@Nullable RedPacketBean redPacketBean) {
        // Runs before the field is stored. It detaches the listener from the previous bean and
        // attaches it to the new one, or to nothing when the new bean is null.
        this.updateRegistration(0, redPacketBean);
        this.mRedPacketBean = redPacketBean;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // 37 matches the id that setVariable dispatches to this setter.
        this.notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking a snapshot and then clearing means a bean change during this pass sets a fresh
        // bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int redPacketBeanInt1RedPacket = 0;
        Drawable packetDrawable = null;
        RedPacketBean redPacketBean = this.mRedPacketBean;
        // Mask 3 covers the bean bit 1 and the invalidate-all bit 2.
        long dirtyFlags1 = dirtyFlags & 3L;
        if (dirtyFlags1 != 0L) {
            // A null bean counts as 0. For example, isOpen 2 selects lottery_icon_red_packet,
            // while 0, 1 or a null bean select lottery_icon_open_red_opened.
            int openState = redPacketBean != null ? redPacketBean.isOpen() : 0;
            if (openState == 2) {
                redPacketBeanInt1RedPacket = 1;
            } else {
                redPacketBeanInt1RedPacket = 0;
            }

            if (dirtyFlags1 != 0L) {
                if (redPacketBeanInt1RedPacket != 0) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            int packetDrawableRes;
            if (redPacketBeanInt1RedPacket != 0) {
                packetDrawableRes = R.drawable.lottery_icon_red_packet;
            } else {
                packetDrawableRes = R.drawable.lottery_icon_open_red_opened;
            }

            // The drawable is resolved with the image view's own context.
            packetDrawable = AppCompatResources.getDrawable(this.wifiRedImageView.getContext(), packetDrawableRes);
        }

        if ((dirtyFlags & 3L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.wifiRedImageView, packetDrawable);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 lies inside mask 3, so the first pass sets an image even if no bean was ever
            // given.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns false for any id other than 37; a value that is not a RedPacketBean throws
        // ClassCastException at the cast.
        boolean result = true;
        if (37 != variableId) {
            result = false;
        } else {
            this.setRedPacketBean((RedPacketBean)value);
            result = true;
        }

        return result;
    }
}
