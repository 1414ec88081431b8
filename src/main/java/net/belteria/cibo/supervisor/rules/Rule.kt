package net.belteria.cibo.supervisor.rules

/**
 * A rule the check-in/out supervisor applies.
 */
interface Rule
