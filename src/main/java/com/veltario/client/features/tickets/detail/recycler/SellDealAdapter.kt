/*
 * Adapter for the sell-deal ticket screen with the sale-side stages: preparing for sale, search
 * for buyers, preparing for deal, estate deal and bonus, plus spacing, specialists and info-banner
 * rows. Every ticket delegate receives the same RecycledViewPool, which each nested layout gets
 * through setPool. Each also receives the same base listener, so expand clicks from any stage
 * reach one handler with the stage key. The diff callback decides identity, content equality and
 * partial-bind payloads.
 */
package com.veltario.client.features.tickets.detail.recycler

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.core.stuffs.android.recycler.EasyAdapter
import com.veltario.client.features.specialistslist.SpecialistsListDelegate
import com.veltario.client.features.tickets.detail.data.TicketStage
import com.veltario.client.features.tickets.detail.layout.TicketBonusLayout
import com.veltario.client.features.tickets.detail.layout.TicketPreparingForDealLayout
import com.veltario.client.features.tickets.detail.layout.TicketPreparingForSaleLayout
import com.veltario.client.features.tickets.detail.layout.TicketSearchBuyersLayout
import com.veltario.coreandroid.recycler.screensconstructor.delegate.InfoBannerDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.SpacingDelegate
import com.veltario.coreandroid.recycler.screensconstructor.element.InfoBannerElement

class SellDealAdapter(
    pool: RecyclerView.RecycledViewPool,
    baseListener: BaseTicketDelegate.Listener,
    preparingForSaleListener: TicketPreparingForSaleLayout.Listener,
    searchBuyersListener: TicketSearchBuyersLayout.Listener,
    preparingForDealListener: TicketPreparingForDealLayout.Listener,
    bonusListener: TicketBonusLayout.Listener,
    specialistListener: SpecialistsListDelegate.Listener
) :
    EasyAdapter<Any>(
        SpacingDelegate(),
        TicketPreparingForSaleDelegate(pool, baseListener, preparingForSaleListener),
        TicketSearchBuyersDelegate(pool, baseListener, searchBuyersListener),
        TicketPreparingForDealDelegate(pool, baseListener, preparingForDealListener),
        TicketEstateDealDelegate(pool, baseListener),
        TicketBonusDelegate(pool, baseListener, bonusListener),
        SpecialistsListDelegate(specialistListener),
        InfoBannerDelegate()
    ) {

    /**
     * Banner pairs and stage pairs keep their identity by key. A stage replaced by a new object
     * with the same key is therefore treated as a change, not as a removal and an insertion.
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

        // When isUiTheSame holds for two stages, no rebind happens at all, so a field it does not
        // compare will not refresh on screen.
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is TicketStage && newItem is TicketStage) {
                oldItem.isUiTheSame(newItem)
            } else if (oldItem is InfoBannerElement && newItem is InfoBannerElement) {
                oldItem.areContentTheSame(newItem)
            } else {
                oldItem == newItem
            }
        }

        // A non-null payload from getPayload reaches onBindViewHolder in the payload list. Banners
        // and other rows get null from the default, which causes a full rebind with an empty list.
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
