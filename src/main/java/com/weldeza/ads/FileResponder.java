/*
 * Turns a file into a 200 response for the local server, reading the whole file into memory first.
 */
package com.weldeza.ads;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;

import okio.Buffer;
import okio.Okio;
import okio.Source;

/**
 * Serves a file of the local web server: status 200, the file's bytes as the body and the content type its name
 * suggests.
 */
public class FileResponder {

    public HttpResponse3 respond(File file) throws IOException {
        Buffer buffer = new Buffer();
        // Try-with-resources closes the file even when reading fails; the IOException then leaves
        // respond before any response is built.
        try (Source source = Okio.source(file)) {
            buffer.writeAll(source);
        }
        HttpResponse3 response = new HttpResponse3();
        response.setStatus(200);
        response.setBody(buffer);
        String type = URLConnection.guessContentTypeFromName(file.getName());
        // Null for names it cannot map, such as a name with no extension, and then no Content-Type
        // is set; page.html gets text/html.
        if (type != null) {
            response.headers.set("Content-Type", type);
        }
        return response;
    }
}
