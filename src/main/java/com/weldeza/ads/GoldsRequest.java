/*
 * Carries one int mode on top of the common request fields; the mode is fixed when the request is
 * made.
 */
package com.weldeza.ads;

/**
 * The body of the wallet query (TaskDispatcher5, mode 2): the user and the common fields, as CommonParamsBuilder
 * builds them.
 */
public class GoldsRequest extends CommonParamsBuilder {
    public final int mode;

    public GoldsRequest(int mode) {
        this.mode = mode;
    }
}
