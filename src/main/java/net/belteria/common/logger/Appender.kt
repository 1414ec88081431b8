package net.belteria.common.logger

/**
 * Takes each logged line.
 */
fun interface Appender {
    fun append(level: LoggingLevel, tag: String, message: String)
}
