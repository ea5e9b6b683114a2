package com.veltario.client.features.estate

import com.core.models.data.estate.Estate
import com.core.models.data.opa.EventOpaParams
import com.core.models.data.opa.ViewOpaParams

/**
 * The estate as the OPA counters know it: its link, id and class key. A missing link is sent
 * empty.
 */
fun Estate.toViewOpaParams(lkId: Long, uuid: String) = ViewOpaParams(
    shareLink.orEmpty(),
    id,
    classType.key,
    lkId,
    uuid
)

fun Estate.toEventOpaParams(eventName: String) = EventOpaParams(
    id,
    classType.key,
    eventName
)
