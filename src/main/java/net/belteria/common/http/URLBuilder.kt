/*
 * Lets callers use ktor's URLBuilder under this package's name.
 */
package net.belteria.common.http

typealias URLBuilder = io.ktor.http.URLBuilder
