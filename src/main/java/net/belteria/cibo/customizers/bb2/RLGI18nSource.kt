/*
 * Supplies localized strings by layering two error texts, for unknown errors and blocked users, in
 * German and English over the tables built by a fresh BB2I18nSource in init. The get method then
 * tries the current language first and the German table second. Languages other than German and
 * English keep the base entries unchanged.
 */
package net.belteria.cibo.customizers.bb2

import net.belteria.cibo.ErrorCode
import net.belteria.cibo.util.I18nSource
import net.belteria.common.locale.currentLanguageCode

class RLGI18nSource: I18nSource {
    /**
     * For example, with language "fr" and no "fr" table, or a key absent from it, the German text
     * is returned; null comes back only when German lacks the key too. The !! cannot fail because
     * init always stores a "de" table.
     */
    override fun get(key: String): String? {
        val lang = currentLanguageCode()
        val v = translations[lang]?.get(key)
        if (v != null) return v
        // Fall back to the German texts
        return translations["de"]!![key]
    }

    private val translations: Map<String, Map<String, String>>

    init {
        // toMutableMap copies the outer map, so replacing language entries below never alters the
        // base source's map.
        val translations = BB2I18nSource().translations.toMutableMap()

        // Copying the German table before putAll keeps the base inner map unmodified; a missing
        // table starts empty, and the added keys override any base texts for them.
        val mutableWordsDe = (translations["de"] ?: emptyMap()).toMutableMap()
        mutableWordsDe.putAll(
            mapOf(
                I18nSource.Keys.error(ErrorCode.UnknownError) to "Hoppla! Hier ist leider ein Fehler aufgetreten. Bitte versuchen Sie es erneut. Sollte das Problem dauerhaft bestehen kontaktieren Sie den Support unter support@operator-a.example oder 0180 6 12 34 56 (20 Cent/Verbindung aus allen deutschen Netzen).",
                I18nSource.Keys.error(ErrorCode.UserBlocked) to "Sie sind im TicketShop gesperrt. Bitte kontaktieren Sie den Support unter support@operator-a.example oder 0180 6 12 34 56 (20 Cent/Verbindung aus allen deutschen Netzen)."
            )
        )
        translations["de"] = mutableWordsDe

        val mutableWordsEn = (translations["en"] ?: emptyMap()).toMutableMap()
        mutableWordsEn.putAll(
            mapOf(
                I18nSource.Keys.error(ErrorCode.UnknownError) to "Oops! Sorry, an error has occurred here. Please try again. If the problem persists, please contact support at support@operator-a.example or 0180 6 12 34 56 (20 cents/connection from all German networks).",
                I18nSource.Keys.error(ErrorCode.UserBlocked) to "You are blocked in TicketShop. Please contact support at support@operator-a.example or 0180 6 12 34 56 (20 cents/connection from all German networks)."
            )
        )
        translations["en"] = mutableWordsEn

        this.translations = translations
    }
}
