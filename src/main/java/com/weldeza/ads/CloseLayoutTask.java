/*
 * Runnable that closes the layout of the content info view it holds whenever it runs.
 */
package com.weldeza.ads;

import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

public final class CloseLayoutTask implements Runnable {

    public final int mode;
    public final PNAPIContentInfoView view;

    public CloseLayoutTask(PNAPIContentInfoView contentInfoView, int i) {
        this.mode = i;
        this.view = contentInfoView;
    }

    @Override
    public final void run() {
        // The switch has only a default branch, so every mode value, including 0, ends in
        // closeLayout.
        switch (this.mode) {
            default:
                this.view.closeLayout();
                return;
        }
    }
}
