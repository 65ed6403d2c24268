/*
 * Provides null-tolerant empty and blank checks plus a lazily compiled pattern matching only
 * digits and hyphens.
 */
package com.obvadex.utils

import java.util.regex.Pattern

val numericPattern: Pattern by lazy { Pattern.compile("^[0-9\\-]+$") }

fun isBlank(s: String?): Boolean {
    return isEmpty(s) || s!!.trim { it <= ' ' }.isEmpty()
}

fun isEmpty(s: String?): Boolean {
    return s == null || s.length == 0
}
