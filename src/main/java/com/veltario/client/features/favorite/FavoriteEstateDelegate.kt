/*
 * Shows a favorited estate (FavoritePreviewUi) by reusing EstateDelegate. The view holders come
 * from that delegate, and binding passes it the wrapped item.estate. After that shared binding,
 * the status from item.estate is set on the holder's objectView.
 */
package com.veltario.client.features.favorite

import android.view.ViewGroup
import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.client.features.estatelist.EstateDelegate

class FavoriteEstateDelegate(
    private val listener: EstateDelegate.Listener
) : EasyDelegate<Any, FavoritePreviewUi, EstateDelegate.EstateViewHolder>() {

    private val estateDelegate: EstateDelegate = EstateDelegate(listener)

    override fun isForViewType(item: Any): Boolean = item is FavoritePreviewUi

    override fun onCreateViewHolder(parent: ViewGroup): EstateDelegate.EstateViewHolder = estateDelegate.onCreateViewHolder(parent)

    override fun onBindViewHolder(item: FavoritePreviewUi, holder: EstateDelegate.EstateViewHolder, payloads: List<Any>) {
        estateDelegate.onBindViewHolder(item.estate, holder, payloads)
        // Runs after the shared binding, so the status set here is applied on top of whatever that
        // binding did to objectView.
        holder.objectView.setStatus(item.estate.status)
    }

}
