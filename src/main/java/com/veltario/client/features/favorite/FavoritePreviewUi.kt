/*
 * Favourite item for a plain estate preview plus its active flag.
 */
package com.veltario.client.features.favorite

import com.veltario.objectsuiclient.estate.EstatePreviewUi

data class FavoritePreviewUi(
    override val estate: EstatePreviewUi,
    val isActive: Boolean
) : FavoritePreview()
