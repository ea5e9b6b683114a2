/*
 * Two relations get explicit field selections in compile blocks, then three more names are added
 * with just and no selection.
 */
package com.veltario.client.data.repositories.ticket

import com.core.stuffs.network.WithBuilder

// Related object data requested together with a ticket.
internal object TicketObjectWithBuilder : (WithBuilder) -> Unit {

    override fun invoke(builder: WithBuilder) {
        with(builder) {
            // photos and layouts share object_id, file_name and order; only the fourth field
            // differs, visible versus layout_load_type.
            compile("photos") {
                select("object_id", "file_name", "order", "visible")
            }
            compile("layouts") {
                select("object_id", "file_name", "order", "layout_load_type")
            }
            just("views_count")
            just("liquidity")
            just("ratings")
        }
    }

}
