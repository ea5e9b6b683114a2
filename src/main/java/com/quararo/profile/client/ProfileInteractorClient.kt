package com.quararo.profile.client

import com.core.models.data.specialist.Specialist
import com.quararo.profile.client.data.Profile
import com.dorroro.profile.core.ProfileInteractor

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Extends ProfileInteractor for the client Profile with personal specialist operations in network
 * and cache.
 */
interface ProfileInteractorClient : ProfileInteractor<Profile> {
    fun deletePersonalSpecialistFromNetwork(): Completable
    fun addPersonalSpecialistByLinkIdInCache(): Single<Specialist>
    fun deletePersonalSpecialistFromCache(): Completable
    fun addPersonalSpecialistByLinkIdInNetwork(): Single<Specialist>
    fun needSetPersonalSpecialistInCache(): Boolean
}
