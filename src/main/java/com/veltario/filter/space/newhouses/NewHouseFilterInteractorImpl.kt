/*
 * Holds the search filter interactor and the new-house flat repository that the factory supplies,
 * plus a mutable map of filters keyed by Long.
 */
package com.veltario.filter.space.newhouses

import com.veltario.filter.space.SearchFilterInteractor
import com.quararo.objects.space.flat.NewHouseFlatRepository

class NewHouseFilterInteractorImpl(
        private val searchFilterInteractor: SearchFilterInteractor,
        private val newHouseFlatRepository: NewHouseFlatRepository
) : NewHouseFilterInteractor {

    private val filterCacheMap = mutableMapOf<Long, NewHousesFilter>()

}
