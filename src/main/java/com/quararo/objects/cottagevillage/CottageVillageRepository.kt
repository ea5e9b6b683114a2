/*
 * Declares the cottage village data operations: paged and filtered lists of full villages or
 * catalog entries, a lookup by id, a filtered count, map coordinates and the stored parameter
 * list, all delivered as RxJava Singles.
 */
package com.quararo.objects.cottagevillage

import com.core.models.data.common.Count
import com.core.models.data.cottagevillage.CottageVillage
import com.core.models.data.cottagevillage.catalog.CottageVillageCatalog
import com.core.models.data.cottagevillage.param.CottageVillageParam
import com.core.models.data.estate.ObjectCoordinates
import com.core.stuffs.pagination.PaginationParams

import io.reactivex.Single

interface CottageVillageRepository {
    fun get(
        paginationParams: PaginationParams,
        filter: String,
        order: String
    ): Single<List<CottageVillage>>

    fun getCottageParams(): Single<List<CottageVillageParam>>

    fun getList(
        paginationParams: PaginationParams,
        filter: String
    ): Single<List<CottageVillageCatalog>>

    /**
     * BaseCottageVillageRepositoryImpl answers this from local storage only.
     */
    fun getById(id: Long): Single<CottageVillage>

    fun count(filter: String): Single<Count>

    fun getCoordinates(filter: String): Single<List<ObjectCoordinates>>
}
