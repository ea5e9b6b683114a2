/*
 * Models each stage of a ticket's detail screen as an immutable list item with a screen key, a
 * stage type, an expanded flag, a stage-specific UI model and a string-resource title. Comparing
 * an old and a new item goes through isUiTheSame and getPayload, which both check the shared
 * fields first and then hand off to the UI model's own comparison. Expanding or collapsing is done
 * with withExpand, which returns a copy rather than changing the item. The subclasses differ only
 * in their default key, default title and the concrete UI type they accept.
 */
package com.veltario.client.features.tickets.detail.data

import com.veltario.client.R
import com.veltario.client.features.tickets.detail.recycler.TicketScreenElement
import com.veltario.client.features.tickets.detail.recycler.TicketStagePayload
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

sealed class TicketStage {

    /**
     * Each subclass defaults this to its own TicketScreenElement entry; it is not compared by
     * isUiTheSame or getPayload.
     */
    abstract val key: ScreenElementKey
    abstract val type: TicketStageType
    abstract val isExpand: Boolean
    abstract val ui: TicketStageUi
    /**
     * String resource id, so two stages compare equal on title only when they point to the same
     * resource.
     */
    abstract val title: Int

    /**
     * Every subclass implements this with its data-class copy, so all other fields are kept and
     * the result keeps the caller's subclass.
     */
    abstract fun withExpand(isExpand: Boolean): TicketStage

    /**
     * All four checks must pass; the UI part is decided by the UI model's isContentTheSame, not by
     * data-class equality.
     */
    fun isUiTheSame(other: TicketStage): Boolean =
        isExpand == other.isExpand &&
                type == other.type &&
                title == other.title &&
                ui.isContentTheSame(other.ui)

    /**
     * Order matters: the expand check runs first, so if both the expanded flag and the UI content
     * changed, only STAGE_IS_EXPAND is returned and the UI model is never asked for its payload.
     */
    fun getPayload(other: TicketStage): Any? = if (isExpand != other.isExpand) {
        TicketStagePayload.STAGE_IS_EXPAND

    } else if (type != other.type || title != other.title) {
        // A changed type or title yields no payload at all, even if the UI model would report one.
        null

    } else {
        // Reached only when the expanded flag, type and title all match, so the result is whatever
        // the UI model reports for its own changes.
        ui.getPayload(other.ui)
    }

    data class Demand(
        override val key: ScreenElementKey = TicketScreenElement.DEMAND,
        override val type: TicketStageType,
        override val isExpand: Boolean = false,
        override val ui: TicketDemandStageUi,
        override val title: Int = R.string.shared_demand
    ) : TicketStage() {

        override fun withExpand(isExpand: Boolean): Demand = copy(isExpand = isExpand)
    }

    data class Search(
        override val key: ScreenElementKey = TicketScreenElement.SEARCH,
        override val type: TicketStageType,
        override val isExpand: Boolean = false,
        override val ui: TicketSearchStageUi,
        override val title: Int = R.string.shared_estate_search
    ) : TicketStage() {

        override fun withExpand(isExpand: Boolean): Search = copy(isExpand = isExpand)
    }

    data class Mortgage(
        override val key: ScreenElementKey = TicketScreenElement.MORTGAGE,
        override val type: TicketStageType,
        override val isExpand: Boolean = false,
        override val ui: TicketMortgageStageUi,
        override val title: Int = R.string.shared_mortgage
    ) : TicketStage() {

        override fun withExpand(isExpand: Boolean): Mortgage = copy(isExpand = isExpand)
    }

    data class PreparingForDeal(
        override val key: ScreenElementKey = TicketScreenElement.PREPARING_FOR_DEAL,
        override val type: TicketStageType,
        override val isExpand: Boolean = false,
        override val ui: TicketPreparingForDealStageUi,
        override val title: Int = R.string.shared_preparing_for_deal
    ) : TicketStage() {

        override fun withExpand(isExpand: Boolean): PreparingForDeal = copy(isExpand = isExpand)
    }

    /**
     * Shares the UI type and default title with NewComplexDeal; only the default key tells the two
     * apart.
     */
    data class EstateDeal(
        override val key: ScreenElementKey = TicketScreenElement.DEAL_ESTATE,
        override val type: TicketStageType,
        override val isExpand: Boolean = false,
        override val ui: TicketDealStageUi,
        override val title: Int = R.string.shared_deal_registration
    ) : TicketStage() {

        override fun withExpand(isExpand: Boolean): EstateDeal = copy(isExpand = isExpand)
    }

    data class NewComplexDeal(
        override val key: ScreenElementKey = TicketScreenElement.DEAL_NEWCOMPLEX,
        override val type: TicketStageType,
        override val isExpand: Boolean = false,
        override val ui: TicketDealStageUi,
        override val title: Int = R.string.shared_deal_registration
    ) : TicketStage() {

        override fun withExpand(isExpand: Boolean): NewComplexDeal = copy(isExpand = isExpand)
    }

    data class PreparingForSale(
        override val key: ScreenElementKey = TicketScreenElement.PREPARING_FOR_SALE,
        override val type: TicketStageType,
        override val isExpand: Boolean = false,
        override val ui: TicketPreparingForSaleStageUi,
        override val title: Int = R.string.shared_preparing_for_sale
    ) : TicketStage() {

        override fun withExpand(isExpand: Boolean): PreparingForSale = copy(isExpand = isExpand)
    }

    data class SearchBuyers(
        override val key: ScreenElementKey = TicketScreenElement.SEARCH_BUYERS,
        override val type: TicketStageType,
        override val isExpand: Boolean = false,
        override val ui: TicketSearchBuyersStageUi,
        override val title: Int = R.string.shared_searching_buyers
    ) : TicketStage() {

        override fun withExpand(isExpand: Boolean): SearchBuyers = copy(isExpand = isExpand)
    }

    /**
     * Like every subclass, it starts collapsed unless isExpand is passed in.
     */
    data class Bonus(
        override val key: ScreenElementKey = TicketScreenElement.BONUS,
        override val type: TicketStageType,
        override val isExpand: Boolean = false,
        override val ui: TicketBonusStageUi,
        override val title: Int = R.string.shared_bonuses
    ) : TicketStage() {

        override fun withExpand(isExpand: Boolean): Bonus = copy(isExpand = isExpand)
    }
}
