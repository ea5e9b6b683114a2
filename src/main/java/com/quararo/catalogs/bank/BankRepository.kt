/*
 * Contract for loading one page of banks as entities through a Single.
 */
package com.quararo.catalogs.bank

import com.core.models.data.bank.BankEntity
import com.core.stuffs.pagination.PaginationParams
import io.reactivex.Single
interface BankRepository {
    fun get(params: PaginationParams): Single<List<BankEntity>>
}
