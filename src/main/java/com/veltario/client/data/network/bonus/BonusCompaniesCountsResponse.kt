/*
 * Carries company counts that the server sends as strings and converts them into integer counts
 * for the domain.
 */
package com.veltario.client.data.network.bonus

import com.veltario.client.data.bonus.BonusCompaniesCounts
import com.google.gson.annotations.SerializedName

data class BonusCompaniesCountsResponse(
        @SerializedName("stock_count")
        val stockCount: String?,
        @SerializedName("category_count")
        val categoryCount: String?,
        @SerializedName("total_count")
        val totalCount: String?,
        @SerializedName("favorite_count")
        val faveCount: String?,
        @SerializedName("welcome_count")
        val welcomeCount: String?
) {
    /**
     * Each count falls back to 0 when it is absent or not a valid Int, so "12" gives 12 but "12.5"
     * or "abc" gives 0; stock_count feeds promotions.
     */
    fun toDomain(): BonusCompaniesCounts =
            BonusCompaniesCounts(
                    welcome = welcomeCount?.toIntOrNull() ?: 0,
                    favorites = faveCount?.toIntOrNull() ?: 0,
                    categories = categoryCount?.toIntOrNull() ?: 0,
                    promotions = stockCount?.toIntOrNull() ?: 0,
                    all = totalCount?.toIntOrNull() ?: 0,
            )
}
