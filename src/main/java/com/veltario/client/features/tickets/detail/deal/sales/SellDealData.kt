/*
 * Builds the ordered list of screen items for a sell-deal ticket: an optional notice banner, four
 * numbered stage cards, a bonus card, the specialist card and closing spacing. toUi reads the
 * estate status flags, the bonus status, the commission terms and the derived activeStage, then
 * appends each item through addWithSpace, which puts a medium spacing before it, or through
 * addWithoutSpace. activeStage is recomputed on every read from the ticket's estate and documents.
 * getActiveElement maps that stage to the screen key of the matching card.
 */
package com.veltario.client.features.tickets.detail.deal.sales

import com.core.models.data.estate.getComission
import com.core.models.data.ticket.Status
import com.core.models.data.ticket.documents.TicketDocuments
import com.core.models.mnemonics.estate.EstateStatus
import com.core.models.mnemonics.ticket.TicketName
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.numbers.isNotNullOrEmpty
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.client.buisness.estate.toPreviewUi
import com.veltario.client.data.database.tickets.Ticket
import com.veltario.client.data.network.tickets.shows.ShowsCountData
import com.veltario.client.features.specialistslist.toPreviewUI
import com.veltario.client.features.tickets.detail.data.TicketBonusStageUi
import com.veltario.client.features.tickets.detail.data.TicketDealStageUi
import com.veltario.client.features.tickets.detail.data.TicketPreparingForDealStageUi
import com.veltario.client.features.tickets.detail.data.TicketPreparingForSaleStageUi
import com.veltario.client.features.tickets.detail.data.TicketSearchBuyersStageUi
import com.veltario.client.features.tickets.detail.data.TicketStage
import com.veltario.client.features.tickets.detail.data.TicketStageType
import com.veltario.client.features.tickets.detail.enums.SellDealActiveStage
import com.veltario.client.features.tickets.detail.enums.StageDealCriteria
import com.veltario.client.features.tickets.detail.enums.TicketBonusStatus
import com.veltario.client.features.tickets.detail.recycler.TicketScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.coreandroid.recycler.screensconstructor.element.InfoBannerElement
import com.veltario.coreandroid.recycler.screensconstructor.element.SpacingElement

/**
 * Holds the inputs for one render. Shows default to zero counts, and both city flags default to
 * false, so those features stay hidden unless the caller passes them.
 */
data class SellDealData(
    val ticket: Ticket,
    private val ticketDocuments: TicketDocuments,
    private val ticketName: TicketName,
    private val showsCount: ShowsCountData = ShowsCountData(0, 0),
    private val hasCounterDealInCity: Boolean = false,
    private val loyaltyBonusesInCity: Boolean = false,
) {

    fun toUi(
        resourceManager: ResourceManager,
        phoneNumberFormatter: PhoneNumberFormatter
    ): List<Any> {
        // Each flag compares the nullable estate status, so with no estate the three equality
        // checks are all false.
        val isActiveEstate = ticket.estate?.status == EstateStatus.ACTIVE
        val isEstateOnModerate =
            ticket.estate?.status == EstateStatus.PREPARED
        val isOnAgreementEstate = ticket.estate?.status == EstateStatus.ON_DEPOSIT
        val isPauseStatus = EstateStatus.getSuspendStatuses().contains(ticket.estate?.status)
        val isEditingEstate = ticket.estate?.status in EstateStatus.getEditableStatuses()

        // The open check runs first, so an open ticket is OPEN even if isClosedWithSuccess is also
        // true. A ticket that is neither open nor a success falls to CLOSED.
        val statusBonus: TicketBonusStatus = when {
            ticket.status in Status.clientOpen -> TicketBonusStatus.OPEN
            ticket.isClosedWithSuccess -> TicketBonusStatus.CLOSED_WITH_SUCCESS
            else -> TicketBonusStatus.CLOSED
        }
        // terms is null when there is no estate. The service-cost row below is shown only if terms
        // is non-empty and the estate is active, paused or on deposit.
        val terms = ticket.estate?.getComission(resourceManager, false)

        // Region falls back to an empty string when the city has no country. A missing specialist
        // yields null here, which adds the banner at the top and leaves out the specialist card at
        // the end.
        val specialistElement = ticket.specialist?.toPreviewUI(
            phoneNumberFormatter = phoneNumberFormatter,
            region = ticket.city.country?.countryCode ?: ""
        )
        val uiList = mutableListOf<Any>()

        if (specialistElement == null) {
            // The banner is added without spacing, so when there is no specialist it is the very
            // first item in the list.
            addWithoutSpace(
                InfoBannerElement(
                    iconRes = R.drawable.ic_info,
                    textRes = R.string.tickets_we_working_at_ticket_soon_specialist
                ), uiList
            )
        }
        //Add object to sell
        addWithSpace(
            TicketStage.PreparingForSale(
                type = TicketStageType.Counter(
                    1,
                    activeStage.isMoreOrEqualTo(SellDealActiveStage.ADD_OBJECT)
                ),
                ui = TicketPreparingForSaleStageUi(
                    description = if(ticket.estate == null){
                        // The description checks run in order: no estate, then moderation, then
                        // pause. For an ACTIVE estate none of them match, so the description is
                        // null.
                        resourceManager.getString(R.string.ticket_soon_there_will_be_object_you_sell)
                    } else if(isEstateOnModerate){
                        resourceManager.getString(R.string.ticket_object_on_check_of_moderator)
                    } else if(isPauseStatus){
                        resourceManager.getString(R.string.ticket_search_buyers_is_suspended_obj_unavailable)
                    } else null,
                    descriptionColor = if(!isEstateOnModerate && !isPauseStatus){
                        ColorDesc.textSecondary
                    } else {
                        ColorDesc.systemWarning
                    },
                    
                    estate = ticket.estate?.toPreviewUi(
                        resourceManager,
                        false,
                        false
                    ),
                    isClickEnabled = isActiveEstate,
                    serviceCost = terms,
                    isServiceCostVisible = terms.isNotNullOrEmpty()
                            && (isActiveEstate || isPauseStatus
                            || isOnAgreementEstate),
                    isGetServiceCostVisible = isActiveEstate && hasCounterDealInCity
                )
            ), uiList
        )
        //SearchBuyers
        addWithSpace(
            TicketStage.SearchBuyers(
                type = TicketStageType.Counter(
                    2,
                    activeStage.isMoreOrEqualTo(SellDealActiveStage.SEARCH_BUYERS)
                ),
                ui = TicketSearchBuyersStageUi(
                    showsCount = showsCount,
                    ticketHasAnalytic = ticket.estate?.status in listOf(
                        EstateStatus.ACTIVE,
                        EstateStatus.ON_DEPOSIT,
                        EstateStatus.SUSPENDED,
                    )
                )
            ), uiList
        )
        //Agreement
        addWithSpace(
            TicketStage.PreparingForDeal(
                type = TicketStageType.Counter(
                    3,
                    activeStage.isMoreOrEqualTo(SellDealActiveStage.AGREEMENT)
                ),
                ui = TicketPreparingForDealStageUi(
                    objectPreview = null,
                    criteria = StageDealCriteria.getAgreementSell()
                )
            ), uiList
        )
        // The fourth counter is marked with activeStage.isMoreOrEqualTo(DEAL_ESTATE), in the same
        // way as the three stages before it.
        addWithSpace(
            TicketStage.EstateDeal(
                type = TicketStageType.Counter(
                    4,
                    activeStage.isMoreOrEqualTo(SellDealActiveStage.DEAL_ESTATE)
                ),
                ui = TicketDealStageUi(
                    criteria = StageDealCriteria.getEstateDealSell()
                )
            ), uiList
        )
        // The bonus card shows an icon instead of a number. Security bonuses are always off here,
        // and loyalty bonuses follow the city flag.
        addWithSpace(
            TicketStage.Bonus(
                type = TicketStageType.Icon(R.drawable.ic_loyalty),
                ui = TicketBonusStageUi(
                    status = statusBonus,
                    isSecurityBonusesAvailable = false,
                    isLoyaltyBonusesAvailable = loyaltyBonusesInCity
                )
            ), uiList
        )
        // When present, the specialist card comes after all stage cards and gets the same medium
        // spacing before it.
        specialistElement?.let { addWithSpace(it, uiList) }

        // A larger trailing spacing closes the list and has no medium spacing before it.
        addWithoutSpace(SpacingElement(dimenRes = R.dimen.spacing_h), uiList)
        return uiList
    }

    /**
     * The spacing goes in before the element. Without the banner, the list therefore starts with a
     * spacing item rather than with a stage card.
     */
    private fun addWithSpace(
        element: Any,
        uiList: MutableList<Any>
    ) {
        uiList.add(SpacingElement(dimenRes = R.dimen.spacing_m))
        uiList.add(element)
    }

    private fun addWithoutSpace(
        element: Any,
        uiList: MutableList<Any>
    ) {
        uiList.add(element)
    }

    /**
     * The expression covers each of the four stage values, so every stage maps to exactly one card
     * key.
     */
    fun getActiveElement(): ScreenElementKey {
        return when (activeStage) {
            SellDealActiveStage.ADD_OBJECT -> {
                TicketScreenElement.PREPARING_FOR_SALE
            }
            SellDealActiveStage.SEARCH_BUYERS -> {
                TicketScreenElement.SEARCH_BUYERS
            }
            SellDealActiveStage.AGREEMENT -> {
                TicketScreenElement.PREPARING_FOR_DEAL
            }
            SellDealActiveStage.DEAL_ESTATE -> {
                TicketScreenElement.DEAL_ESTATE
            }
        }
    }


    /**
     * The checks run in order, and the first match wins. An estate ON_DEPOSIT gives AGREEMENT. Any
     * other estate, for example ACTIVE, gives SEARCH_BUYERS whatever documents exist. The document
     * check is reached only when there is no estate, and ADD_OBJECT is what remains.
     */
    val activeStage: SellDealActiveStage
        get() {
            return when {
                ticket.estate?.status == EstateStatus.ON_DEPOSIT -> SellDealActiveStage.AGREEMENT
                ticket.estate != null -> SellDealActiveStage.SEARCH_BUYERS
                // Since an estate always matches one of the two checks above, this document-type
                // check can only decide the stage for a ticket with no estate.
                ticketDocuments.hasDocumentWithType(51) -> SellDealActiveStage.DEAL_ESTATE
                else -> SellDealActiveStage.ADD_OBJECT
            }
        }
}
