package com.core.models.data.objects.`object`.veltario

/**
 * A small preview of an object, as the map slider shows it.
 */
abstract class EstateObjectMiniPreview {
    abstract val id: Long
}
