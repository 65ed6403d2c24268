package com.weldeza.ads;

/**
 * One entry of a QueryResult's list; the result keeps the entries as given and reads none of them.
 */
public final class PageItem {
}
