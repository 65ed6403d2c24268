package com.weldeza.ads

/**
 * The response carrying an authentication challenge, as an authenticator is handed it (okhttp3.Xw6rDY); nothing is
 * called on it.
 */
interface ResponseInfo
