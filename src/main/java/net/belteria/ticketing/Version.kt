/*
 * Exposes this library's build identifiers as compile-time string constants.
 */
package net.belteria.ticketing

/**
 * Version information of this library.
 */
public object Version {
    const val number: String = "1.1.16"

    const val timestamp: String = "2022-05-12T14:04:28+02:00"

    const val commitHash: String = "56dcba5a28e3ddf0216d4dc9be82584da29357e0"
    const val shortCommitHash: String = "56dcba5"
}
