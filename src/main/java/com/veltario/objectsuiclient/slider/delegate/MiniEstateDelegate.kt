/*
 * Adapts estate previews in a mixed EstateObjectMiniPreview list into slider cards that carry a
 * favorite action. isForViewType claims only ClientEstateMiniPreviewUi items. A full bind fills
 * the card and its favorite state, while a bind carrying "FAVORITE_PAYLOAD" refreshes only the
 * favorite state. Clicks go to a listener that here is required.
 */
package com.veltario.objectsuiclient.slider.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.core.models.data.objects.`object`.veltario.EstateObjectMiniPreview
import com.core.models.data.slider.EstateSliderCardListener
import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.objectsuiclient.R
import com.veltario.objectsuiclient.card.SliderCardObjectViewClient
import com.veltario.objectsuiclient.slider.ClientEstateMiniPreviewUi

class MiniEstateDelegate(
    private val listener: EstateSliderCardListener
) : EasyDelegate<EstateObjectMiniPreview, ClientEstateMiniPreviewUi, MiniEstateDelegate.ViewHolder>() {

    override fun isForViewType(item: EstateObjectMiniPreview): Boolean {
        return item is ClientEstateMiniPreviewUi
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater.inflate(R.layout.item_estate_mini, parent, false))
    }

    override fun onBindViewHolder(
        item: ClientEstateMiniPreviewUi,
        holder: ViewHolder,
        payloads: List<Any>
    ) {
        if (payloads.isEmpty()) {
            bindDefault(item, holder)
            bindFavorite(item, holder)
        } else if (payloads.contains("FAVORITE_PAYLOAD")) {
            bindFavorite(item, holder)
        }
    }

    private fun bindDefault(ui: ClientEstateMiniPreviewUi, holder: ViewHolder) {
        holder.cardView.setData(ui)
        // The click goes to the card view, not to itemView as in the cottage and complex
        // delegates.
        holder.cardView.setOnClickListener {
            listener.onEstateClick(ui.id, ui.estateClass)
        }
    }

    private fun bindFavorite(ui: ClientEstateMiniPreviewUi, holder: ViewHolder) {
        holder.cardView.setActionSelected(ui.isFavorite)
        // The handler is set again on each favorite rebind, so the click reports the isFavorite
        // and isActive values of the latest bound item rather than values captured earlier.
        holder.cardView.setOnActionClickListener {
            listener.onFavoriteClick(
                ui.id,
                ui.estateClass,
                ui.isFavorite,
                ui.isActive
            )
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val cardView: SliderCardObjectViewClient = view.findViewById(R.id.objectsSliderViewCard)

    }

    companion object
}
