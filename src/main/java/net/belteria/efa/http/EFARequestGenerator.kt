package net.belteria.efa.http

import net.belteria.common.http.URLBuilder
import net.belteria.efa.model.EFA

/**
 * Adds one EFA request's parameters to a URL; a generator made from another takes its outputFormat.
 */
public abstract class EFARequestGenerator(r: EFARequestGenerator?) {
    public abstract val requestName: String

    public var outputFormat: String = r?.outputFormat ?: ""

    public abstract fun appendParameters(efa: EFA, builder: URLBuilder)

    companion object {
        public var default: EFARequestGenerator? = null
    }
}
