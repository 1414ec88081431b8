/*
 * Runs under Robolectric, where the started app is expected to have logged the Controller's
 * creation into exactly one file that keeps DEBUG and higher. The file tests read that file back.
 * The console test captures System.out while switching console output on and off.
 */
package net.belteria.navigation

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import net.belteria.common.logger.Logger
import net.belteria.common.logger.LoggingLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NavigationFactoryTest {
    private fun logFileText(): String {
        val paths = NavigationFactory.getLogFilePaths(RuntimeEnvironment.getApplication())
        // Exactly one file is expected in the log folder; a second file fails every test that
        // reads it.
        assertEquals(1, paths.size)
        return File(paths[0]).readText()
    }

    @Test
    fun startedAppLogsControllerToFile() {
        // The line carries the tracking Configuration's data-class toString, with stop info
        // enabled.
        assertTrue(logFileText().contains("DEBUG Controller: Created with Configuration(stopInfoProviderConfiguration=StopInfoProviderConfiguration(enabled=true))"))
    }

    @Test
    fun fileSkipsLinesBelowDebug() {
        // VERBOSE ranks below the file's threshold and INFO above it, by LoggingLevel order.
        Logger.log(LoggingLevel.VERBOSE, "Test", "below the level")
        Logger.log(LoggingLevel.INFO, "Test", "above the level")
        val text = logFileText()
        assertFalse(text.contains("below the level"))
        assertTrue(text.contains("INFO Test: above the level"))
    }

    @Test
    fun consoleLoggingCanBeTurnedOnAndOff() {
        val out = ByteArrayOutputStream()
        val original = System.out
        // Autoflush makes each println reach the buffer; the original stream comes back in
        // finally.
        System.setOut(PrintStream(out, true))
        try {
            NavigationFactory.setConsoleLoggingEnabled(true)
            Logger.log(LoggingLevel.INFO, "Test", "while on")
            NavigationFactory.setConsoleLoggingEnabled(false)
            Logger.log(LoggingLevel.INFO, "Test", "after off")
        } finally {
            System.setOut(original)
        }
        // The assertions run after System.out is restored, so a failure still prints normally.
        assertTrue(out.toString().contains("INFO Test: while on"))
        assertFalse(out.toString().contains("after off"))
    }
}
