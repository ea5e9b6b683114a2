package com.veltario.client.data.database.tickets

import com.core.models.data.city.City
import com.core.models.data.estate.Estate
import com.core.models.data.estate.Liquidity
import com.core.models.data.estate.Ratings
import com.core.models.data.specialist.Specialist
import com.core.models.data.ticket.Status
import com.core.models.data.ticket.client.ChildTicketInfo
import com.core.models.data.ticket.client.ClientTicketEntity
import com.core.models.data.ticket.client.mortgage.TicketBankProgram
import com.core.models.data.ticket.onlinecontract.MemberType
import com.core.models.mnemonics.estate.EstateStatus
import com.core.models.mnemonics.ticket.TicketName
import com.veltario.client.data.database.tickets.mortgage.bank.TicketMortgage
import com.veltario.client.features.tickets.list.TicketPreviewExtra
import com.veltario.client.features.tickets.list.TicketPreviewStatus
import com.veltario.client.features.tickets.list.TicketPreviewUi
import com.veltario.filter.SearchFilter
import java.util.Date

class Ticket(
    val ticketId: Long,
    private val typeName: String?,
    val typeId: Int?,
    val city: City,
    val status: Status?,
    val isClosedWithSuccess: Boolean,
    val created: Date?,
    val closed: Date?,
    val objectId: Long?,
    private val parentId: Long?,
    private val childTickets: List<ChildTicketInfo>,
    private val actionId: Int?,
    private val actionName: String?,
    private val parentTypeName: String?,
    private val parentTypeId: String?,
    val estate: Estate?,
    private val liquidity: List<Liquidity>?,
    private val ratings: List<Ratings>?,
    val specialist: Specialist?,
    val programs: List<TicketBankProgram>,
    val demand: SearchFilter?,
    val hasDemandFeature: Boolean,
    val isClientTicketOwner: Boolean,
    private val isClientContractMember: Boolean,
    val userType: MemberType
) {

    fun toDb(): ClientTicketEntity {
        val entity = ClientTicketEntity(
            id = ticketId,
            typeId = typeId,
            cityId = city.id,
            status = status?.value,
            isClosedWithSuccess = isClosedWithSuccess,
            created = created,
            closed = closed,
            objectId = objectId,
            parentId = parentId,
            childTickets = childTickets,
            actionId = actionId,
            actionName = actionName,
            parentTypeName = parentTypeName,
            parentTypeId = parentTypeId,
            liquidity = liquidity,
            ratings = ratings,
            isClientTicketOwner = isClientTicketOwner,
            isClientContractMember = isClientContractMember,
        )
        // The estate and specialist are set on the entity's relation targets after construction
        // rather than through the constructor; a null estate or specialist leaves its target null.
        entity.estate.target = estate?.toDb()
        entity.specialist.target = specialist?.toDb()

        return entity
    }

    fun toPreviewUi(feedbackIds: List<Long>, showBonus: Boolean): TicketPreviewUi {
        // open decides both the badge and the extra; a status outside Status.clientOpen counts as
        // closed.
        val open = Status.clientOpen.contains(status)
        val preparedEstate = estate?.status == EstateStatus.PREPARED
        // typeName and typeId go through toString, so a null value becomes the text "null".
        return TicketPreviewUi(
            ticketId.toString(),
            typeName.toString(),
            isClientTicketOwner,
            when {
                open -> TicketPreviewStatus.OPENED
                else -> TicketPreviewStatus.CLOSED
            },
            when {
                // An open ticket whose estate is PREPARED shows ON_MODERATION; every other ticket
                // falls through to the inner when.
                open && preparedEstate -> TicketPreviewExtra.ON_MODERATION
                else -> when {
                    // LEAVE_REVIEW outranks BONUS: closed ticket 7 with feedbackIds [] gets
                    // LEAVE_REVIEW, while with feedbackIds [7], showBonus true and
                    // isClosedWithSuccess true it gets BONUS.
                    !open && !feedbackIds.contains(ticketId) -> TicketPreviewExtra.LEAVE_REVIEW
                    showBonus && isClosedWithSuccess -> TicketPreviewExtra.BONUS
                    else -> TicketPreviewExtra.NONE
                }
            },
            typeId.toString()
        )
    }

    /**
     * parentId, parentTypeName and parentTypeId come from the parent fields, not from this
     * ticket's own id, typeName and typeId.
     */
    fun toTicketMortgage() = TicketMortgage(
        ticketId = ticketId,
        parentId = parentId,
        status = status,
        parentTypeName = parentTypeName,
        city = city,
        parentTypeId = parentTypeId,
        specialist = specialist,
        programs = programs,
        actionId = actionId
    )

    /**
     * Keeps the ids of child tickets whose typeId maps to TicketName.MORTGAGE, in childTickets
     * order; no children or no match gives an empty list.
     */
    fun getMortgageTicketIds() = childTickets
        .filter { TicketName.find(it.typeId.toLong()) == TicketName.MORTGAGE }
        .map { it.ticketId }

    /**
     * Uses the same test as getMortgageTicketIds, so it is true exactly when that list is
     * non-empty.
     */
    fun hasMortgageTickets() = childTickets.any { TicketName.find(it.typeId.toLong()) == TicketName.MORTGAGE }
}
