package com.weldeza.ads;

/**
 * The service ObjectCreatorAdapter makes, a new one on each call; the callers call nothing on it.
 */
public class LocaleZoneInfo {
}
