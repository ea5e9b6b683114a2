/*
 * Lists where a client heard of the agency as a single-choice radio list, filtered on the device.
 * Each call loads the full source list through AdvancedSourcesInteractor.get, keeps the names that
 * contain the query, and maps them to cells keyed by id. A Toothpick factory supplies the
 * interactor and params.
 */
package com.fenritro.screens.advancedsources

import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.catalogs.advancedsources.AdvancedSourcesInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Single choice of where the client heard of the agency.
 */
class AdvancedSourcesConfiguration(
    private val advancedSourcesInteractor: AdvancedSourcesInteractor,
    override val params: AdvancedSourcesParams
) : Configuration<AdvancedSourcesParams>() {

    override val mode = ChoiceMode.SINGLE_WITH_EXIT
    override val titleRes = R.string.shared_how_did_you_know
    override val hintRes: Int? = titleRes
    /**
     * requestPage never reads page and always returns the whole filtered list.
     */
    override val isSinglePage = true

    /**
     * Filtering ignores case, so the query "inter" keeps "Internet". An empty query keeps all
     * sources. A null name is treated as "" both for matching and for the label.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        advancedSourcesInteractor.get()
            .map { list -> list.filter { it.name.orEmpty().contains(query, ignoreCase = true) } }
            .map<List<Any>> { list -> list.map { RadioCellElement(it.id, it.name.orEmpty()) } }
}

class `AdvancedSourcesConfiguration$$Factory` : Factory<AdvancedSourcesConfiguration> {

    override fun createInstance(scope: Scope): AdvancedSourcesConfiguration = getTargetScope(scope).run {
        AdvancedSourcesConfiguration(
            getInstance(AdvancedSourcesInteractor::class.java),
            getInstance(AdvancedSourcesParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
