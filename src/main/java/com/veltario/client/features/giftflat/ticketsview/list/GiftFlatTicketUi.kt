package com.veltario.client.features.giftflat.ticketsview.list

/**
 * One participant number of the gift flat lottery, as shown in the tickets list.
 */
data class GiftFlatTicketUi(val number: String)
