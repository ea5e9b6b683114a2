/*
 * Favourite item pairing a new-house flat preview with its active flag.
 */
package com.veltario.client.features.favorite.nhflat

import com.core.models.data.nhflat.NewHouseFlatPreviewUi
import com.veltario.client.features.favorite.FavoritePreview

data class NewHouseFlatFavoritePreviewUi(
    override val estate: NewHouseFlatPreviewUi,
    val isActive: Boolean
) : FavoritePreview()
