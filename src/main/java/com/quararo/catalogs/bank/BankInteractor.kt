/*
 * Contract for loading banks one page at a time by pagination parameters.
 */
package com.quararo.catalogs.bank

import com.core.models.data.bank.BankEntity
import com.core.stuffs.pagination.PaginationParams
import io.reactivex.Single
interface BankInteractor {
    fun get(params: PaginationParams): Single<List<BankEntity>>

}
