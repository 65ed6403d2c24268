/*
 * Read from the connection's stream; close releases it and may throw IOException.
 */
package com.weldeza.ads;

import java.io.IOException;

/**
 * The body of a task SDK response, read from the connection's stream (ResponseBody): closed once it is read.
 */
public interface ResponseSource {

    void close() throws IOException;
}
