/*
 * Reads every stored transfer reason from an ObjectBox box, without writing to it or calling the
 * server.
 */
package com.quararo.catalogs.transferreason

import io.reactivex.Single
import com.core.models.data.ticket.transferreason.TicketTransferReasonEntity
import com.core.models.di.TicketTransferReasonBox

import io.objectbox.Box

class TicketTransferReasonRepositoryImpl(
    @TicketTransferReasonBox private val reasonsBox: Box<TicketTransferReasonEntity>
) : TicketTransferReasonRepository {
    /**
     * fromCallable defers the box read until subscription time.
     */
    override fun get(): Single<List<TicketTransferReasonEntity>> = Single.fromCallable { reasonsBox.all }

}
