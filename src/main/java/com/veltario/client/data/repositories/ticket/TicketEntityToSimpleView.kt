/*
 * Converts a stored TicketsEntity into a TicketDataSimpleView. The city's country code is looked
 * up once and used to format phone numbers in both the estate and the staff preview, each mapped
 * first to its domain model and then to UI. The remaining fields are copied across unchanged, and
 * the created text is parsed into a Date. Exceptions from these conversions are not caught and
 * reach the caller.
 */
package com.veltario.client.data.repositories.ticket

import com.core.models.data.estate.InvalidStatusException
import com.core.models.data.estate.toDomain
import com.core.models.data.wall.Wall
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.locale.LocaleInteractor
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.estate.EstateDeniedActions
import com.veltario.client.buisness.estate.toUi
import com.veltario.client.features.specialistslist.toPreviewUI
import com.quararo.catalogs.city.CityInteractor
import java.text.ParseException
import java.text.SimpleDateFormat

class TicketEntityToSimpleView(
    private val resourceManager: ResourceManager,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val cityInteractor: CityInteractor,
    private val walls: List<Wall>,
    private val viewsCount: Int? = null
) {

    /**
     * A ParseException arises when created does not start with the year-month-day
     * hours:minutes:seconds pattern used below. The Throws annotation lets Java callers see both
     * checked exceptions.
     */
    @Throws(InvalidStatusException::class, ParseException::class)
    fun transform(from: TicketsEntity): TicketDataSimpleView {
        val countryCode = cityInteractor.getCountryCodeByCityId(from.city.id)
        // A null estate or staffView yields null in the view, and a missing viewsCount becomes 0
        // in the estate UI.
        return TicketDataSimpleView(
            from.estate?.toDomain()?.let { estate ->
                estate.toUi(
                    resourceManager,
                    phoneNumberFormatter,
                    countryCode,
                    walls,
                    deniedActions = EstateDeniedActions()
                ).copy(
                    viewsCount = viewsCount ?: 0
                )
            },
            from.childTickets,
            from.typeId,
            from.staffView?.toDomain()?.toPreviewUI(phoneNumberFormatter, countryCode),
            from.ticketId,
            from.type,
            from.objectId,
            from.parentId,
            from.staffId,
            from.updated,
            from.hasClientDemands,
            from.hasDemandsSupport,
            from.city,
            from.status,
            from.ratings,
            from.liquidity,
            from.totalLiquidity,
            from.totalRating,
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleInteractor.getLocale()).parse(
                from.created
            ),
            from.comission
        )
    }
}
