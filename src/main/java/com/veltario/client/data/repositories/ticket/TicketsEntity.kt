/*
 * Holds a ticket ready for the app: estate, ratings, liquidity, search filter, status, city and
 * related ticket fields. Every property is read-only except totalLiquidity and totalRating. Those
 * two take their first values from constructor parameters but have private setters, so only code
 * inside this class can change them.
 */
package com.veltario.client.data.repositories.ticket

import com.core.models.data.city.City
import com.core.models.data.estate.EstateObjectEntity
import com.core.models.data.estate.Liquidity
import com.core.models.data.estate.Ratings
import com.core.models.data.ticket.Status
import com.veltario.client.data.network.tickets.ChildTicketResponse
import com.veltario.client.data.network.tickets.v2.StaffView
import com.veltario.client.data.network.tickets.v2.TypeResponse
import com.veltario.filter.SearchFilter

class TicketsEntity(
    val estate: EstateObjectEntity?,
    val childTickets: List<ChildTicketResponse>,
    val typeId: String,
    val created: String,
    val staffView: StaffView?,
    val ticketId: String,
    val type: TypeResponse,
    val objectId: String?,
    val parentId: String?,
    val staffId: String?,
    val updated: String?,
    val searchFilter: SearchFilter?,
    val hasClientDemands: Boolean,
    val hasDemandsSupport: Boolean,
    val comission: String?,
    val city: City,
    val status: Status?,
    val ratings: List<Ratings>?,
    val liquidity: List<Liquidity>?,
    totalLiquidity: String?,
    totalRating: Float?
) {
    var totalLiquidity: String? = totalLiquidity
        private set
    var totalRating: Float? = totalRating
        private set
}
