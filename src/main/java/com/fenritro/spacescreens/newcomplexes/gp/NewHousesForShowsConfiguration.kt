/*
 * Lists the houses of one new complex as radio cells for a single choice and filters them by the
 * query on the device. A Toothpick factory builds the configuration from the house interactor and
 * params in the given scope.
 */
package com.fenritro.spacescreens.newcomplexes.gp

import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.objects.newhouseinnewcomplex.NewHouseInNewComplexInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Single choice of a house of the new complex in params, for a show.
 */
class NewHousesForShowsConfiguration(
    private val newHouseInNewComplexInteractor: NewHouseInNewComplexInteractor,
    override val params: NewHousesForShowsParams
) : Configuration<NewHousesForShowsParams>() {

    override val mode = ChoiceMode.SINGLE_WITH_EXIT
    override val titleRes = R.string.shared_gp
    override val hintRes: Int? = titleRes
    override val isSinglePage = true

    /**
     * Fetches the houses of params.newComplexId and keeps those whose name contains the query,
     * ignoring case ("b2" keeps "Block B2"; an empty query keeps all). It then makes one radio
     * cell per house, and page is not used.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        newHouseInNewComplexInteractor.getFromNetwork(params.newComplexId, "")
            .map { list -> list.filter { it.name.orEmpty().contains(query, ignoreCase = true) } }
            .map<List<Any>> { list -> list.map { RadioCellElement(it.id, it.name.orEmpty()) } }
}

class `NewHousesForShowsConfiguration$$Factory` : Factory<NewHousesForShowsConfiguration> {

    override fun createInstance(scope: Scope): NewHousesForShowsConfiguration = getTargetScope(scope).run {
        NewHousesForShowsConfiguration(
            getInstance(NewHouseInNewComplexInteractor::class.java),
            getInstance(NewHousesForShowsParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * There is no singleton annotation, so nothing holds the instance.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
