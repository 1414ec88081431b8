package net.belteria.efa.model

/**
 * An EFA server; timeZone is a zone id such as "Europe/Berlin".
 */
class EFA(val timeZone: String)
