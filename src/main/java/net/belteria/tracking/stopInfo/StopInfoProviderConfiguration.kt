/*
 * Holds only the enabled switch; its data-class toString appears in logs.
 */
package net.belteria.tracking.stopInfo

data class StopInfoProviderConfiguration(val enabled: Boolean)
