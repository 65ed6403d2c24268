/*
 * Wraps a NativeAdListener as a NativeExpressAdLoader.NativeAdCallback, keeping it in delegate.
 */
package com.weldeza.ads;

public class ProviderAdapter implements NativeExpressAdLoader.NativeAdCallback {
    public final NativeAdListener delegate;

    public ProviderAdapter(NativeAdListener delegate) {
        this.delegate = delegate;
    }
}
