/*
 * Describes the action buttons on a flat's detail screen. Each subtype fixes its sort position,
 * label, icon and tint from its active flag, so sorting a list puts Favorite before Compare, and
 * toObjectButtonItem turns each entry into a button model.
 */
package com.veltario.client.features.detailedflat

import com.core.stuffs.resources.ColorDesc
import com.veltario.client.R
import com.veltario.uikit.buttons.`object`.ObjectButtonItem

sealed class DetailedFlatSectionItem(
        private val order: Int,
        private val res: Int,
        private val icon: Int,
        private val iconColor: ColorDesc
) : Comparable<DetailedFlatSectionItem> {

    fun toObjectButtonItem() = ObjectButtonItem(
            icon, iconColor, res
    )

    /**
     * Sorts ascending by order: Favorite (0) compared with Compare (1) gives -1, so Favorite comes
     * first.
     */
    override fun compareTo(other: DetailedFlatSectionItem): Int = order - other.order

    data class Favorite(val isActive: Boolean = false) : DetailedFlatSectionItem(
            order = 0,
            res = if (isActive) R.string.shared_in_favorites else R.string.shared_to_favorites,
            icon = if (isActive) R.drawable.ic_favorite else R.drawable.ic_favorite_border,
            iconColor = ColorDesc.primaryNormal
    )

    data class Compare(val isActive: Boolean = false) : DetailedFlatSectionItem(
            order = 1,
            res = if (isActive) R.string.shared_in_compare else R.string.shared_to_compare,
            icon = if (isActive) R.drawable.ic_playlist_add_check_whiteandblue else R.drawable.ic_playlist_add,
            iconColor = ColorDesc.accentNormal
    )
}
