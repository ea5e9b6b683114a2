/*
 * Pages a favorites list whose rows are FavoritePreviewUi or NewHouseFlatFavoritePreviewUi, each
 * drawn by its own favorite delegate built around the given listener. The list diffing comes from
 * diffItemCallback, which the adapter exposes through innerDiffItemCallback.
 */
package com.veltario.client.features.favorite

import androidx.recyclerview.widget.DiffUtil
import com.veltario.client.features.estatelist.EstateDelegate
import com.veltario.client.features.estatelist.nhflats.NewHouseFlatDelegate
import com.veltario.client.features.favorite.nhflat.FavoriteNewHouseFlatDelegate
import com.veltario.client.features.favorite.nhflat.NewHouseFlatFavoritePreviewUi
import com.veltario.coreandroid.recycler.paginationadapter.PaginationAdapter

class FavoriteListAdapter(
    activeEstateListener: EstateDelegate.Listener,
    newHouseFlatListener: NewHouseFlatDelegate.Listener
) : PaginationAdapter(
    FavoriteEstateDelegate(activeEstateListener),
    FavoriteNewHouseFlatDelegate(newHouseFlatListener)
) {

    override val innerDiffItemCallback: DiffUtil.ItemCallback<Any>
        get() = diffItemCallback

    private val diffItemCallback = object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(old: Any, new: Any): Boolean {
            // Two rows count as the same item only when estate id and isActive both match. For
            // example, id 7 active against id 7 inactive is a different item, so DiffUtil reports
            // a removal plus an insertion rather than a change. Any other pair, including mixed
            // types, falls back to equals.
            val isSame = if (old is FavoritePreviewUi && new is FavoritePreviewUi) {
                old.estate.id == new.estate.id && old.isActive == new.isActive
            } else if (old is NewHouseFlatFavoritePreviewUi && new is NewHouseFlatFavoritePreviewUi) {
                old.estate.id == new.estate.id && old.isActive == new.isActive
            } else {
                old == new
            }
            return isSame
        }

        // Contents match only when equals holds, so any difference equals detects makes the row
        // rebind.
        override fun areContentsTheSame(old: Any, new: Any): Boolean = old == new

    }

}
