/*
 * A Rule holding the configured area of validity it was built with.
 */
package net.belteria.cibo.supervisor.rules

import net.belteria.cibo.configuration.Configuration

class ValidTrafficNetworkRule(val areaOfValidity: Configuration.AreaOfValidity) : Rule
