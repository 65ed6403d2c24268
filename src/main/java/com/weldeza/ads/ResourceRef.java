/*
 * Pairs a PageCache2 model with a string key as a CacheManager key.
 */
package com.weldeza.ads;

public class ResourceRef implements CacheManager.Key {

    public final PageCache2 model;
    public final String key;

    public ResourceRef(PageCache2 model, String key) {
        super();
        this.model = model;
        this.key = key;
    }

}
