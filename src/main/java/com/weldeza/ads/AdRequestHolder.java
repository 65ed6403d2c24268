/*
 * Subclass of BaseTaskHandler that hands its RequestOptions straight to the parent constructor.
 */
package com.weldeza.ads;

public class AdRequestHolder extends BaseTaskHandler {

    public AdRequestHolder(BaseTaskHandler.RequestOptions options) {
        super(options);
    }
}
