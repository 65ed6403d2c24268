/*
 * Repaints the part of a host view covered by a text Layout drawn at offsetX, offsetY, and can
 * disable and drop a Clickable kept in animator.
 */
package com.weldeza.ads;

import android.text.Layout;
import android.view.View;

public class LayoutInvalidator {
    public Layout layout;
    public Clickable animator;
    public float offsetX;
    public float offsetY;
    public final View view;

    public LayoutInvalidator(View host, Layout textLayout) {
       view = host;
       layout = textLayout;
    }

    public final void invalidateRegion() {
        // Offsets are cut to int before width and height are added: offsetX 10.7 with width 50
        // gives left 10, right 60.
        view.invalidate(
            (int) offsetX,
            (int) offsetY,
            (int) offsetX + layout.getWidth(),
            (int) offsetY + layout.getHeight()
        );
    }

    public final void clearAnimator() {
        Clickable current = animator;
        // Null or already disabled means nothing happens and nothing is redrawn.
        if (current != null && current.isEnabled()) {
            current.setEnabled(false);
            animator = null;
            invalidateRegion();
        }
    }
}
