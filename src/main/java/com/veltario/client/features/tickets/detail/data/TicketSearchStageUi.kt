/*
 * Holds the display data of a ticket's search stage: its description, counts, two lists of estate
 * previews and mortgage state. It also decides how one version compares with another for list
 * diffing. Both checks reuse the id and content comparisons from TicketStageUi, so a change in
 * favorite state alone can be told apart from other changes.
 */
package com.veltario.client.features.tickets.detail.data

import com.core.models.data.objects.`object`.veltario.EstateObjectMiniPreview
import com.veltario.client.features.tickets.detail.enums.TicketSearchMortgage
import com.veltario.client.features.tickets.detail.recycler.TicketStagePayload
import com.veltario.objectsuiclient.slider.ClientEstateMiniPreviewUi

data class TicketSearchStageUi(
    val description: CharSequence,
    val compilationsEstatesCount: Int,
    val compilationsEstates: List<EstateObjectMiniPreview>,
    val showsEstatesCount: Int,
    val showsEstates: List<ClientEstateMiniPreviewUi>,
    val mortgage: TicketSearchMortgage
) : TicketStageUi {

    /**
     * True only when every field matches and both lists match in ids and order, and, for client
     * previews, in favorite flags.
     */
    override fun isContentTheSame(other: TicketStageUi): Boolean =
        (other is TicketSearchStageUi
                && description == other.description
                && compilationsEstatesCount == other.compilationsEstatesCount
                && areObjectsContentTheSame(compilationsEstates, other.compilationsEstates)
                && showsEstatesCount == other.showsEstatesCount
                && areObjectsContentTheSame(showsEstates, other.showsEstates)
                && mortgage == other.mortgage)

    // A payload is returned only when the same objects are shown but their content has changed
    override fun getPayload(other: TicketStageUi): Any? {
        // For example, when both sides have ids 1 and 2 and item 2 changes its favorite flag, this
        // yields STAGE_OBJECTS_CHANGES. Ids 1, 2 against 2, 1 yield null.
        return if (other is TicketSearchStageUi
            && description == other.description
            && compilationsEstatesCount == other.compilationsEstatesCount
            && showsEstatesCount == other.showsEstatesCount
            && areObjectsTheSame(compilationsEstates, other.compilationsEstates)
            && areObjectsTheSame(showsEstates, other.showsEstates)
            && mortgage == other.mortgage
            && (!areObjectsContentTheSame(compilationsEstates, other.compilationsEstates)
                    || !areObjectsContentTheSame(showsEstates, other.showsEstates))
        ) TicketStagePayload.STAGE_OBJECTS_CHANGES else null
    }

}
