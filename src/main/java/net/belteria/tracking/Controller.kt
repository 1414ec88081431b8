package net.belteria.tracking

import net.belteria.common.logger.Logger
import net.belteria.common.logger.LoggingLevel
import net.belteria.common.util.Context

/**
 * Keeps what the tracking runs with; it only logs its start.
 */
class Controller(
    val context: Context,
    val configuration: Configuration,
    val listener: ((Event) -> Unit)?
) {
    init {
        Logger.log(LoggingLevel.DEBUG, "Controller", "Created with $configuration")
    }
}
