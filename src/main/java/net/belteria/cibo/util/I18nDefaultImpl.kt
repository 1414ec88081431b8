/*
 * Looks texts up in a table keyed first by language code and then by I18nSource key. The class is
 * open, so subclasses can extend it.
 */
package net.belteria.cibo.util

import net.belteria.cibo.ErrorCode
import net.belteria.common.locale.currentLanguageCode

/**
 * The default texts in German and English; any other language gets the German ones.
 */
open class I18nDefaultImpl : I18nSource {
    override fun get(key: String): String? {
        // Any miss in the current language, whether it has no table or no such key, falls back to
        // German. The result is null only when German lacks the key too. The !! holds because the
        // table always has "de".
        return translations[currentLanguageCode()]?.get(key) ?: translations["de"]!![key]
    }

    /**
     * Built at construction; get reads it only afterwards.
     */
    val translations: Map<String, Map<String, String>> = mapOf(
        "de" to mapOf(
            I18nSource.Keys.error(ErrorCode.UnknownError) to "Es ist ein Fehler aufgetreten. Bitte versuchen Sie es erneut.",
            I18nSource.Keys.error(ErrorCode.UserBlocked) to "Sie sind im TicketShop gesperrt."
        ),
        "en" to mapOf(
            I18nSource.Keys.error(ErrorCode.UnknownError) to "An error has occurred. Please try again.",
            I18nSource.Keys.error(ErrorCode.UserBlocked) to "You are blocked in TicketShop."
        )
    )
}
