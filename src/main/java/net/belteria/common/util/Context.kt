package net.belteria.common.util

import java.io.File

/**
 * The Android context as the libraries see it.
 */
class Context(val context: android.content.Context) {
    val filesDir: File
        get() = context.filesDir
}
