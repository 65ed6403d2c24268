package com.weldeza.ads;

/**
 * The request an authenticator answers a challenge with (okhttp3.Xw6rDY); nothing is read from it here.
 */
public class RequestInfo {
}
