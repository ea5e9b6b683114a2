/*
 * Declares lookups of new-house flats by id, from the network or the local cache, as Singles.
 */
package com.quararo.objects.flat

import com.core.models.data.flat.NewHouseFlat
import io.reactivex.Single

interface NewHouseFlatInteractor {

    fun getByIdFromNetwork(id: Long): Single<NewHouseFlat>

    fun getByIdFromCache(id: Long): Single<NewHouseFlat>

    fun getByIdsFromCache(ids: ArrayList<Long>): Single<List<NewHouseFlat>>
}
