/*
 * Offers a single choice of a bank as radio cells, loaded page by page. BankInteractor.get
 * receives the page and the query inside PaginationParams, with no city restriction. A Toothpick
 * factory builds the configuration from a scope.
 */
package com.fenritro.screens.bank

import com.core.stuffs.pagination.PaginationParams
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.catalogs.bank.BankInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Single choice of a bank.
 */
class BankConfiguration(
    private val bankInteractor: BankInteractor,
    override val params: BankParams
) : Configuration<BankParams>() {

    override val mode = ChoiceMode.SINGLE_WITH_EXIT
    override val titleRes = R.string.shared_bank
    override val hintRes: Int? = titleRes

    /**
     * The page, the constant 50 and the query go to PaginationParams.create, and no local
     * filtering follows. A null bank name is shown as an empty label.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        bankInteractor.get(PaginationParams.create(page, 50, query))
            .map<List<Any>> { list -> list.map { RadioCellElement(it.id, it.name.orEmpty()) } }
}

class `BankConfiguration$$Factory` : Factory<BankConfiguration> {

    /**
     * Both dependencies are resolved from the scope handed in.
     */
    override fun createInstance(scope: Scope): BankConfiguration = getTargetScope(scope).run {
        BankConfiguration(
            getInstance(BankInteractor::class.java),
            getInstance(BankParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
