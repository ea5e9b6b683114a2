/*
 * Holds one entry of a layout listing: id comes from the response's object_id, uri keeps the raw
 * link, and image is built from its https form. Equality and the hash use all three fields.
 */
package com.quararo.objects.estate.layouts

import com.veltario.glide.VeltarioImage

class LayoutItem(
    val id: Long,
    val uri: String,
    val image: VeltarioImage
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutItem) return false

        if (id != other.id) return false
        if (uri != other.uri) return false
        if (image != other.image) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + uri.hashCode()
        result = 31 * result + image.hashCode()
        return result
    }

    override fun toString(): String {
        return "LayoutItem(id=$id, uri=$uri, image=$image)"
    }

}
