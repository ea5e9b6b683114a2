/*
 * Declares two asynchronous lookups: a page of contacts matching a phonebook SpecialistFilter, and
 * a recommended realtor for a ticket.
 */
package com.veltario.contacts.space.filter

import com.core.models.data.specialist.BaseContact
import com.core.stuffs.pagination.PaginationParams
import com.veltario.models.data.phonebook.SpecialistFilter
import com.veltario.models.data.ticket.regionalRelation.realtor.RecommendedRealtor
import io.reactivex.Single

interface ContactFilterInteractor {

    fun getContacts(filter: SpecialistFilter, params: PaginationParams): Single<List<BaseContact>>

    /**
     * Both ids are needed to pick the realtor, and the result arrives once through a Single.
     */
    fun searchRecommendedRealtor(
        ticketId: Long,
        realtorId: Long
    ): Single<RecommendedRealtor>
}
