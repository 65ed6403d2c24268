/*
 * Two mutable string fields, both null until set.
 */
package com.weldeza.ads;

/**
 * One image of a response: where it is fetched from and the key it is cached under.
 */
public class ImageInfo {
    public String url;
    public String key;
}
