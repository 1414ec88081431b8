package de.zenlevia.newmmobileapp

import android.app.Application
import net.belteria.navigation.NavigationFactory
import net.belteria.navigation.interfaces.NavigationManager

/**
 * The app's start: builds the navigation and sets console logging for debug builds.
 */
class MainApplication : Application() {
    lateinit var navigationManager: NavigationManager

    override fun onCreate() {
        super.onCreate()
        navigationManager = NavigationFactory.create(this)
        NavigationFactory.setConsoleLoggingEnabled(BuildConfig.DEBUG)
    }
}
