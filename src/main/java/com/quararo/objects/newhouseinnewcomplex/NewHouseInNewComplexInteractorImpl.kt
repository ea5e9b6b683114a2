/*
 * Wraps the new-house repository with two in-memory maps. Lists per complex last only as long as
 * the instance and are filled solely through put. Full houses are cached by newHouseId after each
 * network load in getNewHousesByIds. The other methods pass straight through to the repository.
 */
package com.quararo.objects.newhouseinnewcomplex

import com.core.models.data.newcomplex.gp.GP
import com.core.models.data.newhouses.FullNewHouse
import com.core.models.data.newhouses.NewHouseInNewComplex
import com.core.stuffs.pagination.PaginationParams

import io.reactivex.Single

class NewHouseInNewComplexInteractorImpl(
    private val newHouseInNewComplexRepository: NewHouseInNewComplexRepository
) : NewHouseInNewComplexInteractor {

    private val newHouseCacheMap = mutableMapOf<Long, List<NewHouseInNewComplex>>()
    private val fullNewHouseCacheMap = mutableMapOf<Long, FullNewHouse>()

    /**
     * Unknown ids give an empty list rather than null.
     */
    override fun getByIdFromCache(id: Long): List<NewHouseInNewComplex> = newHouseCacheMap[id] ?: emptyList()

    override fun put(id: Long, newHouses: List<NewHouseInNewComplex>) {
        newHouseCacheMap[id] = newHouses
    }

    override fun getFromNetwork(id: Long, filter: String): Single<List<NewHouseInNewComplex>> = newHouseInNewComplexRepository.getFromNetwork(id, filter)

    // Served from the cache; any id missing from it makes getValue throw and triggers a network load.
    override fun getNewHousesByIds(newHousesIds: List<Long>): Single<List<FullNewHouse>> = Single.fromCallable {
        newHousesIds.map { fullNewHouseCacheMap.getValue(it) }
    }.onErrorResumeNext {
        // The whole id list is refetched, not only the missing ids. For example, ids [1, 2] with
        // only 1 cached loads both houses and stores both.
        newHouseInNewComplexRepository.getNewHousesFromNetwork(newHousesIds).doOnSuccess(::putNewHouses)
    }

    fun putNewHouses(newHouses: List<FullNewHouse>) {
        newHouses.forEach { fullNewHouseCacheMap[it.newHouseId] = it }
    }

    override fun getByFilters(filter: String, params: PaginationParams): Single<List<GP>> = newHouseInNewComplexRepository.getByFilters(filter, params)
}
