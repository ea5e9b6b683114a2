/*
 * Gson model of a feedback criterion from the server, with _wp and _acms variants of both its name
 * and its description.
 */
package com.core.models.data.newcomplex.feedback

import com.google.gson.annotations.SerializedName

data class FeedbackCriteriaResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("name_wp") val nameWp: String?,
    @SerializedName("max_score") val maxScore: Long?,
    @SerializedName("name_acms") val nameAcms: String?,
    @SerializedName("entity_type_id") val entityTypeId: Long?,
    @SerializedName("description_wp") val descriptionWp: String?,
    @SerializedName("description_acms") val descriptionAcms: String
)
