/*
 * Sets up a single-choice city picker. Its factory pulls a CityInteractor and CityParams from the
 * asking scope, and requestPage turns each city found for the query into a radio cell.
 */
package com.fenritro.screens.address.city

import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.catalogs.city.CityInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Single choice of a city found by its name; the whole match comes in one page.
 */
class CityConfiguration(
    private val cityInteractor: CityInteractor,
    override val params: CityParams
) : Configuration<CityParams>() {

    override val mode = ChoiceMode.SINGLE_WITH_EXIT
    override val titleRes = R.string.shared_city_simple
    override val hintRes: Int? = titleRes
    override val isSinglePage = true

    /**
     * page is ignored. Each call passes only the query to findByName, and each city becomes a
     * RadioCellElement keyed by its id and showing its title.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        cityInteractor.findByName(query)
            .map<List<Any>> { list -> list.map { RadioCellElement(it.id, it.title) } }
}

/**
 * Builds a new configuration per call from the given scope. The false flags mean no scope
 * annotation or singleton binding applies.
 */
class `CityConfiguration$$Factory` : Factory<CityConfiguration> {

    override fun createInstance(scope: Scope): CityConfiguration = getTargetScope(scope).run {
        CityConfiguration(
            getInstance(CityInteractor::class.java),
            getInstance(CityParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
