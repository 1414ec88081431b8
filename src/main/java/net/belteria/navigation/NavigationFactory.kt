/*
 * Builds a navigation manager on top of a tracking controller and controls where log output goes.
 * create registers a DEBUG-level file appender, then builds the controller that the manager wraps.
 * The other two methods read the log file paths and switch console logging on or off at runtime.
 */
package net.belteria.navigation

import net.belteria.common.logger.ConsoleOutputAppender
import net.belteria.common.logger.LoggingLevel
import net.belteria.navigation.implementations.NavigationManagerImpl
import net.belteria.navigation.interfaces.NavigationManager
import net.belteria.navigation.util.LogFileHelper
import net.belteria.tracking.Configuration
import net.belteria.tracking.ControllerFactory
import net.belteria.tracking.stopInfo.StopInfoProviderConfiguration

object NavigationFactory {

    fun create(ctx: android.content.Context): NavigationManager {

        val context = net.belteria.common.util.Context(ctx)
        // Runs before the controller is built, so the file appender is already registered for
        // anything logged while the controller starts.
        LogFileHelper(context).addAppender(LoggingLevel.DEBUG)

        // The stop info provider configuration is built with its flag set to true, and
        // createInternal gets null as its third argument.
        val config = Configuration(StopInfoProviderConfiguration(true))
        val controller = ControllerFactory.createInternal(context, config, null)

        return NavigationManagerImpl(controller)
    }

    fun getLogFilePaths(ctx: android.content.Context): List<String> {
        return LogFileHelper(net.belteria.common.util.Context(ctx)).getLogFilePaths()
    }

    fun setConsoleLoggingEnabled(value: Boolean) {
        // Adds or removes the same shared ConsoleOutputAppender object on the global logger
        // configuration, so repeated calls toggle one appender rather than creating new ones.
        if (value) {
            net.belteria.common.logger.Configuration.addAppender(ConsoleOutputAppender)
        } else {
            net.belteria.common.logger.Configuration.removeAppender(ConsoleOutputAppender)
        }
    }
}
