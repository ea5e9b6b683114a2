/*
 * Defines the new-house operations callers use: an in-memory list per complex id, read with
 * getByIdFromCache and filled by put; network loads by complex or by house ids; and paged GP
 * queries by filter.
 */
package com.quararo.objects.newhouseinnewcomplex

import com.core.models.data.newcomplex.gp.GP
import com.core.models.data.newhouses.FullNewHouse
import com.core.models.data.newhouses.NewHouseInNewComplex
import com.core.stuffs.pagination.PaginationParams

import io.reactivex.Single

interface NewHouseInNewComplexInteractor {
    fun getByIdFromCache(id: Long): List<NewHouseInNewComplex>
    fun put(id: Long, newHouses: List<NewHouseInNewComplex>)

    fun getFromNetwork(id: Long, filter: String): Single<List<NewHouseInNewComplex>>
    fun getNewHousesByIds(newHousesIds: List<Long>): Single<List<FullNewHouse>>

    fun getByFilters(filter: String, params: PaginationParams): Single<List<GP>>
}
