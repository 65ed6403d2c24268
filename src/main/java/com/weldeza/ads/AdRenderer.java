/*
 * Every method has a default, so an implementer overrides only the link it needs. An override cuts
 * the chain at that point, and the later links run only if the override calls them.
 */
package com.weldeza.ads;

import android.view.View;

/**
 * Takes an express ad's rendered view and its size, or the error code when it can't be shown. Callers hand the
 * result on through render/reportError (BackupViewHolder); the express ad controller takes it as
 * onRendered/onFail and the dynamic renderer's listener as onRenderSuccess/onRenderFail, so each pair hands on
 * to the next and a listener gets the result under the names it overrides.
 */
public interface AdRenderer {
    /**
     * Traced with no overrides, render goes to onRendered and then to onRenderSuccess, and
     * reportError goes to onFail and then to onRenderFail.
     */
    default void render(View view, RenderSize size) {
        onRendered(view, size);
    }

    default void reportError(int code) {
        onFail(code);
    }

    default void onRendered(View view, RenderSize size) {
        onRenderSuccess(view, size);
    }

    default void onFail(int code) {
        onRenderFail(code);
    }

    /**
     * The chain ends here and does nothing, so a result that no link overrides is silently
     * dropped.
     */
    default void onRenderSuccess(View view, RenderSize size) {
    }

    default void onRenderFail(int code) {
    }
}
