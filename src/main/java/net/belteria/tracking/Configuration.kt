/*
 * Settings the tracking Controller is created with; its toString shows in the log.
 */
package net.belteria.tracking

import net.belteria.tracking.stopInfo.StopInfoProviderConfiguration

data class Configuration(val stopInfoProviderConfiguration: StopInfoProviderConfiguration)
