/*
 * Shows a mixed list of estate, new-complex and cottage-village mini previews in a RecyclerView.
 * Each item goes to one of three delegates, and each delegate is wired to its own card listener.
 * The delegates manager also reports every bind to the optional onBind callback, passing the
 * position and the list size. The diff callback reaches the base adapter through
 * getDiffItemCallback. It matches items by subtype and id, compares contents by equality, and asks
 * for a favorite-only partial rebind for estate previews.
 */
package com.veltario.client.features.map.search.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.core.models.data.objects.`object`.veltario.EstateObjectMiniPreview
import com.core.models.data.slider.CottageVillageSliderCardListener
import com.core.models.data.slider.EstateSliderCardListener
import com.core.models.data.slider.NewComplexSliderCardListener
import com.core.stuffs.android.recycler.AdapterDelegatesManager
import com.veltario.objectsui.miniestate.adapter.MiniEstatesAdapter
import com.veltario.objectsuiclient.slider.ClientCottageVillageMiniPreviewUi
import com.veltario.objectsuiclient.slider.ClientEstateMiniPreviewUi
import com.veltario.objectsuiclient.slider.ClientNewComplexMiniPreviewUi
import com.veltario.objectsuiclient.slider.delegate.MiniCottageVillageDelegate
import com.veltario.objectsuiclient.slider.delegate.MiniEstateDelegate
import com.veltario.objectsuiclient.slider.delegate.MiniNewComplexDelegate

class ClientMiniEstatesAdapter(
    estateListener: EstateSliderCardListener,
    newComplexListener: NewComplexSliderCardListener? = null,
    cottageVillageListener: CottageVillageSliderCardListener? = null,
    onBind: ((position: Int, totalItems: Int) -> Unit)? = null
) : MiniEstatesAdapter(
    delegatesManager = object : AdapterDelegatesManager<List<EstateObjectMiniPreview>>() {
        init {
            addDelegate(MiniEstateDelegate(estateListener))
            addDelegate(MiniNewComplexDelegate(newComplexListener))
            addDelegate(MiniCottageVillageDelegate(cottageVillageListener))
        }

        override fun onBindViewHolder(
            items: List<EstateObjectMiniPreview>,
            position: Int,
            viewHolder: RecyclerView.ViewHolder,
            payload: List<Any>
        ) {
            // The base manager binds the view holder first, so onBind runs only after the item is
            // drawn; for example, binding position 9 of 10 items calls onBind(9, 10).
            super.onBindViewHolder(items, position, viewHolder, payload)
            onBind?.invoke(position, items.size)
        }
    }
) {
    private val diffItemCallback = object : DiffUtil.ItemCallback<EstateObjectMiniPreview>() {
        override fun areItemsTheSame(
            oldItem: EstateObjectMiniPreview,
            newItem: EstateObjectMiniPreview
        ): Boolean {
            // Items match only when both are the same preview subtype with equal ids; an estate
            // and a new complex that share id 7 are different items, and any other subtype pairing
            // returns false.
            if (oldItem is ClientEstateMiniPreviewUi && newItem is ClientEstateMiniPreviewUi) {
                return oldItem.id == newItem.id
            } else if (oldItem is ClientNewComplexMiniPreviewUi && newItem is ClientNewComplexMiniPreviewUi) {
                return oldItem.id == newItem.id
            } else if (oldItem is ClientCottageVillageMiniPreviewUi && newItem is ClientCottageVillageMiniPreviewUi) {
                return oldItem.id == newItem.id
            }
            return false
        }

        override fun areContentsTheSame(
            oldItem: EstateObjectMiniPreview,
            newItem: EstateObjectMiniPreview
        ) = oldItem == newItem

        override fun getChangePayload(
            oldItem: EstateObjectMiniPreview,
            newItem: EstateObjectMiniPreview
        ): Any? {
            // Only the favorite flag differs: rebind partially
            if (oldItem is ClientEstateMiniPreviewUi && newItem is ClientEstateMiniPreviewUi) {
                // Copies the old item with the new favorite flag; if that equals the new item,
                // only the flag changed. Example: old id 3 unfavorited and new id 3 favorited,
                // with all other fields equal, gives the payload; a changed price as well falls to
                // the base result and a full rebind.
                return if (newItem == oldItem.copy(isFavorite = newItem.isFavorite)) {
                    "FAVORITE_PAYLOAD"
                } else {
                    super.getChangePayload(oldItem, newItem)
                }
            }
            return super.getChangePayload(oldItem, newItem)
        }
    }

    override fun getDiffItemCallback(): DiffUtil.ItemCallback<EstateObjectMiniPreview> {
        return diffItemCallback
    }
}
