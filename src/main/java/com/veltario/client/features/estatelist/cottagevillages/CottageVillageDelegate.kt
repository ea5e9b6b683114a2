/*
 * Renders cottage village preview items as object cards in a delegate-based RecyclerView adapter.
 * isForViewType claims CottageVillagePreviewUi items, onCreateViewHolder inflates the shared card
 * layout, and onBindViewHolder fills the card and forwards card taps, with the item's id, to the
 * optional Listener.
 */
package com.veltario.client.features.estatelist.cottagevillages

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.veltario.client.R
import com.veltario.objectsuiclient.CottageVillagePreviewUi
import com.veltario.objectsuiclient.card.CardObjectViewClient

class CottageVillageDelegate(
    private val listener: Listener?,
) : EasyDelegate<Any, CottageVillagePreviewUi, CottageVillageDelegate.CottageVillageViewHolder>() {

    override fun isForViewType(item: Any): Boolean = item is CottageVillagePreviewUi

    override fun onCreateViewHolder(parent: ViewGroup): CottageVillageViewHolder {
        return CottageVillageViewHolder(
            parent.inflate(
                R.layout.item_card_object
            )
        )
    }

    /**
     * Payloads are ignored, so every bind resets the click handler and redraws the whole card. The
     * handler captures this item, so a recycled holder reports the id it was last bound to.
     */
    override fun onBindViewHolder(
        item: CottageVillagePreviewUi,
        holder: CottageVillageViewHolder,
        payloads: List<Any>
    ) {
        holder.cardView.also {
            it.setOnCardClickListener {
            listener?.onCottageVillageClick(item.id)
        }
            it.setData(item)
        }
    }

    interface Listener {
        fun onCottageVillageClick(id: Long)
    }

    class CottageVillageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cardView: CardObjectViewClient = view.findViewById(R.id.objectView)
    }
}
