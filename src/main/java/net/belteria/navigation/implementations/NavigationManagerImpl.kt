/*
 * A NavigationManager that holds the tracking Controller it was built with.
 */
package net.belteria.navigation.implementations

import net.belteria.navigation.interfaces.NavigationManager
import net.belteria.tracking.Controller

class NavigationManagerImpl(val controller: Controller) : NavigationManager
