package com.weldeza.ads;

/**
 * A task request's body builder: build() gives the JSON text to post, or null when the request cannot be made.
 */
public abstract class BaseRequest2 {
    public abstract String build();
}
