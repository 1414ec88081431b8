/*
 * Levels in ascending order; comparisons such as lineLevel >= level follow it.
 */
package net.belteria.common.logger

enum class LoggingLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR
}
