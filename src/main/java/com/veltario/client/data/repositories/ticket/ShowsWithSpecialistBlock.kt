/*
 * GET configuration callback that adds one query parameter, "with", whose value is read from
 * TicketRepository.withSpecialist each time the callback runs.
 */
package com.veltario.client.data.repositories.ticket

import network.dsl.GetRequestFactory
import network.dsl.QueriesBuilders

private object ShowsWithSpecialistBlock : (GetRequestFactory) -> Unit {

    override fun invoke(factory: GetRequestFactory) {
        QueriesBuilders(factory).to("with", TicketRepository.withSpecialist)
    }

}
