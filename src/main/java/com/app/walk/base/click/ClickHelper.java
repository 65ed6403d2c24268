/*
 * Forwards to View.setOnClickListener, which also makes the view clickable when the listener is
 * non-null.
 */
package com.app.walk.base.click;

import android.view.View;

/**
 * Click binding used by the generated bindings: sets the listener on the view (null removes it).
 */
public final class ClickHelper {
    private ClickHelper() {
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
