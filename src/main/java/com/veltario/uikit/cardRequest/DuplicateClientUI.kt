package com.veltario.uikit.cardRequest

/**
 * A client's duplicate tickets, read as a list (DuplicatesTicketDelegate shows their count and the
 * first one's title).
 */
class DuplicateClientUI(
    private val tickets: List<Ticket> = emptyList()
) : List<DuplicateClientUI.Ticket> by tickets {

    class Ticket(val title: String)
}
