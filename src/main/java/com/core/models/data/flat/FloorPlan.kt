package com.core.models.data.flat

import com.google.gson.annotations.SerializedName

/**
 * The floor plan of a flat ("plan_floor"): its picture's url.
 */
class FloorPlan(
    @SerializedName("plan") val plan: Plan?
) {
    class Plan(
        @SerializedName("url") val url: String?
    )
}
