// Stand-in for the MultiLanguages library: keeps the chosen locale in SharedPreferences and applies it to given contexts.
package com.hjq.language

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object MultiLanguages {
    private const val PREFS = "multi_languages"
    private const val KEY_LOCALE = "app_locale"

    private fun storedLocale(context: Context): Locale? =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_LOCALE, null)
            ?.let { Locale.forLanguageTag(it) }

    /** For attachBaseContext: a context whose resources use the stored locale (the system's when none is stored). */
    fun attach(context: Context): Context {
        val locale = storedLocale(context) ?: return context
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }

    /** Applies the stored locale to the context's resources and to the application's. */
    fun updateAppLanguage(context: Context) {
        storedLocale(context)?.let { apply(context, it) }
    }

    /** Stores the locale and applies it at once; screens already shown pick it up when recreated. */
    fun setAppLanguage(context: Context?, locale: Locale) {
        context ?: return
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_LOCALE, locale.toLanguageTag()).commit()
        apply(context, locale)
    }

    @Suppress("DEPRECATION")
    private fun apply(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        for (resources in setOf(context.resources, (context.applicationContext ?: context).resources)) {
            val config = Configuration(resources.configuration)
            config.setLocale(locale)
            resources.updateConfiguration(config, resources.displayMetrics)
        }
    }
}
