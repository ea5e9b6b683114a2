/*
 * Implements SpecialistInteractor by passing every call unchanged to the injected
 * SpecialistRepository. Id checks, caching, error mapping and saving of results all happen in the
 * repository, and this class adds no schedulers or extra steps.
 */
package com.quararo.specialist

import com.core.models.data.specialist.Specialist

import io.reactivex.Single
import com.core.models.data.specialist.SpecialistFilter
import com.core.stuffs.pagination.PaginationParams

import javax.inject.Inject

class SpecialistInteractorImpl @Inject constructor(
    private val specialistRepository: SpecialistRepository
) : SpecialistInteractor {

    override fun getById(id: Long): Single<Specialist> {
        return specialistRepository.getById(id)
    }

    override fun getByIdFromNetwork(id: Long): Single<Specialist> {
        return specialistRepository.getByIdFromNetwork(id)
    }

    override fun get(paginationParams: PaginationParams, filter: SpecialistFilter): Single<List<Specialist>> =
        specialistRepository.get(paginationParams, filter)
}
