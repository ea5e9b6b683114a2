/*
 * Holds estimate texts: titleInfo is required, three more strings may be null, plus a flag.
 */
package com.veltario.client.data.estimateflat

data class EstimateResult(
    val titleInfo: String,
    val titleEvaluation: String?,
    val subtitleEvaluation: String?,
    val titleCreatingObject: String?,
    val isSelfAdvertising: Boolean
)
