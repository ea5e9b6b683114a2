/*
 * Sets up a single-choice list of countries, and the Toothpick factory that builds it. requestPage
 * loads every country on each call and keeps those whose name contains the query, ignoring case.
 * It then makes each kept country a radio row.
 */
package com.fenritro.spacescreens.citizenship

import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.parsecatalogs.country.CountriesInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Single choice of a citizenship (a country).
 */
class CitizenshipConfiguration(
    private val countriesInteractor: CountriesInteractor,
    override val params: CitizenshipParams
) : Configuration<CitizenshipParams>() {

    override val mode = ChoiceMode.SINGLE_WITH_EXIT
    override val titleRes = R.string.mortgage_condition_citizenship
    override val hintRes: Int? = titleRes
    override val isSinglePage = true

    /**
     * The page number is not used. A row's id is the country's idFromCatalog when that is set and
     * its id otherwise, so a country with idFromCatalog 12 and id 3 is chosen as 12.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        countriesInteractor.get()
            .map { list -> list.filter { it.name.contains(query, ignoreCase = true) } }
            .map<List<Any>> { list -> list.map { RadioCellElement(it.idFromCatalog ?: it.id, it.name) } }
}

class `CitizenshipConfiguration$$Factory` : Factory<CitizenshipConfiguration> {

    override fun createInstance(scope: Scope): CitizenshipConfiguration = getTargetScope(scope).run {
        CitizenshipConfiguration(
            getInstance(CountriesInteractor::class.java),
            getInstance(CitizenshipParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
