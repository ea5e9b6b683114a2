/*
 * Bank interactor that hands each page request straight to the repository, adding no caching or
 * mapping of its own.
 */
package com.quararo.catalogs.bank

import com.core.models.data.bank.BankEntity
import com.core.stuffs.pagination.PaginationParams
import io.reactivex.Single
class BankInteractorImpl(
    private val bankRepository: BankRepositoryImpl
) : BankInteractor {
    override fun get(params: PaginationParams): Single<List<BankEntity>> = bankRepository.get(params)

    companion object {

    }

}
