/*
 * Sealed set of five ticket screen states: content, unknown, empty, error and progress. Each one
 * carries whether the user is signed in, and only Content also holds the ticket rows.
 */
package com.veltario.client.features.giftflat.ticketsview.stub

import com.veltario.client.features.giftflat.ticketsview.list.GiftFlatTicketUi

/**
 * Subclasses override isAuthorized with their own constructor property.
 */
sealed class GiftFlatTicketState(
    open val isAuthorized: Boolean
) {
    class Content(
        val data: List<GiftFlatTicketUi>,
        override val isAuthorized: Boolean
    ) : GiftFlatTicketState(isAuthorized)

    class Unknown(
        override val isAuthorized: Boolean
    ) : GiftFlatTicketState(isAuthorized)

    class Empty(
        override val isAuthorized: Boolean
    ) : GiftFlatTicketState(isAuthorized)

    class Error(
        override val isAuthorized: Boolean
    ) : GiftFlatTicketState(isAuthorized)

    class Progress(
        override val isAuthorized: Boolean
    ) : GiftFlatTicketState(isAuthorized)
}
