/*
 * Marker keys for screen elements: ContractKey tags contract rows and NumberKey tags the
 * specialist phone row.
 */
package com.veltario.client.features.tickets.detail.documents

import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

object TicketDocumentKeys {

    object ContractKey : ScreenElementKey

    object NumberKey : ScreenElementKey

}
