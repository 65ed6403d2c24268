package com.weldeza.ads;

public final class ConstantsHolder {

    public static final StringDecoder decoder = new StringDecoder(2);

}
