package net.belteria.common.locale

import java.util.Locale

/**
 * The language code of the default locale, such as "de".
 */
fun currentLanguageCode(): String = Locale.getDefault().language
