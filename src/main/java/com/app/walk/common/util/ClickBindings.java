/*
 * Lets generated binding code attach a click listener through one static call; the view itself
 * must not be null.
 */
package com.app.walk.common.util;

import android.view.View;

/**
 * Click binding used by the generated bindings: sets the listener on the view (null removes it).
 */
public final class ClickBindings {
    private ClickBindings() {
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
