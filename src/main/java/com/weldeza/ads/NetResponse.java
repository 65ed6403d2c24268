package com.weldeza.ads;

/**
 * The answer to an ad SDK request: its status code, whether it succeeded (2xx) and its body.
 */
public class NetResponse {
    public int code;
    public boolean success;
    public String body;
}
