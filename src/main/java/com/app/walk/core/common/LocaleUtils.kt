/*
 * getLocale maps the stored 1-based index onto LANGUAGE_TAGS. setLocale passes the locale on
 * unchanged to the util LocaleUtils of the same name.
 */
package com.app.walk.core.common

import android.content.Context
import com.weldeza.ads.MmkvHolder
import java.util.Locale

/**
 * The language picked in the language dialog: its position in mine_languageArray is stored (from
 * 1) under "sp_language_cache"; getLocale gives the locale of that entry and setLocale makes a
 * locale the app's language (com.app.walk.core.util.LocaleUtils, which every screen applies).
 */
object LocaleUtils {
    /** Language tags in the order of the mine_languageArray entries. */
    @JvmField
    val LANGUAGE_TAGS = arrayOf("zh", "en", "es", "pt", "in")

    @JvmStatic
    fun getLocale(): Locale {
        // With no value stored, or with the store not open, the default 2 selects "en".
        val index = MmkvHolder.mmkv?.decodeInt("sp_language_cache", 2) ?: 2
        // An index outside 1 to 5, such as 0 or 6, falls back to
        // core.util.LocaleUtils.getAppLocale().
        val tag = LANGUAGE_TAGS.getOrNull(index - 1) ?: return com.app.walk.core.util.LocaleUtils.getAppLocale()
        return Locale.forLanguageTag(tag)
    }

    @JvmStatic
    fun setLocale(locale: Locale, context: Context) {
        com.app.walk.core.util.LocaleUtils.setLocale(locale, context)
    }
}
