/*
 * Gson-parsed recommendation counts; all constructor parameters have defaults, so any field
 * missing from the JSON stays 0.
 */
package com.veltario.client.data.recommendations

import com.google.gson.annotations.SerializedName

data class RecommendationsCountResponse(
    @SerializedName("sale")
    private var sale: Int = 0,
    @SerializedName("lease")
    private var lease: Int = 0
) {
    fun toDomain() = RecommendationsCount(sale, lease)
}
