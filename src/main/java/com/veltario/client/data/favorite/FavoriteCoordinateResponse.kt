package com.veltario.client.data.favorite

import com.core.models.data.estate.ObjectCoordinates
import com.core.models.data.estate.ObjectCoordinatesResponse
import com.core.models.mnemonics.estate.EstateClass
import com.google.gson.annotations.SerializedName

class FavoriteCoordinateResponse {

    @SerializedName("object")
    private var estate: ObjectCoordinatesResponse? = null

    @SerializedName("class")
    private var class_: String? = null

    /**
     * Returns null when the "object" field is absent. Otherwise the "class" value replaces the
     * estateClass of the coordinates.
     */
    fun toDomain(): ObjectCoordinates? {
        return estate?.toDomain()?.copy(`class` = class_?.let { EstateClass.get(it) })
    }
}
