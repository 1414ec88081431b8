package net.belteria.common.logger

/**
 * The appenders that Logger hands each line to; an appender added twice is kept once.
 */
object Configuration {
    val appenders: MutableSet<Appender> = mutableSetOf()

    fun addAppender(appender: Appender) {
        appenders.add(appender)
    }

    fun removeAppender(appender: Appender) {
        appenders.remove(appender)
    }
}
