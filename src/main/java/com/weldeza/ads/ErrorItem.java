package com.weldeza.ads;

/**
 * One element of an {@link ErrorResponse}'s "errors" list (filled by Gson; ErrorResponse reads no member of it).
 */
public class ErrorItem {
}
