package com.veltario.models.data.address.street

import com.google.gson.annotations.SerializedName

class StreetResponse {
    @SerializedName("name")
    private lateinit var title: String

    @SerializedName("cityName")
    private var cityName: String? = null

    @SerializedName("id")
    private var id: Long = 0

    /**
     * If the JSON lacked name, title stays uninitialized and this throws.
     */
    fun toDomain() = Street(id = id, title = title, cityName = cityName)
}
