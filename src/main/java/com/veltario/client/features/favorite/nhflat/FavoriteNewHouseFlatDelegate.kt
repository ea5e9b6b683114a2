/*
 * Shows new-house flat favourites in a recycler by handing view creation and binding to an inner
 * NewHouseFlatDelegate built with the same listener. Binding unwraps the favourite, so the inner
 * delegate gets only the flat preview and isActive is not passed on.
 */
package com.veltario.client.features.favorite.nhflat

import android.view.ViewGroup
import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.client.features.estatelist.nhflats.NewHouseFlatDelegate

class FavoriteNewHouseFlatDelegate(
    private val listener: NewHouseFlatDelegate.Listener
) : EasyDelegate<Any, NewHouseFlatFavoritePreviewUi, NewHouseFlatDelegate.NewHouseFlatViewHolder>() {

    private val newHouseFlatDelegate = NewHouseFlatDelegate(listener)

    /**
     * Items of any other type are left to other delegates.
     */
    override fun isForViewType(item: Any): Boolean {
        return item is NewHouseFlatFavoritePreviewUi
    }

    override fun onCreateViewHolder(parent: ViewGroup): NewHouseFlatDelegate.NewHouseFlatViewHolder {
        return newHouseFlatDelegate.onCreateViewHolder(parent)
    }

    override fun onBindViewHolder(
        item: NewHouseFlatFavoritePreviewUi,
        holder: NewHouseFlatDelegate.NewHouseFlatViewHolder,
        payloads: List<Any>
    ) {
        newHouseFlatDelegate.onBindViewHolder(item.estate, holder, payloads)
    }
}
