/*
 * Holds one shared StringDecoder, built with argument 2, for static use.
 */
package com.weldeza.ads;

import com.app.walk.base.common.StringDecoder;

public final class ConstantsHolder {

    public static final StringDecoder decoder = new StringDecoder(2);

}
