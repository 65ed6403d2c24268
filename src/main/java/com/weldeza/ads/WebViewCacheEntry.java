package com.weldeza.ads;

/**
 * A web view kept in WebViewPool2's cache of raw (not yet bound) views, by its id.
 */
public class WebViewCacheEntry {
}
