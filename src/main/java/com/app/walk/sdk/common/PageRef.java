package com.app.walk.sdk.common;

/**
 * The page a type 1 result belongs to (ResultMap); callers read no member of it.
 */
public class PageRef {
}
