package com.quararo.objects.`object`

import com.core.models.space.data.objects.TicketObject

import io.reactivex.Single

/**
 * Reads from the local cache first, so a cached copy wins over fresher server data.
 */
class  ObjectInteractorImpl(
    private val objectsRepository: ObjectsRepository
) : ObjectInteractor {

    // Falls back to the network when the object is missing from the local cache.
    override fun getById(id: Long): Single<TicketObject> =
        objectsRepository.getByIdFromCache(id).onErrorResumeNext { objectsRepository.getById(id) }
}
