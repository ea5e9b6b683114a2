/*
 * Domain advert totals; byMassMedia is null when the response lacked it.
 */
package com.veltario.client.data.network.tickets.reports

class TicketAdverts(val byMassMedia: List<TicketAdvert>?, val total: Int)
