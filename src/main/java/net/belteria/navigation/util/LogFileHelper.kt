package net.belteria.navigation.util

import java.io.File
import java.time.LocalDateTime
import net.belteria.common.logger.Appender
import net.belteria.common.logger.Configuration
import net.belteria.common.logger.LoggingLevel
import net.belteria.common.util.Context

/**
 * Writes the log to logs/navigation.log under the app's files directory.
 */
class LogFileHelper(private val context: Context) {
    private val folder: File
        get() = File(context.filesDir, "logs")

    /**
     * Appends each line at or above level, with its time, level, tag and message.
     */
    fun addAppender(level: LoggingLevel) {
        Configuration.addAppender(Appender { lineLevel, tag, message ->
            if (lineLevel >= level) {
                folder.mkdirs()
                File(folder, "navigation.log").appendText("${LocalDateTime.now()} $lineLevel $tag: $message\n")
            }
        })
    }

    fun getLogFilePaths(): List<String> {
        return folder.listFiles().orEmpty().map { it.path }
    }
}
