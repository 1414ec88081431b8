/*
 * Marker interface for navigation managers; it declares no members.
 */
package net.belteria.navigation.interfaces

interface NavigationManager
