/*
 * One prediction: a non-null id and nullable Float predicts, predicted_error, ext_predicts, low
 * and high values, which Gson reads under those keys.
 */
package com.veltario.client.data.network.estimate

import com.google.gson.annotations.SerializedName

data class Prediction(
    @SerializedName("id")
    val id: Long,

    @SerializedName("predicts")
    val predicts: Float?,

    @SerializedName("predicted_error")
    val predictedError: Float?,

    @SerializedName("ext_predicts")
    val extPredicts: Float?,

    @SerializedName("low")
    val low: Float?,

    @SerializedName("high")
    val high: Float?
)
