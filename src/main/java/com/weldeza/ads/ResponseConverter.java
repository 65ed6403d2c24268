/*
 * Converts a raw response value; a read failure comes out as IOException.
 */
package com.weldeza.ads;

import java.io.IOException;

/**
 * Turns a raw response value into the object the caller expects.
 */
public interface ResponseConverter {

    Object parse(Object value) throws IOException;
}
