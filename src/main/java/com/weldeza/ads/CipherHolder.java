package com.weldeza.ads;

public final class CipherHolder {

    public static final StringDecoder cipher = new StringDecoder(2);
}
