package com.core.models.data.coordinates

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A point on the map. toString() gives "latitude,longitude", the form parse() reads back.
 */
@Parcelize
data class LatLng(
    val latitude: Float,
    val longitude: Float
) : Parcelable {

    override fun toString(): String = "$latitude,$longitude"

    companion object {
        /**
         * Null, or text that is not two numbers separated by a comma, gives null.
         */
        fun parse(value: String?): LatLng? {
            val parts = value?.split(",")?.takeIf { it.size == 2 } ?: return null
            val latitude = parts[0].trim().toFloatOrNull() ?: return null
            val longitude = parts[1].trim().toFloatOrNull() ?: return null
            return LatLng(latitude, longitude)
        }
    }
}
