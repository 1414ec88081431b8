package net.belteria.common.util

import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * A point in time in whole seconds since the epoch; DateTime() is now.
 */
data class DateTime(val epochSeconds: Long = System.currentTimeMillis() / 1000) {
    fun plus(seconds: Int): DateTime = DateTime(epochSeconds + seconds)

    /** yyyyMMdd in the given zone. */
    fun date(timeZone: String): String = format("yyyyMMdd", timeZone)

    /** HHmm in the given zone. */
    fun time(timeZone: String): String = format("HHmm", timeZone)

    private fun format(pattern: String, timeZone: String): String =
        DateTimeFormatter.ofPattern(pattern).withZone(ZoneId.of(timeZone)).format(Instant.ofEpochSecond(epochSeconds))
}

/**
 * An ISO 8601 date-time with its offset, or null for null and for text that does not parse.
 */
fun String?.parseIso8601(): DateTime? =
    this?.let { runCatching { DateTime(OffsetDateTime.parse(it).toEpochSecond()) }.getOrNull() }
