/*
 * Offers a paged, multi-select list of the builders of one city, each shown as a check cell keyed
 * by the builder's id. The screen calls requestPage with a page number and the typed query. The
 * interactor fetches that page for params.cityId and stores it in its cache, and the result is
 * mapped to cells. The factory below resolves the interactor and the params from the scope it is
 * handed.
 */
package com.fenritro.screens.builder

import com.core.stuffs.pagination.PaginationParams
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.catalogs.builder.BuilderInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Several builders of the city in params.
 */
class BuildersConfiguration(
    private val builderInteractor: BuilderInteractor,
    override val params: BuildersParams
) : Configuration<BuildersParams>() {

    override val mode = ChoiceMode.MULTI
    override val titleRes = R.string.builders_heading
    override val hintRes: Int? = titleRes

    /**
     * Each page holds 50 items, and page and query go unchanged into PaginationParams, so the
     * interactor does the filtering. A builder with a null name still gets a cell, with empty
     * text.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        builderInteractor.getAndPutToCache(params.cityId, PaginationParams.create(page, 50, query))
            .map<List<Any>> { list -> list.map { CheckCellElement(id = it.id, firstText = it.name.orEmpty()) } }
}

class `BuildersConfiguration$$Factory` : Factory<BuildersConfiguration> {

    /**
     * Both constructor arguments come from the given scope, and each call builds a new
     * configuration.
     */
    override fun createInstance(scope: Scope): BuildersConfiguration = getTargetScope(scope).run {
        BuildersConfiguration(
            getInstance(BuilderInteractor::class.java),
            getInstance(BuildersParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
