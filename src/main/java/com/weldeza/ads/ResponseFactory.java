/*
 * Builds HttpResponse3 objects for the local web server.
 */
package com.weldeza.ads;

/**
 * Makes the local web server's responses.
 */
public final class ResponseFactory {

    private ResponseFactory() {
    }

    /**
     * An empty response with the status code.
     */
    public static HttpResponse3 create(int status) {
        HttpResponse3 response = new HttpResponse3();
        response.setStatus(status);
        // Every response made here has only a status and an empty string body.
        response.setBody("");
        return response;
    }
}
