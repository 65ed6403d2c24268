package com.weldeza.ads;

/**
 * The type of an image request builder (see {@link ImageRequest.Builder}).
 */
public interface RequestBuilderBase {
}
