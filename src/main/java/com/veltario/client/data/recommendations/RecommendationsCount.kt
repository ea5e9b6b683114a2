/*
 * Recommendation totals for sale and lease, built from the network response.
 */
package com.veltario.client.data.recommendations

data class RecommendationsCount(
    val sale: Int,
    val lease: Int
)
