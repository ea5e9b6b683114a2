package com.veltario.client.data.repositories.ticket

import com.veltario.client.data.network.tickets.reports.ReportsResponse
import com.veltario.client.data.network.tickets.reports.TicketReport
import com.quararo.objects.opa.viewscount.data.ObjectViewsCount

import io.reactivex.functions.BiFunction

/**
 * Combines a reports response with the object's view count into one TicketReport value.
 */
private class ReportsWithViewsZipper : BiFunction<ReportsResponse, ObjectViewsCount, TicketReport> {

    override fun apply(t1: ReportsResponse, t2: ObjectViewsCount): TicketReport =
        t1.toDomain(t2)

}
