/*
 * Receives each global layout pass of a view tree and hands it to checkLayout; targetView and
 * attached are public state for that check.
 */
package com.weldeza.ads;

import android.view.View;
import android.view.ViewTreeObserver;

public class GlobalLayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public View targetView;
    public boolean attached;

    @Override
    public void onGlobalLayout() {
        checkLayout();
    }

    public void checkLayout() {
        throw null;
    }
}
