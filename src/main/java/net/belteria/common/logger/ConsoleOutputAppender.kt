package net.belteria.common.logger

/**
 * Prints each line to standard output.
 */
object ConsoleOutputAppender : Appender {
    override fun append(level: LoggingLevel, tag: String, message: String) {
        println("$level $tag: $message")
    }
}
