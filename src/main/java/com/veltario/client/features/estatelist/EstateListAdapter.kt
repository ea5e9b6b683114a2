/*
 * Builds the paginated list adapter from four delegates, one per preview type, and supplies the
 * diff rules used when the list updates. Items match only when both have the same preview type and
 * id. Contents are compared by equality, ignoring the expanded flag of new complexes. When an
 * estate or new-house flat differs in one tracked flag only, a string payload tells the delegate
 * to rebind just that part.
 */
package com.veltario.client.features.estatelist

import androidx.recyclerview.widget.DiffUtil

import com.core.models.data.nhflat.NewHouseFlatPreviewUi
import com.veltario.client.features.estatelist.cottagevillages.CottageVillageDelegate
import com.veltario.client.features.estatelist.nhflats.NewHouseFlatDelegate
import com.veltario.client.features.newcomplexlist.NewComplexDelegate
import com.veltario.client.features.newcomplexlist.NewComplexListAdapterListener
import com.veltario.coreandroid.recycler.easypagination.EasyPaginationAdapter
import com.veltario.objectsuiclient.CottageVillagePreviewUi
import com.veltario.objectsuiclient.estate.EstatePreviewUi
import com.veltario.objectsuiclient.newcomplex.NewComplexPreviewUi

class EstateListAdapter(
    estateListener: EstateDelegate.Listener,
    newComplexListener: NewComplexListAdapterListener,
    cottageVillageListener: CottageVillageDelegate.Listener?,
    newHouseFlatListener: NewHouseFlatDelegate.Listener?,
) : EasyPaginationAdapter(
    EstateDelegate(estateListener),
    NewComplexDelegate(newComplexListener),
    CottageVillageDelegate(cottageVillageListener),
    NewHouseFlatDelegate(newHouseFlatListener),
) {

    override val diffItemCallback: DiffUtil.ItemCallback<Any> = object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is EstatePreviewUi && newItem is EstatePreviewUi) {
                oldItem.id == newItem.id
            } else if (oldItem is NewComplexPreviewUi && newItem is NewComplexPreviewUi) {
                oldItem.id == newItem.id
            } else if (oldItem is CottageVillagePreviewUi && newItem is CottageVillagePreviewUi) {
                oldItem.id == newItem.id
            } else {
                // Items of different or unlisted types fall through to this branch and compare as
                // false, so they are never treated as the same item.
                oldItem is NewHouseFlatPreviewUi && newItem is NewHouseFlatPreviewUi &&
                        oldItem.id == newItem.id
            }
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // A change of the expanded state alone is not a content change
            return if (oldItem is NewComplexPreviewUi && newItem is NewComplexPreviewUi) {
                oldItem == newItem.copy(isExpanded = oldItem.isExpanded)
            } else {
                oldItem == newItem
            }
        }

        override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
            val payload = when {
                // Copying the old item with the new isFavorite makes it equal to the new one only
                // when isFavorite is the sole differing field. For example, old isFavorite false
                // and new true with all else equal yields the favorite payload. This check runs
                // first and contents already differ, so a change in both isFavorite and
                // isObjectCompare matches neither branch.
                oldItem is EstatePreviewUi && newItem is EstatePreviewUi &&
                        oldItem.copy(isFavorite = newItem.isFavorite) == newItem
                -> PAYLOAD_FAVORITE
                oldItem is EstatePreviewUi && newItem is EstatePreviewUi &&
                        oldItem.copy(isObjectCompare = newItem.isObjectCompare) == newItem
                -> PAYLOAD_COMPARE
                oldItem is NewHouseFlatPreviewUi && newItem is NewHouseFlatPreviewUi &&
                        oldItem.copy(isFavorite = newItem.isFavorite) == newItem
                -> PAYLOAD_FAVORITE
                else -> super.getChangePayload(oldItem, newItem)
            }
            // Null, the default from the base callback, makes the delegate do a full bind.
            return payload
        }
    }

    companion object {
        private const val PAYLOAD_FAVORITE = "FAVORITE_PAYLOAD"
        private const val PAYLOAD_COMPARE = "OBJECT_COMPARE_PAYLOAD"
    }
}
