/*
 * Holds the preparing-for-sale stage state: a description and its colour, an estate preview, a
 * service cost and the display flags.
 */
package com.veltario.client.features.tickets.detail.data

import com.core.stuffs.resources.ColorDesc
import com.veltario.objectsuiclient.estate.EstatePreviewUi

data class TicketPreparingForSaleStageUi(
    val description: CharSequence?,
    val descriptionColor: ColorDesc,
    val estate: EstatePreviewUi?,
    val isClickEnabled: Boolean,
    val serviceCost: CharSequence?,
    val isServiceCostVisible: Boolean,
    val isGetServiceCostVisible: Boolean
) : TicketStageUi {

    /**
     * Any other instance of this type counts as the same content whatever its fields hold, and
     * getPayload always returns null.
     */
    override fun isContentTheSame(other: TicketStageUi): Boolean =
        other is TicketPreparingForSaleStageUi

    override fun getPayload(other: TicketStageUi): Any? = null
}
