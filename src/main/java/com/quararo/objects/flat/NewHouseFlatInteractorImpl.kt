/*
 * Implements the flat lookups by delegating to the repository, and single-flat reads pass straight
 * through. The multi-id read combines the requested cached flats with the whole cache, so flats
 * that lack a floor count take one from their complex.
 */
package com.quararo.objects.flat

import com.core.models.data.flat.NewHouseFlat
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith

class NewHouseFlatInteractorImpl(
    private val newHouseFlatRepository: NewHouseFlatRepository
) : NewHouseFlatInteractor {

    override fun getByIdFromNetwork(id: Long): Single<NewHouseFlat> {
        return newHouseFlatRepository.getByIdFromNetwork(id)
    }

    override fun getByIdsFromCache(ids: ArrayList<Long>): Single<List<NewHouseFlat>> {
        return newHouseFlatRepository.getByIdsFromCache(ids)
            .zipWith(newHouseFlatRepository.getFromCache().toSingle())
            .map { (flatsWithEmptyFloors, flatsFromCache) ->
                var floorsCount: Int? = null
                val flatsList = ArrayList<NewHouseFlat>()
                flatsFromCache.forEach { newHouseFlat ->
                    if (flatsWithEmptyFloors.firstOrNull()?.newcomplexId == newHouseFlat.newcomplexId) {
                        flatsList.add(newHouseFlat)
                    }
                }
                val maxFloorFlat = flatsList.maxByOrNull { it.floor }
                floorsCount = maxFloorFlat?.floor
                flatsWithEmptyFloors.map {
                    // Example: a flat with floors 0, whose complex's highest cached flat is on
                    // floor 17, gets floors 17. With no match, the count stays as it was, and the
                    // results are sorted by ascending price.
                    it.copy(floors = if (it.floors > 0) it.floors else floorsCount ?: it.floors)
                }.sortedBy { it.price }
            }
    }

    override fun getByIdFromCache(id: Long): Single<NewHouseFlat> {
        return newHouseFlatRepository.getByIdFromCache(id)
    }
}
