/*
 * Reads, stores and applies the app's language. getLocale and currentLocale only forward to
 * getAppLocale. setLocale saves the tag before applying it. wrapContext reads the stored tag each
 * time it is called, so only contexts wrapped after a setLocale pick up the new language.
 */
package com.app.walk.core.util

import android.content.Context
import android.content.res.Configuration
import com.weldeza.ads.MmkvHolder
import java.util.Locale

/**
 * The app's own language: the locale chosen in the app (stored as a language tag under
 * "sp_app_locale"), or the system's while none is chosen; applied to the JVM default and to
 * resources.
 */
object LocaleUtils {
    private const val KEY_LOCALE = "sp_app_locale"

    @JvmStatic
    fun getAppLocale(): Locale {
        // Before the store is opened mmkv is null, so tag is null and falls back exactly as an
        // empty stored value does.
        val tag = MmkvHolder.mmkv?.decodeString(KEY_LOCALE, "")
        // Example: a stored "pt-BR" gives Locale("pt", "BR"). With nothing stored, the result is
        // whatever default applyLocale last set, which is not necessarily the device's locale.
        return if (tag.isNullOrEmpty()) Locale.getDefault() else Locale.forLanguageTag(tag)
    }

    @JvmStatic
    fun getLocale(): Locale = getAppLocale()

    @JvmStatic
    fun currentLocale(): Locale = getAppLocale()

    @JvmStatic
    fun applyLocale(locale: Locale, context: Context) {
        // The JVM-wide default changes first, so later locale-sensitive formatting follows it.
        Locale.setDefault(locale)
        val resources = context.resources
        // The configuration is copied so that the live one changes only through
        // updateConfiguration.
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /** Stores locale as the app's language and applies it. */
    @JvmStatic
    fun setLocale(locale: Locale, context: Context) {
        // While the store is not open the choice is not saved, but it still applies for this run.
        MmkvHolder.mmkv?.encode(KEY_LOCALE, locale.toLanguageTag())
        applyLocale(locale, context)
    }

    /** A context whose resources resolve in the app's language. */
    @JvmStatic
    fun wrapContext(context: Context): Context {
        // Unlike applyLocale, this leaves both the given context and the JVM default untouched.
        val config = Configuration(context.resources.configuration)
        config.setLocale(getAppLocale())
        return context.createConfigurationContext(config)
    }
}
