/*
 * Hands each line to every appender currently registered in Configuration.
 */
package net.belteria.common.logger

object Logger {
    fun log(level: LoggingLevel, tag: String, message: String) {
        Configuration.appenders.forEach { it.append(level, tag, message) }
    }
}
