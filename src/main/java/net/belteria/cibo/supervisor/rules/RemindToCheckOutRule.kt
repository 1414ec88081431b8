/*
 * A Rule holding the time it was built for, as currentTime.
 */
package net.belteria.cibo.supervisor.rules

import net.belteria.common.util.DateTime

class RemindToCheckOutRule(val currentTime: DateTime) : Rule
