package com.core.stuffs.network

import com.google.gson.annotations.SerializedName

/**
 * How many objects a filter finds; newComplexFlatsCount is set for flats in new complexes.
 */
class CountData(
    @SerializedName("count") val count: String,
    @SerializedName("new_complex_flats_count") val newComplexFlatsCount: String?
)

class CountResponse(@SerializedName("count") val count: String)
