/*
 * Adapts new-complex previews in a mixed EstateObjectMiniPreview list into slider cards.
 * isForViewType claims only ClientNewComplexMiniPreviewUi items, onCreateViewHolder inflates
 * item_new_complex_mini, and a full bind fills the card and forwards row clicks to the optional
 * listener.
 */
package com.veltario.objectsuiclient.slider.delegate

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.core.models.data.objects.`object`.veltario.EstateObjectMiniPreview
import com.core.models.data.slider.NewComplexSliderCardListener
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.veltario.objectsuiclient.R
import com.veltario.objectsuiclient.card.SliderCardObjectViewClient
import com.veltario.objectsuiclient.slider.ClientNewComplexMiniPreviewUi

class MiniNewComplexDelegate(
    private val listener: NewComplexSliderCardListener?
) : EasyDelegate<EstateObjectMiniPreview, ClientNewComplexMiniPreviewUi, MiniNewComplexDelegate.ViewHolder>() {

    override fun isForViewType(item: EstateObjectMiniPreview): Boolean {
        return item is ClientNewComplexMiniPreviewUi
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = parent.inflate<View>(R.layout.item_new_complex_mini)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        item: ClientNewComplexMiniPreviewUi,
        holder: ViewHolder,
        payloads: List<Any>
    ) {
        // Payload-only rebinds are ignored, so a partial update never changes this card; only a
        // full bind refreshes it.
        if (payloads.isEmpty()) {
            bindDefault(item, holder)
        }
    }
    
    private fun bindDefault(ui: ClientNewComplexMiniPreviewUi, holder: ViewHolder) {
        holder.newComplexCard.setData(ui)
        // The handler is replaced on each full bind, so a recycled row reports its current item's
        // id; a null listener turns the click into a no-op.
        holder.itemView.setOnClickListener { listener?.onNewComplexClick(ui.id) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val newComplexCard: SliderCardObjectViewClient = view.findViewById(R.id.newComplexSliderView)

    }
}
