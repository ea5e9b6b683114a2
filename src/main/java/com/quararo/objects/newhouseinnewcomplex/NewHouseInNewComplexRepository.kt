/*
 * Declares the network calls behind the new-house interactor: houses of one complex by filter,
 * full houses by id list, and paged GP rows by filter, each returned as a Single.
 */
package com.quararo.objects.newhouseinnewcomplex

import com.core.models.data.newcomplex.gp.GP
import com.core.models.data.newhouses.FullNewHouse
import com.core.models.data.newhouses.NewHouseInNewComplex
import com.core.stuffs.pagination.PaginationParams

import io.reactivex.Single

interface NewHouseInNewComplexRepository {
    fun getFromNetwork(id: Long, filter: String): Single<List<NewHouseInNewComplex>>
    fun getNewHousesFromNetwork(newHousesIds: List<Long>): Single<List<FullNewHouse>>

    fun getByFilters(filter: String, params: PaginationParams): Single<List<GP>>
}
