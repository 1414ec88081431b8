/*
 * Checks the cibo Configuration from the outside: the rule list it derives from a ticket, its
 * area-of-validity decisions, the URLs and key built from its base URL, and the operator text
 * sources. JUnit makes a fresh instance for each test method, so the timeDifference set in one
 * test does not reach the others.
 */
package net.belteria.cibo

import java.util.Locale
import net.belteria.cibo.configuration.Configuration
import net.belteria.cibo.customizers.bb2.RLGI18nSource
import net.belteria.cibo.customizers.bb2.VKUI18nSource
import net.belteria.cibo.supervisor.rules.MaxTravelTimeRule
import net.belteria.cibo.supervisor.rules.RemindToCheckOutRule
import net.belteria.cibo.supervisor.rules.ValidTrafficNetworkRule
import net.belteria.cibo.util.I18nSource
import net.belteria.common.util.DateTime
import net.belteria.tracking.Event
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ConfigurationTest {
    private val area = Configuration.AreaOfValidity(setOf("VBB"), listOf("de:11000"))
    private val configuration = Configuration("org", "app", "https://shop.example:8443/api", areaOfValidity = area)

    /**
     * Asserts the shape every rules call must keep: seven rules, with the travel-time rule first
     * and the area rule third, holding the very same area object.
     */
    private fun travelTime(ticket: Ticket): MaxTravelTimeRule {
        val rules = configuration.rules(ticket, configuration)
        assertEquals(7, rules.size)
        assertSame(area, (rules[2] as ValidTrafficNetworkRule).areaOfValidity)
        return rules[0] as MaxTravelTimeRule
    }

    @Test
    fun rulesTakeTheTicketsValidity() {
        // An offset start is normalized to UTC seconds: 14:04:28+02:00 is 12:04:28Z, epoch
        // 1652357068. A Z end maps directly to 1652371200.
        val rule = travelTime(Ticket("2022-05-12T14:04:28+02:00", "2022-05-12T16:00:00Z"))
        assertEquals(DateTime(1652357068), rule.validFrom)
        assertEquals(DateTime(1652371200), rule.validTo)

        // A ticket without an end gets validFrom plus 25200 seconds, that is seven hours.
        val open = travelTime(Ticket("2022-05-12T14:04:28+02:00", null))
        assertEquals(DateTime(1652357068 + 25200), open.validTo)
    }

    @Test
    fun rulesWithoutValidFromStartAtTheShiftedCurrentTime() {
        // The shift applies to the clock used when the ticket has no start; -3600 moves it one
        // hour back.
        configuration.timeDifference = -3600
        // Taking a reading on each side of the call tolerates the seconds ticking over during it.
        val before = DateTime().plus(-3600)
        // An end that does not parse is treated like a missing one, so the seven-hour default
        // applies.
        val rules = configuration.rules(Ticket(null, "not a date"), configuration)
        val after = DateTime().plus(-3600)
        val rule = rules[0] as MaxTravelTimeRule
        assertTrue(rule.validFrom.epochSeconds in before.epochSeconds..after.epochSeconds)
        assertEquals(rule.validFrom.plus(25200), rule.validTo)
        // The check-out reminder gets the same start time as the travel-time rule.
        assertEquals(rule.validFrom, (rules[6] as RemindToCheckOutRule).currentTime)
    }

    @Test
    fun areaOfValidity() {
        // A stop matches through any net whose name is in the allowed set, even alongside other
        // nets.
        assertTrue(area.isAllowed(Event.StopInfo(null, null, listOf(Event.Net("X"), Event.Net("VBB")))))
        // Without nets, the parent id decides: the parent's de:11000 part is listed, though the
        // stop's own id is not.
        assertTrue(area.isAllowed(Event.StopInfo("de:12000:1", "de:11000:900", null)))
        // The parent wins over the stop's own id, so a listed own id under an unlisted parent
        // fails.
        assertFalse(area.isAllowed(Event.StopInfo("de:11000:1", "de:12000:900", null)))
        // With no parent and an empty net list, the stop's own id is used.
        assertTrue(area.isAllowed(Event.StopInfo("de:11000:1", null, emptyList())))
        // isNotAllowed is the negation: a net outside the set and no ids fail.
        assertTrue(area.isNotAllowed(Event.StopInfo(null, null, listOf(Event.Net("X")))))
    }

    @Test
    fun urlsAndKey() {
        // Both URLs append a path segment to the base; the key joins host, org and app with
        // underscores.
        assertEquals("https://shop.example:8443/api/TicketShop", configuration.shopUrl)
        assertEquals("https://shop.example:8443/api/Tracking", configuration.trackingUrl)
        assertEquals("shop.example_org_app", configuration.key)
    }

    @Test
    fun operatorTexts() {
        // The default locale is process-wide, so it is restored in finally for later tests.
        val original = Locale.getDefault()
        try {
            for ((source, operator) in listOf(RLGI18nSource() to "operator-a", VKUI18nSource() to "operator-b")) {
                val blocked = I18nSource.Keys.error(ErrorCode.UserBlocked)
                Locale.setDefault(Locale.GERMAN)
                assertTrue(source.get(blocked)!!.startsWith("Sie sind im TicketShop gesperrt. Bitte kontaktieren Sie den Support unter support@$operator.example"))
                // Under French, the unknown-error text must start with Hoppla!, unlike the default
                // German wording.
                Locale.setDefault(Locale.FRENCH)
                assertTrue(source.get(I18nSource.Keys.error(ErrorCode.UnknownError))!!.startsWith("Hoppla!"))
                Locale.setDefault(Locale.ENGLISH)
                assertTrue(source.get(blocked)!!.startsWith("You are blocked in TicketShop. Please contact support at support@$operator.example"))
                // A key that is in no table gives null rather than a fallback text.
                assertNull(source.get("unknown"))
            }
        } finally {
            Locale.setDefault(original)
        }
    }
}
