package com.core.models.data.cottagevillage

/**
 * A queue of a cottage village as the village screen lists it.
 */
data class CottageVillageLandPreviewUi(
    val queueId: Long?,
    val queueNumber: Int,
    val activeCount: Int,
    val price: String
)
