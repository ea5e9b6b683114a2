/*
 * Fetches one Egrn record by id, passing the call straight to EgrnRepository and returning its
 * Single unchanged.
 */
package com.veltario.client.buisness.estate.egrn

import com.core.models.mnemonics.egrn.Egrn
import com.veltario.client.data.repositories.egrn.EgrnRepository
import io.reactivex.Single

class EgrnInteractor(private val egrnRepository: EgrnRepository) {

    fun get(id: Long): Single<Egrn> {
        return egrnRepository.get(id)
    }
}
