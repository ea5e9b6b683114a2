/*
 * Wraps the list of predictions returned for a flat estimate.
 */
package com.veltario.client.data.network.estimate

import com.google.gson.annotations.SerializedName

data class EstimateFlatResponse(
    @SerializedName("predictions")
    val predictions: List<Prediction>
)
