package com.core.models.data.flat

import com.core.models.data.opa.EventOpaParams
import com.core.models.data.opa.ViewOpaParams
import com.core.stuffs.string.empty
import com.veltario.glide.VeltarioImage

/**
 * Layout picture first, then the auto-sized floor plan; absent ones are skipped, so the result may be
 * empty.
 */
fun DetailedFlatsUi.getLayoutUrls(): List<String> {
    return buildList {
        layout?.let { add(it) }
        floorPlan?.forSize(VeltarioImage.Size.AUTO)?.let { add(it) }
    }
}

fun DetailedFlatsUi.toViewOpaParams(requestId: Long, uuid: String) = ViewOpaParams(
  link ?: String.empty(),
  id,
  "newhouses_flat",
  requestId,
  uuid
)

fun DetailedFlatsUi.toEventOpaParams(eventName: String) = EventOpaParams(
  id,
  "newhouses_flat",
  eventName
)
