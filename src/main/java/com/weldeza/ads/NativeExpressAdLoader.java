package com.weldeza.ads;

/**
 * Loader of native express ads; its callers only name the callback type an ad result is handed to.
 */
public final class NativeExpressAdLoader {

    private NativeExpressAdLoader() {
    }

    /** Receives the loader's native ad results. */
    public interface NativeAdCallback {
    }
}
