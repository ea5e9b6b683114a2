/*
 * Parses one promotion of a new complex and maps it to the domain model.
 */
package com.core.models.data.newcomplex.actions

import com.google.gson.annotations.SerializedName

/**
 * One item of v2/newcomplexes/{id}/actions.
 */
data class NewComplexActionsDiscountsResponse(
    @SerializedName("id")
    private val id: Long,
    @SerializedName("name")
    private val name: String?,
    @SerializedName("description")
    private val description: String?,
    @SerializedName("period")
    private val period: String?
) {
    /**
     * A null name becomes an empty string; description and period stay nullable.
     */
    fun toDomain() = NewComplexActionsDiscounts(id, name.orEmpty(), description, period)
}
