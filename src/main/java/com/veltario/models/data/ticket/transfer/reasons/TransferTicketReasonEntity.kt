/*
 * ObjectBox entity holding a reason title; the default id 0 marks an unsaved object.
 */
package com.veltario.models.data.ticket.transfer.reasons

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class TransferTicketReasonEntity constructor(
        @Id var id: Long = 0,
        val title: String
)
