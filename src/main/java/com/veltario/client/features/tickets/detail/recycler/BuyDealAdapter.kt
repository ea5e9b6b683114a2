/*
 * Adapter for the buy-deal ticket screen. It combines spacing, info-banner and specialists
 * delegates with the buy-side ticket-stage delegates, all of which share one RecycledViewPool and
 * one BaseTicketDelegate.Listener for expand clicks. Each ticket delegate takes items by its
 * isForViewType type check. The DiffUtil callback compares stages and banners by key and by their
 * own content checks. For a changed stage it asks the stage for a payload, so BaseTicketDelegate
 * can do a partial bind instead of a full one.
 */
package com.veltario.client.features.tickets.detail.recycler

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.core.stuffs.android.recycler.EasyAdapter
import com.veltario.client.features.specialistslist.SpecialistsListDelegate
import com.veltario.client.features.tickets.detail.data.TicketStage
import com.veltario.client.features.tickets.detail.layout.TicketBonusLayout
import com.veltario.client.features.tickets.detail.layout.TicketDemandLayout
import com.veltario.client.features.tickets.detail.layout.TicketMortgageLayout
import com.veltario.client.features.tickets.detail.layout.TicketPreparingForDealLayout
import com.veltario.client.features.tickets.detail.layout.TicketSearchLayout
import com.veltario.coreandroid.recycler.screensconstructor.delegate.InfoBannerDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.SpacingDelegate
import com.veltario.coreandroid.recycler.screensconstructor.element.InfoBannerElement

class BuyDealAdapter(
    pool: RecyclerView.RecycledViewPool,
    baseListener: BaseTicketDelegate.Listener,
    demandListener: TicketDemandLayout.Listener,
    searchListener: TicketSearchLayout.Listener,
    mortgageListener: TicketMortgageLayout.Listener,
    preparingForDealListener: TicketPreparingForDealLayout.Listener,
    bonusListener: TicketBonusLayout.Listener,
    specialistListener: SpecialistsListDelegate.Listener
) :
    EasyAdapter<Any>(
        SpacingDelegate(),
        TicketDemandDelegate(pool, baseListener, demandListener),
        TicketSearchDelegate(pool, baseListener, searchListener),
        TicketMortgageDelegate(pool, baseListener, mortgageListener),
        TicketBookingDelegate(pool, baseListener),
        TicketPreparingForDealDelegate(pool, baseListener, preparingForDealListener),
        TicketEstateDealDelegate(pool, baseListener),
        TicketNewComplexDealDelegate(pool, baseListener),
        TicketBonusDelegate(pool, baseListener, bonusListener),
        SpecialistsListDelegate(specialistListener),
        InfoBannerDelegate()
    ) {

    /**
     * Two banners or two stages match on key, so a stage whose ui changed stays the same row. Any
     * other pair, including a banner against a stage, falls back to equals.
     */
    private val diffItemCallback: DiffUtil.ItemCallback<Any> = object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is InfoBannerElement && newItem is InfoBannerElement) {
                oldItem.key == newItem.key
            } else if (oldItem is TicketStage && newItem is TicketStage) {
                oldItem.key == newItem.key
            } else {
                oldItem == newItem
            }
        }

        // Stages compare with isUiTheSame and banners with areContentTheSame. A false result sends
        // the pair on to getChangePayload.
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is TicketStage && newItem is TicketStage) {
                oldItem.isUiTheSame(newItem)
            } else if (oldItem is InfoBannerElement && newItem is InfoBannerElement) {
                oldItem.areContentTheSame(newItem)
            } else {
                oldItem == newItem
            }
        }

        // A pair of stages yields whatever getPayload returns, such as a TicketStagePayload value
        // the delegates look for. Every other pair gets the library default of null, which gives
        // the delegate an empty payload list and so a full bind.
        override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
            return if (oldItem is InfoBannerElement && newItem is InfoBannerElement) {
                super.getChangePayload(oldItem, newItem)
            } else if (oldItem is TicketStage && newItem is TicketStage) {
                oldItem.getPayload(newItem)
            } else {
                super.getChangePayload(oldItem, newItem)
            }
        }
    }

    override fun getDiffItemCallback(): DiffUtil.ItemCallback<Any> {
        return diffItemCallback
    }
}
