/*
 * Specialist link operations: two emit a Specialist, one deletes locally, one deletes over the
 * network, one checks the cache.
 */
package com.dorroro.profile.core.data

import com.core.models.data.specialist.Specialist

import io.reactivex.Completable
import io.reactivex.Single

interface PersonalSpecialistRepository {

    fun putByLinkId(): Single<Specialist>

    fun putByLinkInCache(): Single<Specialist>

    fun deleteLinkId()

    fun deleteFromNetwork(): Completable

    fun needSetInCache(): Boolean
}
