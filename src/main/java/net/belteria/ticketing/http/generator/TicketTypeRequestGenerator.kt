/*
 * Builds an EFA ticket-type request. Each field that is set becomes a parameter (ticketID, tariff,
 * then date and time), and a non-empty outputFormat is added last. The order of the appends is the
 * order in the query string. The copy constructor takes outputFormat from any generator but copies
 * the three fields only from another TicketTypeRequestGenerator.
 */
package net.belteria.ticketing.http.generator

import net.belteria.common.http.URLBuilder
import net.belteria.common.util.DateTime
import net.belteria.efa.http.EFARequestGenerator
import net.belteria.efa.model.EFA

public class TicketTypeRequestGenerator : EFARequestGenerator {
    override val requestName: String = "XML_TICKETTYPE_REQUEST"

    public var type: String? = null
    public var tariff: String? = null
    public var dateTime: DateTime? = null

    /**
     * Null fields and an empty outputFormat are left out of the URL.
     */
    override fun appendParameters(efa: EFA, builder: URLBuilder) {
        this.type?.let { builder.parameters.append("ticketID", it) }

        this.tariff?.let { builder.parameters.append("tariff", it) }

        // Date and time are rendered in the server's zone, so 23:45 UTC under Europe/Berlin gives
        // the next day's date and time=0145.
        this.dateTime?.let {
            builder.parameters.append("date", it.date(efa.timeZone))
            builder.parameters.append("time", it.time(efa.timeZone))
        }

        if (this.outputFormat.isNotEmpty()) {
            builder.parameters.append("outputFormat", this.outputFormat)
        }
    }

    /**
     * With no source, outputFormat starts empty and every field is null.
     */
    public constructor() : this(null) {}
    public constructor(r: EFARequestGenerator?) : super(r) {
        if (r is TicketTypeRequestGenerator) {
            this.type = r.type
            this.tariff = r.tariff
            this.dateTime = r.dateTime
        }
    }
}
