/*
 * A single prize cell that inflates its own layout with an overlay, a prize icon and a caption.
 * setDrawContent fills the icon and caption. As a MarqueeItemListener, the marquee can focus the
 * cell, which hides the overlay, or unfocus it, which shows the overlay.
 */
package com.obvadex.lottery.widget.marqueedraw;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obvadex.lottery.R;

public class MarqueeDrawItemView extends FrameLayout implements MarqueeItemListener {

    private ImageView overlay;
    private ImageView ivIcon;
    private TextView tvDesc;

    public MarqueeDrawItemView(Context context) {
        this(context, null);
    }

    public MarqueeDrawItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeDrawItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated into this view before the lookups below, because they find
        // the overlay, icon and caption among its new children.
        inflate(context, R.layout.lottery_view_marquee_draw_item, this);
        overlay = findViewById(R.id.overlay);
        ivIcon = findViewById(R.id.iv_draw_reward_icon);
        tvDesc = findViewById(R.id.tv_desc);
    }


    private void setBgLayoutParams(TextView tv_gold, int i) {
        RelativeLayout.LayoutParams ps = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        ps.addRule(RelativeLayout.CENTER_HORIZONTAL);
        ps.addRule(RelativeLayout.ABOVE, R.id.tv_desc);
        ps.bottomMargin = dip2px(getContext(), i);
        tv_gold.setLayoutParams(ps);
    }

    /**
     * Converts dp to pixels by scaling with the screen density and adding 0.5 before truncating,
     * which rounds to the nearest pixel; for example 10 dp at density 2.75 gives 27.5 + 0.5 = 28
     * px.
     */
    public int dip2px(Context context, float f) {
        return (int) ((f * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public void setDrawContent(int type, String desc) {
        tvDesc.setText(desc);

        // Types 1 and 2 pick their own icons; any other type, including 3, falls back to the third
        // icon.
        int tpe = R.mipmap.lottery_icon_draw_reward3;
        if (type == 1) {
            tpe = R.mipmap.lottery_icon_draw_reward1;
        } else if (type == 2) {
            tpe = R.mipmap.lottery_icon_draw_reward2;
        }

        ivIcon.setImageResource(tpe);
    }


    @Override
    public void setFocus(boolean focus) {
        // The overlay is null if the inflated layout has no view with that id, and focus then
        // changes nothing.
        if (overlay != null) {
            overlay.setVisibility(focus ? INVISIBLE : VISIBLE);
        }
    }
}
