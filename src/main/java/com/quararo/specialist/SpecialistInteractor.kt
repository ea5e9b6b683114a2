/*
 * Declares the specialist lookups that callers use: by id, by id straight from the network, and a
 * paged list that matches a filter.
 */
package com.quararo.specialist

import com.core.models.data.specialist.Specialist

import io.reactivex.Single
import com.core.models.data.specialist.SpecialistFilter
import com.core.stuffs.pagination.PaginationParams

interface SpecialistInteractor {

    fun getById(id: Long): Single<Specialist>

    fun getByIdFromNetwork(id: Long): Single<Specialist>

    fun get(paginationParams: PaginationParams, filter: SpecialistFilter): Single<List<Specialist>>
}
