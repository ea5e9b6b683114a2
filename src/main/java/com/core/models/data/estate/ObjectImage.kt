package com.core.models.data.estate

import com.veltario.glide.VeltarioImage

class ObjectImage(val photo: VeltarioImage, val type: ObjectImageType) {
    /**
     * Builds photo from a possibly null URL through VeltarioImage.createFrom.
     */
    constructor(url: String?, type: ObjectImageType) : this(VeltarioImage.createFrom(url), type)

    /**
     * Equality depends on VeltarioImage's own equals together with type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ObjectImage) return false

        if (photo != other.photo) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = photo.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "ObjectImage(photo=$photo, type=$type)"
    }


}
