/*
 * Sets up a single-choice list of the banks that banksInteractor.search finds for the query, and
 * the Toothpick factory that builds it. requestPage keeps the found banks in the banks field and
 * numbers the rows by position, with each bank's bik as meta text. mapResult reads the same field,
 * so it needs a successful requestPage first.
 */
package com.fenritro.spacescreens.dadata.banks

import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.catalogs.space.banks.BanksInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import com.veltario.models.data.dadata.banks.Bank
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Single choice of a bank suggested for the query; the chosen bank itself goes back.
 */
class BanksConfiguration(
    private val banksInteractor: BanksInteractor,
    override val params: BanksParams
) : Configuration<BanksParams>() {

    override val mode = ChoiceMode.SINGLE_WITH_EXIT
    override val titleRes = R.string.shared_bank
    override val hintRes: Int? = titleRes
    override val isSinglePage = true

    private var banks: List<Bank> = emptyList()

    /**
     * The page number is not used; each successful search replaces banks, so row ids refer to the
     * list of the latest search.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        banksInteractor.search(query)
            .doOnSuccess { banks = it }
            .map<List<Any>> { list ->
                list.mapIndexed { index, bank -> RadioCellElement(index.toLong(), bank.name, metaText = bank.bik) }
            }

    /**
     * An id of 0 returns the first bank of that list. An empty result or an id past its end throws
     * inside fromCallable, so the Single fails.
     */
    override fun mapResult(result: List<Long>): Single<Any> =
        Single.fromCallable { banks[result.first().toInt()] }
}

class `BanksConfiguration$$Factory` : Factory<BanksConfiguration> {

    override fun createInstance(scope: Scope): BanksConfiguration = getTargetScope(scope).run {
        BanksConfiguration(
            getInstance(BanksInteractor::class.java),
            getInstance(BanksParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
