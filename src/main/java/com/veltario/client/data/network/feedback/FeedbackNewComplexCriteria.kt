/*
 * One criterion mark sent with FeedbackNewComplexRequest, with its id and score carried as
 * strings.
 */
package com.veltario.client.data.network.feedback

import com.google.gson.annotations.SerializedName

class FeedbackNewComplexCriteria(
    @SerializedName("criterion_id") val criteriaId: String,
    @SerializedName("score") val score: String
)
