/*
 * Offers a single-choice list of countries as radio cells. The whole list is loaded in one request
 * and then filtered on the device. isSinglePage marks that only one page exists. The factory below
 * resolves the interactor and the params from the scope.
 */
package com.fenritro.screens.country

import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.catalogs.country.CountryInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Single choice of a country.
 */
class CountryConfiguration(
    private val countryInteractor: CountryInteractor,
    override val params: CountryParams
) : Configuration<CountryParams>() {

    override val mode = ChoiceMode.SINGLE_WITH_EXIT
    override val titleRes = R.string.shared_country
    override val hintRes: Int? = titleRes
    override val isSinglePage = true

    /**
     * The page number is ignored. Every call fetches the full country list again and keeps the
     * titles that contain the query, ignoring case, so "GER" and "ger" both keep a title
     * "Germany". Each kept country becomes a radio cell made of its id and title, in the
     * interactor's order.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        countryInteractor.get()
            .map { list -> list.filter { it.title.contains(query, ignoreCase = true) } }
            .map<List<Any>> { list -> list.map { RadioCellElement(it.id, it.title) } }
}

class `CountryConfiguration$$Factory` : Factory<CountryConfiguration> {

    override fun createInstance(scope: Scope): CountryConfiguration = getTargetScope(scope).run {
        CountryConfiguration(
            getInstance(CountryInteractor::class.java),
            getInstance(CountryParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
