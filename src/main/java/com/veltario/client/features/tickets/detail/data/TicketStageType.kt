/*
 * Describes a stage marker as either a numbered counter with an active flag or a drawable icon.
 */
package com.veltario.client.features.tickets.detail.data

import androidx.annotation.DrawableRes

sealed class TicketStageType {
    data class Counter(val position: Int, val isActive: Boolean) : TicketStageType()
    data class Icon(@DrawableRes val iconRes: Int) : TicketStageType()
}
