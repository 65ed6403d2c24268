/*
 * A FrameLayout holding at most one child, sized to fill it and swapped in through setContent.
 */
package com.app.walk.sdk.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * One item of a popup layer's stack (StackedLayout): holds the page or ad view put in it, filling the item.
 */
public class ItemFrame extends FrameLayout {

    public ItemFrame(Context context) {
        super(context);
    }

    /** Shows the view in place of what the item held; the view leaves any parent it had. */
    public void setContent(View view) {
        // Emptied first, so a null view just clears the item and any other view ends up the only
        // child.
        removeAllViews();
        if (view == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        // addView throws if the view still has a parent, so it is detached first. A view that was
        // already in this item has no parent by this point.
        if (parent != null) {
            parent.removeView(view);
        }
        addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
