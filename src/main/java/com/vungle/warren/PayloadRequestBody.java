/*
 * Wraps a request body so its content type comes from the wrapped body, while the bytes written
 * and the declared length come from the separate payload object.
 */
package com.vungle.warren;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.aLvQGE;

public class PayloadRequestBody extends RequestBody {
    public final RequestBody delegate;
    public final aLvQGE payload;

    public PayloadRequestBody(VungleApiClient.ClientConfig clientConfig, RequestBody requestBody, aLvQGE payload) {
        delegate = requestBody;
        this.payload = payload;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        sink.write(payload.IROcozRe());
    }

    /**
     * Read from the payload, not the delegate, like the bytes that writeTo sends.
     */
    @Override
    public long contentLength() {
        return payload.T6zqwhxG;
    }
}
