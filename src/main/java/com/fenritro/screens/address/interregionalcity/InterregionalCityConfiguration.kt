/*
 * Builds a single-choice list of interregional cities that is searched by name, and provides a
 * Toothpick factory that assembles it. The typed query goes straight to
 * InterregionalCityInteractor.findByName. Each returned city becomes a radio cell keyed by its own
 * id and labelled by its name.
 */
package com.fenritro.screens.address.interregionalcity

import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.catalogs.interregionalcity.InterregionalCityInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Single choice of a city served by another region's office.
 */
class InterregionalCityConfiguration(
    private val interregionalCityInteractor: InterregionalCityInteractor,
    override val params: InterregionalCityParams
) : Configuration<InterregionalCityParams>() {

    override val mode = ChoiceMode.SINGLE_WITH_EXIT
    override val titleRes = R.string.shared_city_simple
    override val hintRes: Int? = titleRes
    override val isSinglePage = true

    /**
     * The page argument is never read, so every call for the same query makes the same lookup. A
     * city with a null name is shown with an empty label.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        interregionalCityInteractor.findByName(query)
            .map<List<Any>> { list -> list.map { RadioCellElement(it.id, it.name.orEmpty()) } }
}

class `InterregionalCityConfiguration$$Factory` : Factory<InterregionalCityConfiguration> {

    /**
     * Both constructor arguments come from the scope passed in, because getTargetScope returns it
     * unchanged. InterregionalCityParams must be resolvable there before this runs.
     */
    override fun createInstance(scope: Scope): InterregionalCityConfiguration = getTargetScope(scope).run {
        InterregionalCityConfiguration(
            getInstance(InterregionalCityInteractor::class.java),
            getInstance(InterregionalCityParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * With both flags false, Toothpick treats the class as unscoped and keeps no singleton of it.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
