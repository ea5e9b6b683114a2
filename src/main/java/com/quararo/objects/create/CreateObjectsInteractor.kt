/*
 * Passes a new object's data to CreateObjectsRepository, which posts it to the server, and returns
 * the created object built from the reply.
 */
package com.quararo.objects.create

import com.core.models.data.createobject.CreateObject
import com.core.models.data.createobject.CreatedObject

import io.reactivex.Single

import javax.inject.Inject

class CreateObjectsInteractor @Inject constructor(
    private val createObjectsRepository: CreateObjectsRepository
) {
    fun create(createObject: CreateObject): Single<CreatedObject> =
        createObjectsRepository.create(createObject = createObject)
}
