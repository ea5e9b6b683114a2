/*
 * Holds the demand stage state; its content matches only when another demand stage agrees on every
 * field, with the estate previews compared through areObjectsContentTheSame.
 */
package com.veltario.client.features.tickets.detail.data

import com.core.models.data.objects.`object`.veltario.EstateObjectMiniPreview
import com.veltario.client.features.tickets.detail.recycler.TicketStagePayload

data class TicketDemandStageUi(
    val isDefaultDemand: Boolean = false,
    val demandText: CharSequence = "",
    val foundObjectsCount: Int = 0,
    val miniEstates: List<EstateObjectMiniPreview> = listOf()
) : TicketStageUi {
    override fun isContentTheSame(other: TicketStageUi): Boolean =
        other is TicketDemandStageUi &&
                isDefaultDemand == other.isDefaultDemand &&
                demandText == other.demandText &&
                foundObjectsCount == other.foundObjectsCount &&
                areObjectsContentTheSame(miniEstates, other.miniEstates)

    /**
     * A payload comes back only when the flag, the count and the object identity agree but the
     * object content differs, such as the same previews with one changed field; a change to
     * demandText alone still gives null.
     */
    override fun getPayload(other: TicketStageUi): Any? = when {
        other !is TicketDemandStageUi -> null
        isDefaultDemand != other.isDefaultDemand ||
                foundObjectsCount != other.foundObjectsCount ||
                !areObjectsTheSame(miniEstates, other.miniEstates) -> null
        areObjectsContentTheSame(miniEstates, other.miniEstates) -> null
        else -> TicketStagePayload.STAGE_OBJECTS_CHANGES
    }
}
