package com.weldeza.ads

/**
 * The route a connection took, as an authenticator is handed it (okhttp3.Xw6rDY); nothing is called on it.
 */
interface RouteInfo
