/*
 * Forwards each mortgage bank call unchanged to MortgageBankRepository, adding no state, caching
 * or scheduling of its own.
 */
package com.quararo.mortgage.bank

import com.core.models.data.mortgage.bank.MortgageBank
import com.core.models.data.mortgage.filter.MortgageFilter
import com.core.stuffs.pagination.PaginationParams
import com.veltario.models.data.bank.Bank
import io.reactivex.Single

class MortgageBankInteractor(
    private val mortgageBankRepository: MortgageBankRepository
) {

    fun getBanksWithPrograms(
        paginationParams: PaginationParams,
        filter: MortgageFilter
    ): Single<List<MortgageBank>> {
        return mortgageBankRepository.getBanksWithPrograms(paginationParams, filter)
    }

    /**
     * Reads only the local box, which the repository fills from getBanksWithPrograms results; an
     * id that was never stored ends in an error.
     */
    fun getByIdFromCache(id: Long): Single<MortgageBank> {
        return mortgageBankRepository.getFromCache(id)
    }

    fun count(filter: MortgageFilter): Single<Int> {
        return mortgageBankRepository.count(filter)
    }

    fun getBanks(params: PaginationParams): Single<List<Bank>> {
        return mortgageBankRepository.getBanks(params)
    }
}
