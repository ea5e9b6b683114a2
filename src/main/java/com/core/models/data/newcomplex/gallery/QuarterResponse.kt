/*
 * Gson record for one gallery photo: fields are filled from the JSON keys, and only fileName, id
 * and nameGp can be read outside, with private setters.
 */
package com.core.models.data.newcomplex.gallery

import com.google.gson.annotations.SerializedName

class QuarterResponse {
    @SerializedName("file_name")
    var fileName: String? = null
        private set

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("newhouses_id")
    private val idGp: String? = null

    @SerializedName("gp")
    var nameGp: String? = null
        private set

    @SerializedName("quarter")
    private val quarter: String? = null // Квартал

    @SerializedName("year")
    private val year: String? = null
}
