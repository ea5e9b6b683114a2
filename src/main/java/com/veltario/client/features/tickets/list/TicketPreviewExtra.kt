/*
 * Chooses which optional row a ticket preview shows below its main cell.
 */
package com.veltario.client.features.tickets.list

enum class TicketPreviewExtra {
    NONE,
    ON_MODERATION,
    LEAVE_REVIEW,
    BONUS
}
