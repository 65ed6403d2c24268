/*
 * Each listener is an immutable pair of a callback and an id. onClick forwards the clicked view
 * along with that id, so one callback can serve many views and tell them apart by id.
 */
package com.weldeza.ads;

import android.view.View;

/**
 * The click listener that data binding puts on views whose click is an expression of the layout:
 * each one carries the id of its expression and hands the click to the binding, which runs the
 * expression for that id.
 */
public final class ClickCallbackFactory implements View.OnClickListener {

    /** The binding side: runs the click expression with the given id. */
    public interface OnClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    public final OnClickCallback listener;
    public final int sourceId;

    public ClickCallbackFactory(OnClickCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // A null listener makes every click throw NullPointerException.
        listener._internalCallbackOnClick(sourceId, view);
    }
}
