/*
 * Closes the response passed in and returns null rather than a parsed value.
 */
package com.weldeza.ads;

import java.io.IOException;

public class ResponseCloser implements ResponseConverter {
    @Override
    public Object parse(Object input) throws IOException {
        ((okhttp3.SqnvqU) input).close();
        return null;
    }
}
