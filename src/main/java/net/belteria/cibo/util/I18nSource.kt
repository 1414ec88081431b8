package net.belteria.cibo.util

import net.belteria.cibo.ErrorCode

/**
 * Texts by key, in the current language.
 */
interface I18nSource {
    fun get(key: String): String?

    object Keys {
        fun error(code: ErrorCode): String = "error.${code.name}"
    }
}
