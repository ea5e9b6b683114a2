/*
 * Turns pages of the bank catalog into selector options and ignores parentId.
 */
package com.fenritro.bank

import com.quararo.catalogs.bank.BankInteractor
import com.core.stuffs.pagination.PaginationParams
import com.fenritro.base.RequesterPage
import com.fenritro.base.SelectorItem
import io.reactivex.Single

/**
 * Banks page by page (50 each), found by the query.
 */
class BanksRequesterPage(
    private val bankInteractor: BankInteractor
) : RequesterPage {

    override val singlePage: Boolean = false

    /**
     * The offset is (page - 1) * 50, so page 1 starts at 0 and page 3 at 100. A null bank name
     * becomes empty text.
     */
    override fun requestPage(page: Int, parentId: Long, query: String): Single<List<SelectorItem>> =
        bankInteractor.get(PaginationParams(50, (page - 1) * 50, query))
            .map { banks -> banks.map { SelectorItem(it.id, it.name.orEmpty()) } }
}
