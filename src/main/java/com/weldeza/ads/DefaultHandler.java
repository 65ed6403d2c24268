/*
 * Handler that builds its base with null options; the constructor is protected, so only subclasses
 * and same-package code create it.
 */
package com.weldeza.ads;

public class DefaultHandler extends BaseTaskHandler {

    protected DefaultHandler() {
        super(null);
    }

}
