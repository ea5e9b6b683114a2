/*
 * Adapts cottage-village previews in a mixed EstateObjectMiniPreview list into slider cards.
 * isForViewType claims only ClientCottageVillageMiniPreviewUi items, onCreateViewHolder inflates
 * item_cottage_village_mini, and a full bind fills the card and sends row clicks to the optional
 * listener.
 */
package com.veltario.objectsuiclient.slider.delegate

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.core.models.data.objects.`object`.veltario.EstateObjectMiniPreview
import com.core.models.data.slider.CottageVillageSliderCardListener
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.veltario.objectsuiclient.R
import com.veltario.objectsuiclient.card.SliderCardObjectViewClient
import com.veltario.objectsuiclient.slider.ClientCottageVillageMiniPreviewUi

class MiniCottageVillageDelegate(
    private val listener: CottageVillageSliderCardListener?
) : EasyDelegate<EstateObjectMiniPreview, ClientCottageVillageMiniPreviewUi, MiniCottageVillageDelegate.ViewHolder>() {

    override fun isForViewType(item: EstateObjectMiniPreview): Boolean {
        return item is ClientCottageVillageMiniPreviewUi
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = parent.inflate<View>(R.layout.item_cottage_village_mini)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        item: ClientCottageVillageMiniPreviewUi,
        holder: ViewHolder,
        payloads: List<Any>
    ) {
        // Only a bind without payloads touches the view, so any partial-update payload leaves the
        // previously bound card unchanged.
        if (payloads.isEmpty()) {
            bindDefault(item, holder)
        }
    }
    
    private fun bindDefault(ui: ClientCottageVillageMiniPreviewUi, holder: ViewHolder) {
        holder.cardView.setData(ui)
        // The handler is set again on every full bind, so a recycled row reports the id of the
        // item it now shows; with a null listener the click does nothing.
        holder.itemView.setOnClickListener { listener?.onCottageVillageClick(ui.id) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val cardView: SliderCardObjectViewClient = view.findViewById(R.id.cottageVillageSliderView)

    }
}
