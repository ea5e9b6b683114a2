/*
 * Offers several banks at once as check cells in MULTI mode. Data comes from the same
 * BankInteractor.get paging as the single-choice bank list, with the query inside
 * PaginationParams. A Toothpick factory resolves the dependencies from a scope.
 */
package com.fenritro.screens.bank

import com.core.stuffs.pagination.PaginationParams
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.catalogs.bank.BankInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Several banks.
 */
class BanksConfiguration(
    private val bankInteractor: BankInteractor,
    override val params: BanksParams
) : Configuration<BanksParams>() {

    override val mode = ChoiceMode.MULTI
    override val titleRes = R.string.selector_banks
    override val hintRes: Int? = titleRes

    /**
     * Each page is requested with page, 50 and query. Every bank becomes a check cell with its id,
     * and a null name becomes an empty label.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        bankInteractor.get(PaginationParams.create(page, 50, query))
            .map<List<Any>> { list -> list.map { CheckCellElement(id = it.id, firstText = it.name.orEmpty()) } }
}

class `BanksConfiguration$$Factory` : Factory<BanksConfiguration> {

    /**
     * BanksParams must be resolvable from the given scope, which is used unchanged.
     */
    override fun createInstance(scope: Scope): BanksConfiguration = getTargetScope(scope).run {
        BanksConfiguration(
            getInstance(BankInteractor::class.java),
            getInstance(BanksParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
