package com.veltario.client.data.network.tickets.v2

import com.core.models.data.estate.EstateResponse
import com.core.models.data.ticket.Status
import com.core.models.data.ticket.onlinecontract.MemberType
import com.core.models.mnemonics.ticket.TicketName
import com.core.stuffs.locale.LocaleInteractor
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.data.database.tickets.Ticket
import com.veltario.client.data.network.subscription.FilterResponse
import com.veltario.client.data.network.tickets.ChildTicketResponse
import com.quararo.applicationcity.ApplicationCityRepository
import com.quararo.catalogs.city.CityRepository
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.wall.WallsRepository
import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat

data class TicketResponse(
    @SerializedName("ticket_id")
    val ticketId: String,
    @SerializedName("staff_id")
    val staffId: String?,
    @SerializedName("type_id")
    val typeId: String,
    @SerializedName("city_id")
    val cityId: String?,
    @SerializedName("status")
    val status: String,
    @SerializedName("close_status")
    val closeStatus: String?,
    @SerializedName("created")
    val created: String,
    @SerializedName("closed")
    val closed: String?,
    @SerializedName("updated")
    val updated: String?,
    @SerializedName("object_id")
    val objectId: String?,
    @SerializedName("parent_id")
    val parentId: String?,
    @SerializedName("object_view")
    val objectView: EstateResponse?,
    @SerializedName("staff_view")
    val staffView: StaffView?,
    @SerializedName("childTickets")
    val childTickets: List<ChildTicketResponse?>?,
    @SerializedName("parentTickets")
    val parentTicket: ParentTicket?,
    @SerializedName("programs")
    val programs: List<TicketProgramDataResponse>?,
    @SerializedName("demand")
    val demand: FilterResponse?,
    @SerializedName("lastAction")
    val lastAction: LastActionResponse?,
    @SerializedName("type")
    val type: TypeResponse,
    @SerializedName("isClentTicketOwner")
    val isClientTicketOwner: Boolean?,
    @SerializedName("isClientContractMember")
    val isClientContractMember: Boolean?
) {
    /**
     * Fails fast rather than returning a partial ticket: a bad city throws Exception, a
     * non-numeric ticketId throws NumberFormatException, and created or closed not matching the
     * date pattern throws ParseException.
     */
    fun toDomain(
        resourceManager: ResourceManager,
        cityRepository: CityRepository,
        applicationCityRepository: ApplicationCityRepository,
        currencyInteractor: CurrencyInteractor,
        wallsRepository: WallsRepository
    ): Ticket {
        // A null or non-numeric cityId such as "abc" gives "incorrect city id". A numeric id the
        // repository cannot find gives "city not found".
        val city = cityRepository.getById(cityId?.toLongOrNull() ?: throw Exception("Bad ticket: incorrect city id"))
            ?: throw Exception("Bad ticket: city not found")
        // Created here with the app locale, so created and closed must look like year-month-day
        // hours:minutes:seconds.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleInteractor.locale)
        // A missing flag counts as false, so the Ticket never holds a null here.
        val isClientTicketOwner = this.isClientTicketOwner ?: false
        val isClientContractMember = this.isClientContractMember ?: false
        // Looked up from the resolved city's id. A null symbol becomes an empty string, and that
        // string is passed to every program.
        val moneySymbol = currencyInteractor.getByCityId(city.id).symbol ?: ""
        // Only an exact "yes" close status counts as success. Null entries in childTickets are
        // dropped, and missing lists become empty lists.
        return Ticket(
            ticketId = ticketId.toLong(),
            typeName = getTicketTypeName()?.let { resourceManager.getString(it.stringRes) },
            typeId = typeId.toIntOrNull(),
            city = city,
            status = Status.get(status),
            isClosedWithSuccess = closeStatus == "yes",
            created = dateFormat.parse(created),
            closed = closed?.let { dateFormat.parse(it) },
            objectId = objectId?.toLongOrNull(),
            parentId = parentId?.toLongOrNull(),
            childTickets = childTickets?.mapNotNull { it?.toDomain() } ?: emptyList(),
            actionId = lastAction?.actionId?.toIntOrNull(),
            actionName = lastAction?.action?.actionName,
            parentTypeName = parentTicket?.type?.typeName,
            parentTypeId = parentTicket?.typeId,
            estate = objectView?.toDomain(resourceManager),
            liquidity = objectView?.liquidity?.map { it.toDomain() },
            ratings = objectView?.ratings?.map { it.toDomain() },
            specialist = staffView?.toDomain(),
            programs = programs?.map { it.toTicketBankProgram(moneySymbol) } ?: emptyList(),
            demand = demand?.toDomain(cityRepository, applicationCityRepository, wallsRepository),
            hasDemandFeature = hasDemandFeature(typeId),
            isClientTicketOwner = isClientTicketOwner,
            isClientContractMember = isClientContractMember,
            userType = when {
                // Buying is checked first, so a type id found in both lists becomes BUY.
                isTicketBuying() -> MemberType.BUY
                isTicketSelling() -> MemberType.SELL
                else -> MemberType.UNKNOWN
            }
        )
    }

    /**
     * Compares each enum key with the raw string. No match leaves typeName null.
     */
    private fun getTicketTypeName(): TicketName? {
        return TicketName.values().find { it.key == typeId }
    }

    /**
     * A non-numeric typeId parses to null, so it matches no id and the ticket is not selling.
     */
    private fun isTicketSelling(): Boolean {
        return TicketName.getSellTicketTypeIds().any { it == typeId.toLongOrNull() }
    }

    private fun isTicketBuying(): Boolean {
        return TicketName.getBuyTicketTypeIds().any { it == typeId.toLongOrNull() }
    }

    /**
     * Only the eight listed types return true. Any type id that TicketName.get does not map to one
     * of them returns false.
     */
    private fun hasDemandFeature(typeId: String): Boolean {
        val typesWithDemand = listOf(
            TicketName.BUY_FLAT,
            TicketName.RENT_FLAT,
            TicketName.NEWHOUSE,
            TicketName.BUY_COTTAGE,
            TicketName.RENT_COTTAGE,
            TicketName.BUY_OFFICES,
            TicketName.RENT_OFFICES,
            TicketName.BUY_GARAGE
        )
        return typesWithDemand.contains(TicketName.get(typeId))
    }
}
