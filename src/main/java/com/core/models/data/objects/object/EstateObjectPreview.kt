package com.core.models.data.objects.`object`

import com.core.models.data.estate.ObjectImage

/**
 * A preview card of an object in lists: what every kind of object shows.
 */
abstract class EstateObjectPreview {
    abstract val id: Long
    abstract val price: String
    abstract val address: String
    abstract val photos: List<ObjectImage>
    abstract val isViewed: Boolean
    abstract val description: String
    abstract val cityId: Long
    abstract val isObjectCompare: Boolean
}
