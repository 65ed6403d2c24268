package com.weldeza.ads;

import java.io.IOException;

public class ResponseCloser implements ResourceTransformer {
    @Override
    public Object apply(Object input) throws IOException {
        ((okhttp3.SqnvqU) input).close();
        return null;
    }
}
