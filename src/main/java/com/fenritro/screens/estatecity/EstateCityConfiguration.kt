/*
 * Offers a single-choice list of cities for an estate, shown as radio cells. The search by name is
 * left to the interactor. One request returns the only page. The factory resolves the interactor
 * and the params from the scope.
 */
package com.fenritro.screens.estatecity

import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.catalogs.city.CityInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Single choice of the city the estate is in.
 */
class EstateCityConfiguration(
    private val cityInteractor: CityInteractor,
    override val params: EstateCityParams
) : Configuration<EstateCityParams>() {

    override val mode = ChoiceMode.SINGLE_WITH_EXIT
    override val titleRes = R.string.shared_estate_city
    override val hintRes: Int? = titleRes
    override val isSinglePage = true

    /**
     * The query goes unchanged to findByName, so matching follows the interactor's rules, and the
     * page number is ignored. Each city becomes a radio cell made of its id and title.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        cityInteractor.findByName(query)
            .map<List<Any>> { list -> list.map { RadioCellElement(it.id, it.title) } }
}

class `EstateCityConfiguration$$Factory` : Factory<EstateCityConfiguration> {

    override fun createInstance(scope: Scope): EstateCityConfiguration = getTargetScope(scope).run {
        EstateCityConfiguration(
            getInstance(CityInteractor::class.java),
            getInstance(EstateCityParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
