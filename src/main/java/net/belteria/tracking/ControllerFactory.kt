/*
 * Builds a Controller straight from its three parts; creating one logs a DEBUG line.
 */
package net.belteria.tracking

import net.belteria.common.util.Context

object ControllerFactory {
    fun createInternal(context: Context, configuration: Configuration, listener: ((Event) -> Unit)?): Controller {
        return Controller(context, configuration, listener)
    }
}
