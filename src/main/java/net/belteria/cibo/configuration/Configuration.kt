/*
 * Holds one client's settings: base address and endpoint names, timeouts, the area of validity and
 * a factory that builds the supervision rules for a ticket. The rules lambda receives this
 * configuration, so it reads the area of validity and the mutable time offset at call time. The
 * shop URL, tracking URL and key are recomputed from the base address on every read.
 */
package net.belteria.cibo.configuration

import io.ktor.http.Url
import net.belteria.cibo.Ticket
import net.belteria.cibo.supervisor.rules.ExitVehicleBeOutRule
import net.belteria.cibo.supervisor.rules.LeftStationITRule
import net.belteria.cibo.supervisor.rules.MaxStopStayDurationRule
import net.belteria.cibo.supervisor.rules.MaxTravelTimeRule
import net.belteria.cibo.supervisor.rules.MockLocationRule
import net.belteria.cibo.supervisor.rules.RemindToCheckOutRule
import net.belteria.cibo.supervisor.rules.Rule
import net.belteria.cibo.supervisor.rules.ValidTrafficNetworkRule
import net.belteria.cibo.util.I18nDefaultImpl
import net.belteria.cibo.util.I18nSource
import net.belteria.common.util.DateTime
import net.belteria.common.util.parseIso8601
import net.belteria.tracking.Event
import net.belteria.tracking.stopInfo.StopInfoProviderConfiguration

/**
 * The default rules shift the current time by timeDifference and fall back when ticket dates don't
 * parse: a missing validFrom becomes now, and a missing validTo becomes validFrom plus 7 hours.
 */
data class Configuration(
    val organization: String,
    val client: String,
    val baseUrl: String,
    val minTokenValidityForCheckIn: Int = 27000,
    val checkInOutTimeOutSeconds: Int = 60,
    val ticketShopEndpoint: String = "TicketShop",
    val trackingEndpoint: String = "Tracking",
    val has10MinutePackageSupport: Boolean = true,
    val i18n: I18nSource = I18nDefaultImpl(),
    val areaOfValidity: AreaOfValidity,
    val allowMockLocationForCheckInOut: Boolean = false,
    val stopInfoProviderConfiguration: StopInfoProviderConfiguration = StopInfoProviderConfiguration(true),
    val rules: (Ticket, Configuration) -> List<Rule> = { ticket, configuration ->
        val currentTime = DateTime().plus(configuration.timeDifference ?: 0)
        val ticketValidFrom = ticket.validFrom.parseIso8601() ?: currentTime
        val ticketValidTo = ticket.validTo.parseIso8601() ?: ticketValidFrom.plus(7 * 60 * 60 /*7h*/)

        listOf(
            MaxTravelTimeRule(ticketValidFrom, ticketValidTo),
            MaxStopStayDurationRule(),
            ValidTrafficNetworkRule(configuration.areaOfValidity),
            MockLocationRule(),
            LeftStationITRule(),
            ExitVehicleBeOutRule(),
            RemindToCheckOutRule(currentTime)
        )
    }
) {
    data class AreaOfValidity(
        val nets: Set<String>,
        val globalIds: List<String>
    ) {
        /**
         * A stop passes if any of its net names is listed, or if its parentId (its own id when
         * parentId is null) starts with a listed prefix, so "de:08" admits "de:08111:1". A stop
         * with no nets and no ids fails.
         */
        fun isAllowed(stopInfo: Event.StopInfo): Boolean {
            return stopInfo.nets.orEmpty().any { nets.contains(it.name) } ||
                    (stopInfo.parentId ?: stopInfo.id)?.let { id -> globalIds.any { id.startsWith(it) } } == true
        }

        fun isNotAllowed(stopInfo: Event.StopInfo): Boolean {
            return !isAllowed(stopInfo)
        }
    }

    // Declared in the body, so equals, hashCode and copy ignore it; null counts as zero.
    var timeDifference: Int? = null
    val shopUrl
        get() = "$baseUrl/$ticketShopEndpoint"

    val trackingUrl
        get() = "$baseUrl/$trackingEndpoint"

    // Only the host of baseUrl is used, so scheme, port and path don't affect the key.
    val key
        get() = "${Url(baseUrl).host}_${organization}_${client}"
}
