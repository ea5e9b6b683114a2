/*
 * Defines the comparison contract for ticket stage items, with default helpers that compare estate
 * preview lists by id alone or by id plus favorite state.
 */
package com.veltario.client.features.tickets.detail.data

import com.core.models.data.objects.`object`.veltario.EstateObjectMiniPreview
import com.veltario.objectsuiclient.slider.ClientEstateMiniPreviewUi

sealed interface TicketStageUi {

    fun isContentTheSame(other: TicketStageUi): Boolean

    fun getPayload(other: TicketStageUi): Any?

    // Favorite state is part of the compared content for client previews
    fun mapToCompare(objects: List<EstateObjectMiniPreview>): List<Any> = objects.map {
        if (it is ClientEstateMiniPreviewUi) it.id to it.isFavorite else it.id
    }

    /**
     * Order matters here: the same ids in another order are unequal, and two empty lists are
     * equal.
     */
    fun areObjectsTheSame(
        firstObjects: List<EstateObjectMiniPreview>,
        secondObjects: List<EstateObjectMiniPreview>
    ) = firstObjects.map { it.id } == secondObjects.map { it.id }

    /**
     * Differs from areObjectsTheSame only through the favorite flags of client previews.
     */
    fun areObjectsContentTheSame(
        firstObjects: List<EstateObjectMiniPreview>,
        secondObjects: List<EstateObjectMiniPreview>
    ) = mapToCompare(firstObjects) == mapToCompare(secondObjects)
}
