/*
 * Passes mortgage program calls straight through to MortgageProgramRepository with no logic of its
 * own; getListFromNetwork uses the filtered overload, so its results come back sorted and cached.
 */
package com.quararo.mortgage.program

import com.core.models.data.mortgage.filter.MortgageFilter

class MortgageProgramInteractor(
    private val mortgageProgramRepository: MortgageProgramRepository
) {

    fun getListFromNetwork(ids: List<Long>, filter: MortgageFilter) =
        mortgageProgramRepository.getMortgageProgramsByIds(ids, filter)

    fun getByIdFromCache(id: Long) =
        mortgageProgramRepository.getByIdFromCache(id)

    fun count(filter: MortgageFilter) =
        mortgageProgramRepository.count(filter)
}
