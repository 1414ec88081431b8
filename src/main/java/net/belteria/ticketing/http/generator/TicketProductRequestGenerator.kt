/*
 * Builds the parameters of a ticket-product request to an EFA service. It adds ticket ID, tariff,
 * date and time, and any relation ID key/value pairs to the URL builder. The full constructor's
 * explicit arguments override anything copied from the base generator. A companion holds an
 * optional default that falls back to the EFA default.
 */
package net.belteria.ticketing.http.generator

import net.belteria.common.http.URLBuilder
import net.belteria.common.util.DateTime
import net.belteria.efa.http.EFARequestGenerator
import net.belteria.efa.model.EFA

public class TicketProductRequestGenerator : EFARequestGenerator {
    override val requestName: String = "XML_TICKETPRODUCT_REQUEST"

    public var ticketID: String? = null
    public var tariff: String? = null
    public var dateTime: DateTime? = null

    public var relationIdParameters: Map<String, String>? = null

    public constructor(
        type: String,
        tariff: String,
        dateTime: DateTime,
        generator: EFARequestGenerator?,
        relationIdParameters: Map<String, String>?
    ) : this(generator) {
        // Assigned after this(generator), so these replace any copied values; relationIdParameters
        // may stay null.
        this.ticketID = type
        this.tariff = tariff
        this.dateTime = dateTime
        this.relationIdParameters = relationIdParameters
    }

    override fun appendParameters(efa: EFA, builder: URLBuilder) {
        this.ticketID?.let { builder.parameters.append("ticketID", it) }

        this.tariff?.let { builder.parameters.append("tariff", it) }

        // Each map entry becomes its own query parameter named by its key, added in the map's
        // iteration order.
        this.relationIdParameters?.entries?.forEach {
            builder.parameters.append(it.key, it.value)
        }

        // Date and time are both formatted in the EFA's time zone.
        this.dateTime?.let {
            builder.parameters.append("date", it.date(efa.timeZone))
            builder.parameters.append("time", it.time(efa.timeZone))
        }

        if (this.outputFormat.isNotEmpty()) {
            builder.parameters.append("outputFormat", this.outputFormat)
        }
    }

    public constructor() : this(null) {}
    public constructor(r: EFARequestGenerator?) : super(r) {
        // Copies type, tariff and dateTime only from a TicketTypeRequestGenerator base; relation
        // ID parameters are not copied.
        if (r is TicketTypeRequestGenerator) {
            this.ticketID = r.type
            this.tariff = r.tariff
            this.dateTime = r.dateTime
        }
    }

    companion object {
        private var default_: EFARequestGenerator? = null
        public var default: EFARequestGenerator?
            get() {
                // Uses the EFA-wide default until a ticket-product default is set; setting null
                // brings the fallback back.
                return default_ ?: EFARequestGenerator.default
            }
            set(value) {
                default_ = value
            }
    }

}
