package net.belteria.cibo.customizers.bb2

import net.belteria.cibo.util.I18nDefaultImpl

/**
 * The BB2 texts, which are the default ones.
 */
class BB2I18nSource : I18nDefaultImpl()
