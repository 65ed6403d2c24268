/*
 * Wraps the response in one BufferedInputStream that openStream, byteArray and close all share, so
 * whatever one reader consumes is gone for the others.
 */
package com.weldeza.ads;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * The body of a downloaded response, read as a stream (FileUtil copies it into the file cache).
 */
public class StreamResponseBody implements Closeable {

    public final BufferedInputStream bufferedStream;

    public StreamResponseBody(InputStream stream) {
        // Reuses a stream that is already buffered instead of buffering it twice.
        this.bufferedStream = stream instanceof BufferedInputStream
                ? (BufferedInputStream) stream : new BufferedInputStream(stream);
    }

    public InputStream openStream() throws IOException {
        return bufferedStream;
    }

    /**
     * The rest of the body, read to its end.
     */
    public byte[] byteArray() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        // Copies in 8 KB chunks until read returns -1. An empty body gives an empty array, and the
        // stream stays at its end afterwards.
        while ((n = bufferedStream.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    @Override
    public void close() throws IOException {
        bufferedStream.close();
    }
}
