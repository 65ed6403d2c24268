/*
 * Wraps an InputStream taken from an HttpURLConnection so that closing the stream also disconnects
 * the connection. Every read, skip, mark and query is forwarded to the wrapped stream while it is
 * set. close clears both fields, and after that the forwarding methods stop touching either
 * object.
 */
package com.weldeza.ads;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class ConnectionInputStream extends InputStream {
    /**
     * This field is public and close sets it to null, so code that reads it directly must allow
     * for null once the stream has been closed.
     */
    public HttpURLConnection connection;
    public InputStream wrapped;

    public ConnectionInputStream(InputStream wrapped, HttpURLConnection connection) {
        this.wrapped = wrapped;
        this.connection = connection;
    }

    @Override // java.io.InputStream
    public int available() throws IOException {
        // Each forwarding method copies the field into a local first, so the null check and the
        // call use the same reference.
        InputStream inputStream = this.wrapped;
        if (inputStream != null) {
            return inputStream.available();
        }
        return 0;
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        // The stream is closed before disconnect, so the response body is finished with before the
        // connection is released. If wrapped.close() throws, disconnect is not reached and
        // connection stays set.
        InputStream inputStream = this.wrapped;
        if (inputStream != null) {
            inputStream.close();
            // Clearing the field makes a second close a no-op for this stream.
            this.wrapped = null;
        }
        HttpURLConnection httpURLConnection = this.connection;
        if (httpURLConnection != null) {
            httpURLConnection.disconnect();
            this.connection = null;
        }
    }

    @Override // java.io.InputStream
    public synchronized void mark(int readlimit) {
        InputStream inputStream = this.wrapped;
        if (inputStream != null) {
            inputStream.mark(readlimit);
        }
    }

    @Override // java.io.InputStream
    public boolean markSupported() {
        InputStream inputStream = this.wrapped;
        if (inputStream != null) {
            return inputStream.markSupported();
        }
        return false;
    }

    @Override // java.io.InputStream
    public int read() throws IOException {
        InputStream inputStream = this.wrapped;
        if (inputStream != null) {
            return inputStream.read();
        }
        return 0;
    }

    @Override // java.io.InputStream
    public void reset() throws IOException {
        InputStream inputStream = this.wrapped;
        if (inputStream != null) {
            inputStream.reset();
        }
    }

    @Override // java.io.InputStream
    public long skip(long byteCount) throws IOException {
        InputStream inputStream = this.wrapped;
        if (inputStream != null) {
            return inputStream.skip(byteCount);
        }
        return 0L;
    }

    @Override // java.io.InputStream
    public int read(byte[] bArr) throws IOException {
        InputStream inputStream = this.wrapped;
        if (inputStream != null) {
            return inputStream.read(bArr);
        }
        return 0;
    }

    @Override // java.io.InputStream
    public int read(byte[] buffer, int offset, int length) throws IOException {
        InputStream inputStream = this.wrapped;
        if (inputStream != null) {
            return inputStream.read(buffer, offset, length);
        }
        return 0;
    }
}
