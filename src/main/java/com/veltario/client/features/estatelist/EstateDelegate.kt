/*
 * Binds estate preview items to card views in a recycler list and passes card clicks to an
 * optional listener. A bind with no payloads fills the whole card and registers all click
 * handlers. A bind carrying the favorite or compare payload refreshes only that action's state and
 * handler, plus the viewed mark. The status is reapplied on every bind. The payload strings match
 * those the list adapter's diff callback emits, so both sets must change together.
 */
package com.veltario.client.features.estatelist

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.core.models.mnemonics.estate.DealsType
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.veltario.client.R
import com.veltario.objectsuiclient.card.CardObjectViewClient
import com.veltario.objectsuiclient.estate.EstatePreviewUi

class EstateDelegate(private val listener: Listener?) :
    EasyDelegate<Any, EstatePreviewUi, EstateDelegate.EstateViewHolder>() {

    /**
     * These values must stay identical to the adapter's PAYLOAD_FAVORITE and PAYLOAD_COMPARE,
     * since the payloads list is matched by string equality.
     */
    companion object {
        private const val PAYLOAD_FAVORITE = "FAVORITE_PAYLOAD"
        private const val PAYLOAD_COMPARE = "OBJECT_COMPARE_PAYLOAD"
    }

    override fun isForViewType(item: Any): Boolean = item is EstatePreviewUi

    override fun onBindViewHolder(
        item: EstatePreviewUi,
        holder: EstateViewHolder,
        payloads: List<Any>,
    ) {
        // RecyclerView passes an empty list for a full rebind, such as a new item in a recycled
        // holder. Any payload means the same item changed in place.
        if (payloads.isEmpty()) {
            bindDefault(item, holder)
        } else {
            // Both checks run independently, so a list holding both payloads updates both actions.
            if (payloads.contains(PAYLOAD_FAVORITE)) {
                bindFavorite(item, holder)
            }
            if (payloads.contains(PAYLOAD_COMPARE)) {
                bindCompare(item, holder)
            }
            bindViewed(item, holder)
        }
        bindStatus(item, holder)

    }

    private fun bindStatus(ui: EstatePreviewUi, holder: EstateViewHolder) {
        holder.objectView.setStatus(ui.status)
    }

    override fun onCreateViewHolder(parent: ViewGroup): EstateViewHolder {
        return EstateViewHolder(parent.inflate(R.layout.item_card_object))
    }

    private fun bindDefault(
        ui: EstatePreviewUi, holder: EstateViewHolder
    ) {
        with(holder.objectView) {
            setData(ui)
            setOnCardClickListener { listener?.onEstateClick(ui.id, ui.estateClass?.key, getDealType(ui.dealType?.key)) }
            // A missing specialist phone is passed as an empty string, not null.
            setOnLowButtonClickListener { listener?.onCallClick(ui.specialistPhone ?: "", getDealType(ui.dealType?.key), ui.cityId, ui.id) }

            setOnActionFirstClickListener {
                listener?.onFavoriteClick(ui.id, ui.isFavorite, ui.estateClass?.key)
            }

            this.setOnActionSecondClickListener {
                listener?.onCompareClick(ui.id, ui.isObjectCompare, ui.estateClass?.key)
            }
        }
    }

    private fun bindFavorite(
        ui: EstatePreviewUi, holder: EstateViewHolder
    ) {
        with(holder.objectView) {
            setActionFirstSelected(ui.isFavorite)
            // The click lambdas capture ui, so the handler is registered again with the new item.
            // Keeping the one from bindDefault would report the old isFavorite value.
            setOnActionFirstClickListener {
                listener?.onFavoriteClick(ui.id, ui.isFavorite, ui.estateClass?.key)
            }
        }
    }

    private fun bindCompare(
        ui: EstatePreviewUi, holder: EstateViewHolder
    ) {
        with(holder.objectView) {
            this.setActionSecondSelected(ui.isObjectCompare)
            // Registered again for the same reason as in bindFavorite.
            this.setOnActionSecondClickListener {
                listener?.onCompareClick(ui.id, ui.isObjectCompare, ui.estateClass?.key)
            }
        }
    }

    private fun bindViewed(
        ui: EstatePreviewUi, holder: EstateViewHolder
    ) {
        holder.objectView.setViewed(ui.isViewed)
    }


    // Unknown or missing deal types fall back to a sale
    private fun getDealType(dealType: String?): DealsType {
        return when (dealType) {
            "sale" -> DealsType.SELL
            "lease" -> DealsType.LEASE
            else -> DealsType.SELL
        }
    }

    interface Listener {
        fun onEstateClick(
            id: Long, estateClassKey: String?, dealType: DealsType
        )

        fun onFavoriteClick(id: Long, isFavorite: Boolean, estateClass: String?)
        fun onCompareClick(id: Long, objectCompare: Boolean, estateClass: String?)
        fun onCallClick(
            phone: String, dealType: DealsType, cityId: Long?, id: Long
        )
    }

    class EstateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val objectView: CardObjectViewClient = view.findViewById(R.id.objectView)
    }
}
