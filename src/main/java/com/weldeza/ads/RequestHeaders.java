package com.weldeza.ads;

/** The headers a request carries (BaseRequest3); nothing reads them. */
public class RequestHeaders {
}
