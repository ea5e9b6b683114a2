/*
 * Wraps an ObjectBox box of bank programs in RxJava types: putInCache stores a list and
 * getFromCache reads one by id. Neither touches the box until the returned Completable or Single
 * is subscribed.
 */
package com.veltario.client.data.repositories.ticket.mortgage

import com.core.models.data.ticket.client.mortgage.TicketBankProgramEntity
import com.core.models.di.TicketBankProgramBox
import io.objectbox.Box
import io.reactivex.Completable
import io.reactivex.Single

class TicketBankProgramRepository(
    @TicketBankProgramBox private val bankProgramBox: Box<TicketBankProgramEntity>,
) {
    fun putInCache(bankProgram: List<TicketBankProgramEntity>): Completable {
        return Completable.fromAction {
            bankProgramBox.put(bankProgram)
        }
    }

    fun getFromCache(id: Long): Single<TicketBankProgramEntity> {
        return Single.fromCallable {
            // If no entity has this id the box returns null, and RxJava 2 then ends the Single
            // with an error instead of a value.
            bankProgramBox[id]
        }
    }
}
