package de.zenlevia.newmmobileapp

import java.io.File
import net.belteria.navigation.NavigationFactory
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Starts the app in Robolectric, its host, and prints its log files: `mvn -q test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        NavigationFactory.getLogFilePaths(RuntimeEnvironment.getApplication()).forEach { path ->
            println(path)
            File(path).forEachLine { println(it) }
        }
    }
}
