/*
 * Holds the preparing-for-deal stage state; its content counts as the same whenever the preview
 * ids match, so two null previews match and criteria changes are ignored; getPayload always
 * returns null.
 */
package com.veltario.client.features.tickets.detail.data

import com.core.models.data.objects.`object`.EstateObjectPreview
import com.veltario.client.features.tickets.detail.enums.StageDealCriteria

data class TicketPreparingForDealStageUi(
    val objectPreview: EstateObjectPreview?,
    val criteria: List<StageDealCriteria>
) : TicketStageUi {
    override fun isContentTheSame(other: TicketStageUi): Boolean =
        other is TicketPreparingForDealStageUi &&
                objectPreview?.id == other.objectPreview?.id

    override fun getPayload(other: TicketStageUi): Any? = null
}
