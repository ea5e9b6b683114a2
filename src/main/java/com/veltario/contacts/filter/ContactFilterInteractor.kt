/*
 * Declares one asynchronous lookup that emits, once through an RxJava Single, a page of contacts
 * matching a specialist filter.
 */
package com.veltario.contacts.filter

import com.core.models.data.specialist.BaseContact
import com.core.models.data.specialist.SpecialistFilter
import com.core.stuffs.pagination.PaginationParams
import io.reactivex.Single

interface ContactFilterInteractor {

    fun getContacts(filter: SpecialistFilter, params: PaginationParams): Single<List<BaseContact>>
}
