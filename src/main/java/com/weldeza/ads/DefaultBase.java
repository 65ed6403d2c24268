/*
 * A BaseTaskHandler whose constructor passes null to its superclass.
 */
package com.weldeza.ads;

public class DefaultBase extends BaseTaskHandler {

    protected DefaultBase() {
        super(null);
    }

}
