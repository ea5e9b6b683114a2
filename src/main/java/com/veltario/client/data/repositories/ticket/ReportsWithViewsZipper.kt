package com.veltario.client.data.repositories.ticket

import com.veltario.client.data.network.tickets.reports.ReportsResponse
import com.quararo.objects.opa.viewscount.data.ObjectViewsCount

import io.reactivex.functions.BiFunction

/**
 * Combines a reports response with the object's view count into one ObjectReports value.
 */
private class ReportsWithViewsZipper : BiFunction<ReportsResponse, ObjectViewsCount, ObjectReports> {

    override fun apply(t1: ReportsResponse, t2: ObjectViewsCount): ObjectReports =
        t1.toDomain(t2)

}
