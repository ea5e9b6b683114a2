/*
 * Stores a photographing ticket through ObjectBox: client, estate, schedule, specialist, three
 * call-needed flags, notes and closing status, with most fields nullable.
 */
package com.core.models.data.ticket.ries.photographing

import com.core.models.data.ticket.ries.TicketNote
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Date

/**
 * ObjectBox treats an id of 0 as a new object and assigns the id on first put;
 * JvmSuppressWildcards keeps notes typed as List<TicketNote> for Java.
 */
@Entity
class PhotographingTicketEntity(
    @Id var id: Long = 0,
    val parentId: Long? = null,
    val client: PhotographingTicketClient?,
    val estate: PhotographingTicketEstate?,
    val dateTime: Date?,
    val specialistId: Long?,
    val isNeedToCallClient: Boolean,
    val isNeedToCallRealtor: Boolean,
    val isNeedToCallLodgers: Boolean,
    val notes: List<@JvmSuppressWildcards TicketNote>,
    val commentFromRealtor: String? = null,
    val status: String? = null,
    val isSuccessfullyClosed: Boolean? = null,
)
