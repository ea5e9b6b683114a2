/*
 * Renders new-house flat previews as object cards and sends three card actions to an optional
 * Listener: open, call and favorite. onBindViewHolder chooses between a full bind and a light
 * favorite-only bind based on the payloads. A change notified with FAVORITE_PAYLOAD therefore
 * updates the favorite mark without redrawing the card.
 */
package com.veltario.client.features.estatelist.nhflats

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.models.data.nhflat.NewHouseFlatPreviewUi
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.veltario.client.R
import com.veltario.objectsuiclient.card.CardObjectViewClient

class NewHouseFlatDelegate(
    private val listener: Listener?,
) : EasyDelegate<Any, NewHouseFlatPreviewUi, NewHouseFlatDelegate.NewHouseFlatViewHolder>() {

    override fun isForViewType(item: Any): Boolean = item is NewHouseFlatPreviewUi

    override fun onCreateViewHolder(parent: ViewGroup): NewHouseFlatViewHolder {
        return NewHouseFlatViewHolder(parent.inflate(R.layout.item_card_object))
    }

    override fun onBindViewHolder(
        item: NewHouseFlatPreviewUi,
        holder: NewHouseFlatViewHolder,
        payloads: List<Any>
    ) {
        // Empty payloads mean a full bind. A non-empty list that lacks FAVORITE_PAYLOAD leaves the
        // holder untouched.
        if (payloads.isEmpty()) {
            bindDefault(item, holder)
        } else if (payloads.contains(FAVORITE_PAYLOAD)) {
            bindFavorite(item, holder)
        }
    }

    private fun bindDefault(item: NewHouseFlatPreviewUi, holder: NewHouseFlatViewHolder) {
        holder.cardView.apply {
            setOnCardClickListener {
                listener?.onNewHouseFlatClick(item.id)
            }
            setOnLowButtonClickListener {
                // A null phone is sent as an empty string, so the listener always gets a non-null
                // phone.
                listener?.onNewHouseFlatCallClick(item.specialistPhone.orEmpty(), item.cityId, item.id)
            }
            setOnActionFirstClickListener {
                listener?.onNewFlatFavoriteClick(item.id, item.isFavorite)
            }
            setData(item)
        }
    }

    private fun bindFavorite(item: NewHouseFlatPreviewUi, holder: NewHouseFlatViewHolder) {
        holder.cardView.apply {
            setActionFirstSelected(item.isFavorite)

            // The listener is set again because the earlier lambda captured the old item. Without
            // this, the next tap would report the stale isFavorite value.
            setOnActionFirstClickListener {
                listener?.onNewFlatFavoriteClick(item.id, item.isFavorite)
            }
        }
    }

    interface Listener {
        fun onNewHouseFlatClick(id: Long)
        fun onNewHouseFlatCallClick(phone: String, cityId: Long, id: Long)
        fun onNewFlatFavoriteClick(id: Long, isFavorite: Boolean)
    }

    class NewHouseFlatViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cardView: CardObjectViewClient = view.findViewById(R.id.objectView)
    }

    companion object {
        /**
         * This payload value selects the bindFavorite path in onBindViewHolder.
         */
        const val FAVORITE_PAYLOAD = "FAVORITE_PAYLOAD"
    }
}
