/*
 * Holds the non-owner documents state as either a legal ticket or another ticket, and the base
 * class exposes the nullable specialist phone and creation date shared by both forms.
 */
package com.veltario.client.features.tickets.detail.documents.nonowner

import com.veltario.client.data.database.tickets.LegalTicket
import com.veltario.client.data.database.tickets.Ticket
import java.util.Date

sealed class DocumentsNonOwnerState(open val specialistPhone: String?, open val created: Date?) {
    data class Legal(override val specialistPhone: String?, val ticket: LegalTicket, override val created: Date?): DocumentsNonOwnerState(specialistPhone, created)

    data class Other(override val specialistPhone: String?, val ticket: Ticket, override val created: Date?): DocumentsNonOwnerState(specialistPhone, created)
}
