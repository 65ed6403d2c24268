/*
 * A Runnable that holds the hint's image view and, when run, ends the hint for good.
 */
package com.weldeza.ads;

import android.view.View;
import android.widget.ImageView;

/**
 * Ends the monopoly board's pointing-hand hint: stops its swing, hides it and remembers
 * ("sp_monopoly_first") that it has been shown, so the board opens without it next time.
 */
public final class ViewDelayedTask implements Runnable {
    public final ImageView imageView;

    public ViewDelayedTask(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void run() {
        imageView.clearAnimation();
        MmkvHolder.put("sp_monopoly_first", Boolean.TRUE);
        // GONE rather than INVISIBLE, so the hint also stops taking layout space.
        imageView.setVisibility(View.GONE);
    }
}
