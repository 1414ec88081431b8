package net.belteria.cibo

/**
 * A ticket's validity, each an ISO 8601 date-time or null.
 */
data class Ticket(val validFrom: String?, val validTo: String?)
