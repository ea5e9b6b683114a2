package com.veltario.client.data.network.tickets.reports

import com.quararo.objects.opa.viewscount.data.ObjectViewsCount
import com.google.gson.annotations.SerializedName

/**
 * Raw report for a ticket, turned into TicketReport together with a separately supplied view
 * count.
 */
class ReportsResponse(
    @SerializedName("favorites") val favorites: Int,
    @SerializedName("views") val views: ViewsResponse,
    @SerializedName("shows") val shows: ShowsResponse,
    @SerializedName("similar_objects") val similarObjects: SimilarObjectsResponse,
    @SerializedName("advert") val advert: AdvertsResponse,
    @SerializedName("listings") val listings: Int
) {
    /**
     * viewsTotal comes from objectViewsCount, not the views field. showsTotal adds the two show
     * counts, e.g. 3 past + 2 planned = 5. advertsCount sums the channel totals and is 0 when
     * there is no channel list. advertCount keeps the server's own total.
     */
    fun toDomain(
        objectViewsCount: ObjectViewsCount,
    ): TicketReport = TicketReport(
        favorites = favorites,
        viewsTotal = objectViewsCount.viewsCount,
        showsPast = shows.toDomain().success,
        showsUpcoming = shows.toDomain().planned,
        showsTotal = shows.toDomain().success + shows.toDomain().planned,
        similarObjects = similarObjects.toDomain(),
        adverts = advert.toDomain().byMassMedia,
        advertCount = advert.toDomain().total,
        advertsCount = advert.toDomain().byMassMedia?.sumOf { it.total } ?: 0,
        listings = listings
    )
}
