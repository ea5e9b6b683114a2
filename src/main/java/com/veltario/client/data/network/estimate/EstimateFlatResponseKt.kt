/*
 * Converts the first prediction of a response into a domain EstimateFlat and scales its money
 * fields.
 */
@file:JvmName("EstimateFlatResponseKt")

package com.veltario.client.data.network.estimate

import com.core.models.data.estimate.EstimateFlat

// Money values arrive in thousands and are scaled to units.
fun EstimateFlatResponse.toDomain(): EstimateFlat {
    // An empty predictions list makes first() throw, and null fields stay null; for example,
    // predicts 4250.5 becomes 4250500 through times(1000) and toLong.
    return EstimateFlat(
        predictions.first().id,
        predictions.first().predicts?.times(1000)?.toLong(),
        predictions.first().predictedError,
        predictions.first().extPredicts?.times(1000)?.toLong(),
        predictions.first().low?.times(1000)?.toLong(),
        predictions.first().high?.times(1000)?.toLong()
    )
}
