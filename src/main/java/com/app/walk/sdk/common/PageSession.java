package com.app.walk.sdk.common;

/**
 * The web page session whose opened pages are reported (OpenedPagesMap); callers read no member of it.
 */
public class PageSession {
}
