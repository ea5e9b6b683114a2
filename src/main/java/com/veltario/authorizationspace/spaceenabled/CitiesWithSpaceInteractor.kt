/*
 * Refreshes the stored space-city flag from the server and reads it back.
 */
package com.veltario.authorizationspace.spaceenabled

import com.quararo.applicationupdate.projects.Project
import io.reactivex.Completable

class CitiesWithSpaceInteractor(private val citiesWithEnabledSpaceRepository: CitiesWithEnabledSpaceRepository) {
    /**
     * Storage is written only on success; a failed request leaves the earlier stored flag
     * untouched.
     */
    fun updateIsSpaceCity(cityId: Long, project: Project): Completable = citiesWithEnabledSpaceRepository.isSpaceCity(cityId, project).flatMapCompletable { citiesWithEnabledSpaceRepository.putIsSpaceCity(it) }

    fun isSpaceCity() = citiesWithEnabledSpaceRepository.isSpaceCity()
}
