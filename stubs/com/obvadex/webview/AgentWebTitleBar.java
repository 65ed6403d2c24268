/*
 * Stand-in for the web container library's title bar (AgentWebTitleBar, used by DnWebViewActivity and its layout from
 * this package without import), which can't be had here. A back button, then the title; the back button closes the
 * screen until the app sets its own click.
 */
package com.obvadex.webview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AgentWebTitleBar extends LinearLayout {
    private final ImageView backView;
    private final TextView titleView;

    public AgentWebTitleBar(Context context) {
        this(context, null);
    }

    public AgentWebTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        int padding = size / 3;

        backView = new ImageView(context);
        backView.setPadding(padding, padding, padding, padding);
        backView.setImageResource(R.drawable.dn_webview_left_back_logo);
        backView.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
        addView(backView, new LayoutParams(size, size));

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.BLACK);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        // Same width as the back button, so the title sits in the middle of the bar.
        addView(new View(context), new LayoutParams(size, size));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** {@code color} as Color.parseColor reads it, e.g. "#FF8800". */
    public void setTitleBarBackgroundColor(String color) {
        setBackgroundColor(Color.parseColor(color));
    }

    /** {@code color} as Color.parseColor reads it, e.g. "#FFFFFF". */
    public void setTitleTextColor(String color) {
        titleView.setTextColor(Color.parseColor(color));
    }

    public void setBackImageView(int resId) {
        backView.setImageResource(resId);
    }

    /** Replaces what the back button does (by default it closes the screen). */
    public void setBackOnClick(View.OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
