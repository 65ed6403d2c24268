/*
 * Declares a SourceProvider that also supplies a non-null title string.
 */
package com.weldeza.ads

interface TitleProvider : SourceProvider {
    fun getTitle(): String
}
