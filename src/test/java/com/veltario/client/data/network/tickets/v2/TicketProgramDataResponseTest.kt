/*
 * Parses mortgage bank-program JSON with a plain Gson and maps it with toTicketBankProgram,
 * passing "₽" as the currency sign. It checks which rates, payments and comments are kept for an
 * approved program and for one sent back for rework. A third test maps a legal ticket that has no
 * created date. The class runs without a Robolectric runner, so its ResourceManager wraps a
 * ContextWrapper with a null base.
 */
package com.veltario.client.data.network.tickets.v2

import android.content.ContextWrapper
import com.core.models.data.ticket.onlinecontract.MemberType
import com.core.stuffs.resources.ResourceManager
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** A mortgage ticket's bank program as the client shows it: approved values and the broker's comment. */
class TicketProgramDataResponseTest {
    private fun program(json: String) =
        Gson().fromJson(json, TicketProgramDataResponse::class.java).toTicketBankProgram("₽")

    @Test
    fun approvedProgramKeepsTheBankPaymentAndDropsZeroApprovedValues() {
        // Status approved: an approved_percent of "0" becomes a null approvedBankRate,
        // payment_bank becomes the approved payment, and approved_comment becomes the comment.
        // iprograms active "0" makes the program inactive.
        val program = program("""{"id": "7", "status": "approved", "percent": "9.5", "approved_percent": "0",
            "payment_bank": "25000", "approved_comment": "Одобрено", "iprograms": {"active": "0"}}""")

        assertEquals("9.5", program.bankRate)
        assertNull(program.approvedBankRate)
        assertEquals("25000", program.approvedMonthlyPayment)
        assertEquals("Одобрено", program.comment)
        assertFalse(program.isActive)
    }

    @Test
    fun programNotApprovedShowsNoBankPaymentAndNoBlankComment() {
        // Status rework: payment_bank is expected to be hidden, and the rework_comment " " is
        // blank, so there is no comment. With no iprograms key the program counts as active.
        val program = program("""{"id": "8", "status": "rework", "payment_bank": "25000", "rework_comment": " "}""")

        assertNull(program.approvedMonthlyPayment)
        assertNull(program.comment)
        assertTrue(program.isActive)
    }

    @Test
    fun legalTicketWithoutCreatedDateConvertsWithNoDate() {
        // Only ticketId and clientSide are present; every other field stays as Gson leaves absent
        // keys.
        val ticket = Gson().fromJson("""{"ticketId": 20, "clientSide": "buy"}""", LegalTicketResponse::class.java)
            .toDomain(ResourceManager(ContextWrapper(null)))

        assertNull(ticket.created)
        assertEquals(MemberType.BUY, ticket.userType)
    }
}
