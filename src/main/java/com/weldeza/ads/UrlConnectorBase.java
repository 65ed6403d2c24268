/*
 * Declares the connection steps a subclass implements: open the connection, read the status, read
 * the error body, then disconnect. A static check of whether a method sends a body comes with
 * them.
 */
package com.weldeza.ads;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;

/**
 * A connection for one of the task SDK's requests (a Downloader): opened for the request, then read for its status
 * and its error body, and closed. HttpUrlConnector makes it over HttpURLConnection.
 */
public abstract class UrlConnectorBase {

    public abstract URLConnection openConnection(Downloader request) throws Exception;

    public abstract int getResponseCode() throws IOException;

    public abstract InputStream getErrorStream();

    public abstract void disconnect() throws Exception;

    /**
     * Whether a request of the method sends a body: all but GET and HEAD do.
     */
    public static boolean allowsOutput(String method) {
        // The comparison is case-sensitive, so "get" and null both count as sending a body.
        return !"GET".equals(method) && !"HEAD".equals(method);
    }
}
