package com.core.models.space.data.objects.filter

import com.google.gson.annotations.SerializedName

/**
 * "Four rooms and more" in a rooms request: sent as {"min": 4}, like the other minimum values.
 */
internal class FourRoom {
    @SerializedName("min")
    private val min: Int = 4
}
