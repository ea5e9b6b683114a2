/*
 * Ticket state that selects the preview's status label and text style.
 */
package com.veltario.client.features.tickets.list

enum class TicketPreviewStatus {
    OPENED,
    CLOSED
}
