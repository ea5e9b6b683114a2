package com.core.models.data.estate

import com.google.gson.annotations.SerializedName
import kotlin.math.roundToInt

class RatingResponse {

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("object_id")
    private var objectId: String? = null

    @SerializedName("result")
    var result: String? = null
        private set

    fun toDomain(): Ratings {
        // Throws if result is null or not numeric. For example, "4.26" becomes 42.6, rounds to 43,
        // then becomes 4.3.
        return Ratings(id, (result!!.toFloat() * 10).roundToInt() / 10f, name)
    }
}
