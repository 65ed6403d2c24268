package com.weldeza.ads;

/**
 * Hears the JSON answer of an ad network request (JsonResponseRequest's handler, handed to its body builder).
 */
public interface JsonResponseHandler {
}
