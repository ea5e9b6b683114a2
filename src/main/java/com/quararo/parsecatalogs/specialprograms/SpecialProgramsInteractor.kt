/*
 * Serves the special programs stored in the local box, either directly or wrapped in a Single that
 * reads the box on subscription.
 */
package com.quararo.parsecatalogs.specialprograms

import io.reactivex.Single
import com.core.models.data.socialprogram.SpecialProgram

/**
 * Reads the special (social) mortgage programs catalog.
 */
class SpecialProgramsInteractor(
        private val specialProgramsRepository: SpecialProgramsRepository
) {
    fun getFromCache(): List<SpecialProgram> = specialProgramsRepository.getFromCache()

    fun singleGet(): Single<List<SpecialProgram>> = Single.fromCallable { getFromCache() }
}
