/*
 * Error kinds whose names form the error text keys.
 */
package net.belteria.cibo

enum class ErrorCode {
    UnknownError, UserBlocked
}
