/*
 * Base type for favourite items; each exposes the estate preview it wraps.
 */
package com.veltario.client.features.favorite

import com.core.models.data.objects.`object`.veltario.EstateObjectPreviewClient

abstract class FavoritePreview {
    abstract val estate: EstateObjectPreviewClient
}
