/*
 * Holds one photo record that Gson fills by reflection despite the private setters, with all four
 * fields, including order and visible, kept as strings. Two photos are equal only when every field
 * matches. hashCode folds the same four fields with a factor of 31 and counts null as 0, so equal
 * photos hash alike.
 */
package com.core.models.data.estate

import com.google.gson.annotations.SerializedName

class Photo {

    @SerializedName("id")
    var photoId: String? = null
        private set

    @SerializedName("file_name")
    var fileName: String? = null
        private set

    @SerializedName("order")
    var order: String? = null
        private set

    @SerializedName("visible")
    var visible: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Photo) return false
        if (photoId != other.photoId) return false
        if (fileName != other.fileName) return false
        if (order != other.order) return false
        if (visible != other.visible) return false
        return true
    }

    override fun hashCode(): Int {
        var result = photoId?.hashCode() ?: 0
        result = 31 * result + (fileName?.hashCode() ?: 0)
        result = 31 * result + (order?.hashCode() ?: 0)
        result = 31 * result + (visible?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Photo(photoId=$photoId, fileName=$fileName, order=$order, visible=$visible)"
    }
}
