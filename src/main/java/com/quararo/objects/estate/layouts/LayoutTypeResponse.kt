package com.quararo.objects.estate.layouts

import com.veltario.glide.VeltarioImage
import com.google.gson.annotations.SerializedName

class LayoutTypeResponse {
    @SerializedName("object_id")
    private var objectId: Long = 0

    @SerializedName("link_2d")
    private lateinit var link: String

    fun toDomain() = LayoutItem(
        id = objectId,
        uri = link,
        image = VeltarioImage.create(link.replace("http:", "https:"))
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutTypeResponse) return false

        if (objectId != other.objectId) return false
        if (link != other.link) return false

        return true
    }

    override fun hashCode(): Int {
        var result = objectId.hashCode()
        result = 31 * result + link.hashCode()
        return result
    }

    override fun toString(): String {
        return "LayoutTypeResponse(objectId=$objectId, link=$link)"
    }


}
