/*
 * An empty Rule implementation with no fields or behavior.
 */
package net.belteria.cibo.supervisor.rules

class ExitVehicleBeOutRule : Rule
