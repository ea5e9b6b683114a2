/*
 * Offers single choice of a builder in the city given by params, loaded page by page as radio
 * cells. Requests go through BuilderInteractor.getAndPutToCache with the city id and
 * PaginationParams carrying the query. A Toothpick factory assembles the configuration.
 */
package com.fenritro.screens.builder

import com.core.stuffs.pagination.PaginationParams
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.catalogs.builder.BuilderInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Single choice of a builder of the city in params.
 */
class BuilderConfiguration(
    private val builderInteractor: BuilderInteractor,
    override val params: BuilderParams
) : Configuration<BuilderParams>() {

    override val mode = ChoiceMode.SINGLE_WITH_EXIT
    override val titleRes = R.string.builders_heading
    override val hintRes: Int? = titleRes

    /**
     * The page, the constant 50 and the query go to PaginationParams.create, and nothing is
     * filtered locally. Builders with a null name show an empty label but keep their ids.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        builderInteractor.getAndPutToCache(params.cityId, PaginationParams.create(page, 50, query))
            .map<List<Any>> { list -> list.map { RadioCellElement(it.id, it.name.orEmpty()) } }
}

class `BuilderConfiguration$$Factory` : Factory<BuilderConfiguration> {

    /**
     * BuilderInteractor and BuilderParams must both be resolvable from the scope passed in.
     */
    override fun createInstance(scope: Scope): BuilderConfiguration = getTargetScope(scope).run {
        BuilderConfiguration(
            getInstance(BuilderInteractor::class.java),
            getInstance(BuilderParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
