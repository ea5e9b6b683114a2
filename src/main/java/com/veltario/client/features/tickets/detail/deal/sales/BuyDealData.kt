/*
 * BuyDealData turns a buying ticket, its documents and the estates found, compiled and shown for
 * it into the flat list of items that draws the ticket's stage timeline. The three flags derived
 * at construction are shared by every method. getActiveStage uses them to pick the furthest stage
 * the ticket has reached. toUi builds one UI model per stage, then appends the stages in a fixed
 * order, marking each counter stage active once that stage is reached. getActiveElement maps the
 * same active stage to a screen element key.
 */
package com.veltario.client.features.tickets.detail.deal.sales

import com.core.models.data.estate.Estate
import com.core.models.data.objects.`object`.veltario.EstateObject
import com.core.models.data.ticket.Status
import com.core.models.data.ticket.documents.TicketDocuments
import com.core.models.mnemonics.ticket.TicketName
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.client.data.database.tickets.Ticket
import com.veltario.client.data.estateobject.mapToMiniPreviewUi
import com.veltario.client.data.network.tickets.shows.ShowsCountData
import com.veltario.client.buisness.estate.toMiniPreviewUi
import com.veltario.client.buisness.estate.toPreviewUi
import com.veltario.client.features.specialistslist.toPreviewUI
import com.veltario.client.features.tickets.detail.data.TicketBonusStageUi
import com.veltario.client.features.tickets.detail.data.TicketDealStageUi
import com.veltario.client.features.tickets.detail.data.TicketDemandStageUi
import com.veltario.client.features.tickets.detail.data.TicketMortgageStageUi
import com.veltario.client.features.tickets.detail.data.TicketPreparingForDealStageUi
import com.veltario.client.features.tickets.detail.data.TicketSearchStageUi
import com.veltario.client.features.tickets.detail.data.TicketStage
import com.veltario.client.features.tickets.detail.data.TicketStageType
import com.veltario.client.features.tickets.detail.enums.BuyDealActiveStage
import com.veltario.client.features.tickets.detail.enums.StageDealCriteria
import com.veltario.client.features.tickets.detail.enums.TicketBonusStatus
import com.veltario.client.features.tickets.detail.enums.TicketSearchMortgage
import com.veltario.client.features.tickets.detail.recycler.TicketScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.coreandroid.recycler.screensconstructor.element.InfoBannerElement
import com.veltario.coreandroid.recycler.screensconstructor.element.SpacingElement
import com.veltario.filter.SearchFilter
import com.veltario.searchhistory.data.toParamsString
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.district.DistrictInteractor
import com.quararo.catalogs.metro.MetroStationInteractor
import com.quararo.catalogs.street.StreetInteractor
import com.quararo.catalogs.tract.TractInteractor

/**
 * Counts are passed separately from the estate lists and shown as given, not derived from list
 * sizes; every argument except ticket, documents and name has an empty or zero default.
 */
data class BuyDealData(
    private val ticket: Ticket,
    private val ticketDocuments: TicketDocuments,
    private val ticketName: TicketName,
    val estatesCount: Int = 0,
    private val estates: List<EstateObject> = listOf(),
    val compilationsEstatesCount: Int = 0,
    private val compilationsEstates: List<EstateObject> = listOf(),
    val showsEstatesCount: ShowsCountData = ShowsCountData(0, 0),
    private val showsEstates: List<Estate> = listOf(),
    val searchMortgage: TicketSearchMortgage = TicketSearchMortgage.MORTGAGE,
    private val loyaltyBonusesInCity: Boolean = false,
) {
    /**
     * Chooses between a single new-complex deal stage and the agreement plus estate-deal pair,
     * both in toUi and in getActiveElement.
     */
    private val isNewHouse = ticketName == TicketName.NEWHOUSE
    /**
     * Only compilations and shows count as search progress; the plain found estates in estates do
     * not move the ticket to SEARCH.
     */
    private val hasSearchObjects = compilationsEstates.isNotEmpty() || showsEstates.isNotEmpty()
    /**
     * When true, this adds the mortgage stage and shifts every later counter position up by one.
     */
    private val hasMortgageTickets = ticket.hasMortgageTickets()

    fun getTicket() = ticket

    /**
     * Returns a mixed List<Any> of spacings, an optional banner, TicketStage items and an optional
     * specialist preview, all in display order.
     */
    fun toUi(
        resourceManager: ResourceManager,
        streetInteractor: StreetInteractor,
        tractInteractor: TractInteractor,
        districtInteractor: DistrictInteractor,
        currencyInteractor: CurrencyInteractor,
        metroStationInteractor: MetroStationInteractor,
        phoneNumberFormatter: PhoneNumberFormatter,
        defaultFilter: SearchFilter,
    ): List<Any> {
        // Open statuses are checked first; a ticket that is neither open nor closed with success
        // falls through to CLOSED.
        val bonusStatus = when {
            ticket.status in Status.clientOpen -> TicketBonusStatus.OPEN
            ticket.isClosedWithSuccess -> TicketBonusStatus.CLOSED_WITH_SUCCESS
            else -> TicketBonusStatus.CLOSED
        }
        // With no demand, the default filter supplies the text and isDefaultDemand is true; a
        // demand equal to the default filter counts as default too.
        val demandStageUi = TicketDemandStageUi(
            isDefaultDemand = ticket.demand == null || ticket.demand == defaultFilter,
            demandText = (ticket.demand ?: defaultFilter).toParamsString(
                resourceManager = resourceManager,
                streetInteractor = streetInteractor,
                tractInteractor = tractInteractor,
                districtInteractor = districtInteractor,
                currencyInteractor = currencyInteractor,
                metroStationInteractor = metroStationInteractor,
            ),
            foundObjectsCount = estatesCount,
            miniEstates = estates.map {
                it.mapToMiniPreviewUi(resourceManager, currencyInteractor)
            },
        )
        // The description switches to the "we selected variants" text as soon as any compilation
        // or shown estate exists.
        val searchStageUi = TicketSearchStageUi(
            description = resourceManager.getString(
                if (hasSearchObjects) {
                    R.string.ticket_we_selected_variants_by_interest
                } else {
                    R.string.ticket_our_specs_selecting_variants_for_you
                }
            ),
            compilationsEstatesCount = compilationsEstatesCount,
            compilationsEstates = compilationsEstates.map {
                it.mapToMiniPreviewUi(resourceManager, currencyInteractor)
            },
            showsEstatesCount = showsEstatesCount.count.toInt(),
            showsEstates = showsEstates.map {
                it.toMiniPreviewUi(resourceManager)
            },
            mortgage = searchMortgage,
        )
        // The ids are built even when the mortgage stage is not added below.
        val mortgageStateUi = TicketMortgageStageUi(
            ticketIds = ticket.getMortgageTicketIds(),
        )
        // Security bonuses are offered only while the ticket is OPEN; loyalty bonuses depend only
        // on the city flag.
        val bonusStageUi = TicketBonusStageUi(
            status = bonusStatus,
            isSecurityBonusesAvailable = bonusStatus == TicketBonusStatus.OPEN,
            isLoyaltyBonusesAvailable = loyaltyBonusesInCity,
        )
        // The phone region falls back to an empty string when the city has no country or country
        // code; a missing specialist yields null.
        val specialistUi = ticket.specialist?.toPreviewUI(
            phoneNumberFormatter = phoneNumberFormatter,
            region = ticket.city.country?.countryCode.orEmpty(),
        )

        val stage = getActiveStage()

        val elements = mutableListOf<Any>()

        // With no specialist, the banner leads the list with no spacing above it; otherwise the
        // list starts with a spacing.
        if (specialistUi == null) {
            elements.addWithoutSpace(
                InfoBannerElement(
                    textRes = R.string.tickets_soon_we_assign_specialst_to_ticket,
                    iconRes = R.drawable.ic_info,
                )
            )
        }

        elements.addWithSpace(
            TicketStage.Demand(
                type = TicketStageType.Counter(
                    position = 1,
                    isActive = stage.isMoreOrEqualTo(BuyDealActiveStage.DEMAND),
                ),
                ui = demandStageUi,
            )
        )

        elements.addWithSpace(
            TicketStage.Search(
                type = TicketStageType.Counter(
                    position = 2,
                    isActive = stage.isMoreOrEqualTo(BuyDealActiveStage.SEARCH),
                ),
                ui = searchStageUi,
            )
        )


        // Position 3 is taken by the mortgage stage only when mortgage tickets exist, which is why
        // later positions branch on the same flag.
        if (hasMortgageTickets) {
            elements.addWithSpace(
                TicketStage.Mortgage(
                    type = TicketStageType.Counter(
                        position = 3,
                        isActive = stage.isMoreOrEqualTo(BuyDealActiveStage.MORTGAGE),
                    ),
                    ui = mortgageStateUi,
                )
            )
        }

        // A new-house ticket gets one deal stage at position 3, or 4 with mortgage, and no
        // agreement stage.
        if (isNewHouse) {
            val counter = if (hasMortgageTickets) 4 else 3
            elements.addWithSpace(
                TicketStage.NewComplexDeal(
                    type = TicketStageType.Counter(
                        position = counter,
                        isActive = stage.isMoreOrEqualTo(BuyDealActiveStage.DEAL),
                    ),
                    ui = TicketDealStageUi(
                        criteria = StageDealCriteria.getNewComplexDeal(hasMortgageTickets)
                    )
                )
            )
        } else {
            // For a resale ticket without mortgage the numbering is demand 1, search 2, preparing
            // 3, deal 4; with mortgage it is 1, 2, mortgage 3, preparing 4, deal 5.
            val counter = if (hasMortgageTickets) 4 else 3
            elements.addWithSpace(
                TicketStage.PreparingForDeal(
                    type = TicketStageType.Counter(
                        position = counter,
                        isActive = stage.isMoreOrEqualTo(BuyDealActiveStage.AGREEMENT),
                    ),
                    ui = TicketPreparingForDealStageUi(
                        objectPreview = ticket.estate?.toPreviewUi(
                            resourceManager = resourceManager,
                            showFavButton = false,
                            showAdditionalInfo = false,
                        ),
                        criteria = StageDealCriteria.getAgreementBuy()
                    )
                )
            )

            val dealCounter = if (hasMortgageTickets) 5 else 4
            elements.addWithSpace(
                TicketStage.EstateDeal(
                    type = TicketStageType.Counter(
                        position = dealCounter,
                        isActive = stage.isMoreOrEqualTo(BuyDealActiveStage.DEAL),
                    ),
                    ui = TicketDealStageUi(
                        criteria = StageDealCriteria.getEstateDealBuy(hasMortgageTickets)
                    )
                )
            )
        }

        // The bonus stage uses an icon instead of a counter, so it carries no position and no
        // active flag.
        elements.addWithSpace(
            TicketStage.Bonus(
                type = TicketStageType.Icon(
                    iconRes = R.drawable.ic_loyalty,
                ),
                ui = bonusStageUi,
            )
        )

        // The specialist card sits after all stages, the mirror of the banner shown at the top
        // when no specialist is assigned.
        if (specialistUi != null) {
            elements.addWithSpace(element = specialistUi)
        }

        // The list ends with a spacing_h gap added without the usual spacing_m before it.
        elements.addWithoutSpace(element = SpacingElement(dimenRes = R.dimen.spacing_h))

        return elements
    }

    /**
     * The spacing goes before the element, so consecutive calls leave exactly one spacing_m
     * between items.
     */
    private fun MutableList<Any>.addWithSpace(element: Any) {
        add(SpacingElement(dimenRes = R.dimen.spacing_m))
        add(element = element)
    }

    private fun MutableList<Any>.addWithoutSpace(element: Any) {
        add(element = element)
    }

    /**
     * The DEAL stage maps to a different key for new-house and resale tickets; for example, a
     * new-house ticket that has the type 51 document yields DEAL_NEWCOMPLEX.
     */
    fun getActiveElement(): ScreenElementKey {
        val stage = getActiveStage()
        return when (stage) {
            BuyDealActiveStage.DEMAND -> TicketScreenElement.DEMAND
            BuyDealActiveStage.SEARCH -> TicketScreenElement.SEARCH
            BuyDealActiveStage.MORTGAGE -> TicketScreenElement.MORTGAGE
            BuyDealActiveStage.BOOKING -> TicketScreenElement.BOOKING
            BuyDealActiveStage.AGREEMENT -> TicketScreenElement.PREPARING_FOR_DEAL
            BuyDealActiveStage.DEAL -> if (isNewHouse) {
                TicketScreenElement.DEAL_NEWCOMPLEX
            } else {
                TicketScreenElement.DEAL_ESTATE
            }
        }
    }

    // A document of type 51 puts the ticket into the deal stage
    private fun getActiveStage(): BuyDealActiveStage = if (ticketName == TicketName.NEWHOUSE) {
        // The first matching branch wins, so the type 51 document outranks mortgage tickets and
        // search objects; a new-house ticket never reaches AGREEMENT.
        when {
            ticketDocuments.hasDocumentWithType(typeId = 51) -> BuyDealActiveStage.DEAL
            hasMortgageTickets -> BuyDealActiveStage.MORTGAGE
            hasSearchObjects -> BuyDealActiveStage.SEARCH
            else -> BuyDealActiveStage.DEMAND
        }
    } else {
        when {
            ticketDocuments.hasDocumentWithType(typeId = 51) -> BuyDealActiveStage.DEAL
            // A DEPOSIT status outranks mortgage and search. For example, a resale ticket with
            // DEPOSIT status, mortgage tickets and compilations resolves to AGREEMENT.
            ticket.status == Status.DEPOSIT -> BuyDealActiveStage.AGREEMENT
            hasMortgageTickets -> BuyDealActiveStage.MORTGAGE
            // Without any document, status, mortgage ticket or search object, the ticket stays at
            // DEMAND, the first stage.
            hasSearchObjects -> BuyDealActiveStage.SEARCH
            else -> BuyDealActiveStage.DEMAND
        }
    }
}
