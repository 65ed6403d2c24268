/*
 * A mutable response with status 200 and an empty body by default; Content-Length is set only once
 * a body is given.
 */
package com.weldeza.ads;

import java.nio.charset.StandardCharsets;

import okhttp3.Headers;
import okio.Buffer;

/**
 * A response the local web server sends: status code, headers and body. Setting a body sets its Content-Length.
 */
public class HttpResponse3 {

    public int status = 200;
    public Headers.Builder headers = new Headers.Builder();
    public Buffer body = new Buffer();

    public void setStatus(int status) {
        this.status = status;
    }

    public void setBody(String text) {
        Buffer buffer = new Buffer();
        buffer.writeString(text, StandardCharsets.UTF_8);
        setBody(buffer);
    }

    public void setBody(Buffer buffer) {
        this.body = buffer;
        // set replaces any earlier Content-Length. The value is the byte count, so setBody("é")
        // gives 2 in UTF-8.
        headers.set("Content-Length", String.valueOf(buffer.size()));
    }
}
