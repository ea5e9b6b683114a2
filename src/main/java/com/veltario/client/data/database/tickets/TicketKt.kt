/*
 * Rebuilds a domain Ticket from a stored ClientTicketEntity. The city comes from CityRepository,
 * the type name from a string resource, and the status through Status.get. Estate and specialist
 * come from their relation targets, and the member type from the entity's buying and selling
 * flags. The caller passes in the search filter, which is stored as demand.
 */
@file:JvmName("TicketKt")

package com.veltario.client.data.database.tickets

import com.core.models.data.estate.toDomain
import com.core.models.data.ticket.client.ClientTicketEntity
import com.core.models.data.ticket.client.mortgage.TicketBankProgramEntity
import com.core.models.data.ticket.Status
import com.core.models.data.ticket.onlinecontract.MemberType
import com.core.stuffs.resources.ResourceManager
import com.veltario.filter.SearchFilter
import com.quararo.catalogs.city.CityRepository

fun ClientTicketEntity.toDomain(
    resourceManager: ResourceManager,
    cityRepository: CityRepository,
    filter: SearchFilter?,
): Ticket {
    // An unknown cityId throws, so the whole conversion fails instead of yielding a Ticket without
    // a city.
    val city = cityRepository.getById(cityId) ?: throw Exception("Bad ticket: city not found")
    return Ticket(
        ticketId = id,
        typeName = ticketTypeName?.let { resourceManager.getString(it.stringRes) },
        typeId = typeId,
        city = city,
        status = status?.let { Status.get(it) },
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
        estate = estate.target?.toDomain(),
        liquidity = liquidity,
        ratings = ratings,
        specialist = specialist.target?.toDomain(),
        programs = programs.map(TicketBankProgramEntity::toDomain),
        hasDemandFeature = hasDemandFeature(typeId.toString()),
        demand = filter,
        isClientTicketOwner = isClientTicketOwner,
        isClientContractMember = isClientContractMember,
        userType = when {
            // Buying is checked first, so an entity flagged as both buying and selling maps to
            // BUY; neither flag gives UNKNOWN.
            isTicketBuying -> MemberType.BUY
            isTicketSelling -> MemberType.SELL
            else -> MemberType.UNKNOWN
        }
    )
}
