package com.quararo.specialist

import com.core.models.data.specialist.Specialist

import io.reactivex.Single

/**
 * getById may answer from the local store, while getByIdFromNetwork always asks the server.
 */
interface SpecialistInteractor {

    fun getById(id: Long): Single<Specialist>

    fun getByIdFromNetwork(id: Long): Single<Specialist>
}
