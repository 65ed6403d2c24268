/*
 * Tests only for null or zero length, so a string of spaces counts as not empty.
 */
package com.obvadex.utils

/**
 * True for null and for "".
 */
fun isNullOrEmpty(s: String?): Boolean {
    return s == null || s.isEmpty()
}
