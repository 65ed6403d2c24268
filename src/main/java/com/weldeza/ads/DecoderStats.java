package com.weldeza.ads;

/**
 * Counters of a decoder, handed to LifecycleAction when a decoder is enabled or disabled.
 */
public final class DecoderStats {
}
