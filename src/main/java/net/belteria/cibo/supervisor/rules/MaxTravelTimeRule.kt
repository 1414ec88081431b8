/*
 * A Rule holding a validity window from validFrom to validTo.
 */
package net.belteria.cibo.supervisor.rules

import net.belteria.common.util.DateTime

class MaxTravelTimeRule(val validFrom: DateTime, val validTo: DateTime) : Rule
