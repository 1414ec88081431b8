/*
 * Checks the query strings that EFA request generators append, in Berlin time, and how the
 * generators inherit settings from a default or from another generator. The defaults are static,
 * so each test clears them afterwards.
 */
package net.belteria.ticketing

import io.ktor.http.formUrlEncode
import net.belteria.common.http.URLBuilder
import net.belteria.common.util.parseIso8601
import net.belteria.efa.http.EFARequestGenerator
import net.belteria.efa.model.EFA
import net.belteria.ticketing.http.generator.TariffAreaRequestGenerator
import net.belteria.ticketing.http.generator.TicketProductRequestGenerator
import net.belteria.ticketing.http.generator.TicketTypeRequestGenerator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class RequestGeneratorTest {
    private val efa = EFA("Europe/Berlin")
    // 23:45 UTC is already the next day in Berlin.
    private val lateEvening = "2022-05-12T23:45:00Z".parseIso8601()!!

    /**
     * Runs a generator into a fresh builder and form-encodes the parameters in append order, so
     * the assertions check order too.
     */
    private fun query(generator: EFARequestGenerator): String =
        URLBuilder().also { generator.appendParameters(efa, it) }.parameters.build().formUrlEncode()

    @After
    fun resetDefaults() {
        // Both static defaults are reset so that one test's default cannot leak into the next,
        // whatever the test order.
        EFARequestGenerator.default = null
        TariffAreaRequestGenerator.default = null
    }

    @Test
    fun tariffAreaFromDefault() {
        TariffAreaRequestGenerator.default = TariffAreaRequestGenerator().apply {
            outputFormat = "rapidJSON"
            startTariffArea = "5"
        }
        // The explicit startTariffArea 100 overrides the default's 5, while outputFormat comes
        // from the default.
        val generator = TariffAreaRequestGenerator("T1", "VBB", lateEvening, "2", "100", TariffAreaRequestGenerator.default)
        assertEquals("ticketID=T1&tariff=VBB&priceLevel=2&date=20220513&startTariffArea=100&outputFormat=rapidJSON", query(generator))

        // A null startTariffArea drops the parameter instead of falling back to the default's 5.
        val cleared = TariffAreaRequestGenerator("T1", "VBB", lateEvening, "2", null, TariffAreaRequestGenerator.default)
        assertEquals("ticketID=T1&tariff=VBB&priceLevel=2&date=20220513&outputFormat=rapidJSON", query(cleared))
        // A bare generator has nothing set, so its query is empty.
        assertEquals("", query(TariffAreaRequestGenerator()))
    }

    @Test
    fun ticketProductFromDefault() {
        EFARequestGenerator.default = TicketProductRequestGenerator().apply { outputFormat = "XML" }
        // The subclass default reads the same shared slot as the base-class default.
        assertSame(EFARequestGenerator.default, TicketProductRequestGenerator.default)
        // Extra map entries land between tariff and date, in map order; 23:45 UTC becomes the next
        // day's date and time 0145.
        val generator = TicketProductRequestGenerator("T1", "VBB", lateEvening, TicketProductRequestGenerator.default, mapOf("relationId" to "7", "zone" to "AB"))
        assertEquals("ticketID=T1&tariff=VBB&relationId=7&zone=AB&date=20220513&time=0145&outputFormat=XML", query(generator))
    }

    @Test
    fun ticketProductFromTicketType() {
        val type = TicketTypeRequestGenerator().apply {
            type = "T2"
            tariff = "VBB"
            dateTime = lateEvening
            outputFormat = "XML"
        }
        // Built from a ticket-type generator, it takes type as ticketID, along with tariff, date,
        // time and outputFormat.
        assertEquals("ticketID=T2&tariff=VBB&date=20220513&time=0145&outputFormat=XML", query(TicketProductRequestGenerator(type)))
    }
}
