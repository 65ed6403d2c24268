package com.weldeza.ads;

/**
 * A started image load, as its builder hands it back.
 */
public interface ImageLoadRequest {
}
