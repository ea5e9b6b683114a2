package com.veltario.models.data.series

import com.core.models.data.objectseries.SeriesSelector
import com.google.gson.annotations.SerializedName

/**
 * Gson fills id from the JSON key "value"; title keeps its own key.
 */
class SeriesResponse(
    @SerializedName("value")
    private var id: Long,
    @SerializedName("title")
    private var title: String
) {
    fun toDomain() = SeriesSelector(
        id, title
    )
}
