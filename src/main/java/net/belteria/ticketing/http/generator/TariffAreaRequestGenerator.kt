/*
 * Builds the parameters of a tariff-area request to an EFA service. The generator holds optional
 * ticket, tariff, date, price level and start area values, and appendParameters writes each value
 * that is set to the URL builder. Values come from the full constructor or are copied from a
 * TariffAreaRequestGenerator passed as base. The companion lets one default generator be set for
 * the whole process and otherwise falls back to the EFA default.
 */
package net.belteria.ticketing.http.generator

import net.belteria.common.http.URLBuilder
import net.belteria.common.util.DateTime
import net.belteria.efa.http.EFARequestGenerator
import net.belteria.efa.model.EFA

public class TariffAreaRequestGenerator : EFARequestGenerator {
    override val requestName: String = "XML_TARIFFAREA_REQUEST"

    public var ticketID: String? = null
    public var tariff: String? = null
    public var dateTime: DateTime? = null
    public var priceLevel: String? = null
    public var startTariffArea: String? = null

    public constructor(
        type: String,
        tariff: String,
        dateTime: DateTime,
        priceLevel: String,
        startTariffArea: String?,
        generator: EFARequestGenerator?
    ) : this(generator) {
        // Runs after this(generator) has copied any values from the base, so these arguments
        // override them; the type argument becomes ticketID.
        this.ticketID = type
        this.tariff = tariff
        this.dateTime = dateTime
        this.priceLevel = priceLevel
        this.startTariffArea = startTariffArea
    }

    /**
     * Null fields are left out entirely, so a generator with no fields set adds only outputFormat,
     * and only when that is non-empty.
     */
    override fun appendParameters(efa: EFA, builder: URLBuilder) {
        this.ticketID?.let { builder.parameters.append("ticketID", it) }

        this.tariff?.let { builder.parameters.append("tariff", it) }

        this.priceLevel?.let { builder.parameters.append("priceLevel", it) }

        this.dateTime?.let {
            // Only the date is sent, formatted in the EFA's time zone; no time parameter is added.
            builder.parameters.append("date", it.date(efa.timeZone))
        }

        this.startTariffArea?.let {
            builder.parameters.append("startTariffArea", it)
        }

        if (this.outputFormat.isNotEmpty()) {
            builder.parameters.append("outputFormat", this.outputFormat)
        }
    }

    public constructor() : this(null) {}
    public constructor(r: EFARequestGenerator?) : super(r) {
        // Fields are copied only when the base has this same type; for any other base only
        // super(r) applies.
        if (r is TariffAreaRequestGenerator) {
            this.ticketID = r.ticketID
            this.tariff = r.tariff
            this.dateTime = r.dateTime
            this.priceLevel = r.priceLevel
            this.startTariffArea = r.startTariffArea
        }
    }

    companion object {
        private var default_: EFARequestGenerator? = null
        public var default: EFARequestGenerator?
            get() {
                // Falls back to the EFA-wide default while no tariff-area default is set; setting
                // null brings the fallback back.
                return default_ ?: EFARequestGenerator.default
            }
            set(value) {
                default_ = value
            }
    }

}
