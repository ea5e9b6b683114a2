/*
 * Converts a network ticket response and a city into a TicketsEntity. When the response has an
 * objectView, its liquidity entries and ratings are mapped, one summary liquidity value becomes a
 * percent string, one summary rating value is pulled out, and the object view becomes a stored
 * estate entity; without it those fields stay null. A demand, if present, becomes a search filter
 * through the three catalog repositories. Ticket types are checked against a fixed set to decide
 * demand support.
 */
package com.veltario.client.data.repositories.ticket

import com.core.models.data.city.City
import com.core.models.data.estate.EstateObjectEntity
import com.core.models.data.estate.Liquidity
import com.core.models.data.estate.Ratings
import com.core.models.data.ticket.Status
import com.core.models.mnemonics.ticket.TicketName
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.client.data.network.tickets.v2.TicketResponse
import com.veltario.client.data.tickets.LiquidityDataToEntity
import com.veltario.client.data.tickets.RatingDataToEntity
import com.quararo.applicationcity.ApplicationCityRepository
import com.quararo.catalogs.city.CityRepository
import com.quararo.catalogs.wall.WallsRepository

class TicketsDataToEntity(
    private val resourceManager: ResourceManager,
    private val cityRepository: CityRepository,
    private val applicationCityRepository: ApplicationCityRepository,
    private val wallsRepository: WallsRepository,
) {
    /**
     * All five locals below start as null and change only when objectView is present, so without
     * it the entity gets null estate, ratings, liquidity and totals.
     */
    fun transform(from: TicketResponse, city: City): TicketsEntity {
        var totalLiquidity: String? = null
        var totalRating: Float? = null
        var ratings: ArrayList<Ratings>? = null
        var liquidity: ArrayList<Liquidity>? = null
        var estate: EstateObjectEntity? = null

        if (from.objectView != null) {
            // Every liquidity entry goes into this list, the "summ_likvid" one included; unlike
            // the ratings below, the summary entry is not removed.
            liquidity = ArrayList(from.objectView.liquidity.map { LiquidityDataToEntity().transform(it) })
            // Only the first entry of type "summ_likvid" counts, and with none the total stays
            // null; for example a transformed value of 12.5 becomes the shared_percent string
            // built from "12.5".
            totalLiquidity = from.objectView.liquidity
                .filter { it.type == "summ_likvid" }
                .map { LiquidityDataToEntity().transform(it) }
                .firstOrNull()
                ?.let {
                    resourceManager.getString(
                        R.string.shared_percent,
                        it.value.toString()
                    )
                }

            // The "total result" rating is kept apart from the individual ratings
            ratings =
                ArrayList(from.objectView.ratings
                    .filter { it.name != "Итоговый результат" }
                    .map { RatingDataToEntity().transform(it) })
            // If several ratings carry this name only the first one's result is kept, and if none
            // does the total is null.
            totalRating = from.objectView.ratings
                .filter { it.name == "Итоговый результат" }
                .map { RatingDataToEntity().transform(it) }
                .firstOrNull()?.result
            estate = from.objectView.toDomain(resourceManager).toDb()
        }

        // A null demand leaves the filter null and makes hasClientDemands false.
        val searchFilter =
            from.demand?.toDomain(cityRepository, applicationCityRepository, wallsRepository)

        return TicketsEntity(
            estate = estate,
            typeId = from.typeId,
            ticketId = from.ticketId,
            created = from.created,
            staffId = from.staffId,
            objectId = from.objectId,
            updated = from.updated,
            hasDemandsSupport = hasDemandsSupport(from.typeId),
            parentId = from.parentId,
            type = from.type,
            staffView = from.staffView,
            searchFilter = searchFilter,
            hasClientDemands = from.demand != null,
            comission = from.objectView?.saleCommission?.commission,
            totalRating = totalRating,
            childTickets = from.childTickets?.filterNotNull() ?: listOf(),
            totalLiquidity = totalLiquidity,
            ratings = ratings,
            liquidity = liquidity,
            status = Status.get(from.status),
            city = city,
        )
    }

    /**
     * A type id whose TicketName is none of the eight listed names gives false.
     */
    private fun hasDemandsSupport(typeId: String) = listOf(
        TicketName.BUY_FLAT,
        TicketName.RENT_FLAT,
        TicketName.NEWHOUSE,
        TicketName.BUY_COTTAGE ,
        TicketName.RENT_COTTAGE,
        TicketName.BUY_OFFICES,
        TicketName.RENT_OFFICES,
        TicketName.BUY_GARAGE
    ).contains(TicketName.get(typeId))
}
