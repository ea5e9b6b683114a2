/*
 * Offers a single-choice list of the streets of one city, loaded page by page through
 * StreetInteractor and shown as radio cells. No text filtering happens here. The query travels
 * with the page number inside PaginationParams to getByCityId. A Toothpick factory assembles the
 * configuration from its scope.
 */
package com.fenritro.screens.address.street

import com.core.stuffs.pagination.PaginationParams
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.catalogs.street.StreetInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Single choice of a street of the city in params.
 */
class StreetConfiguration(
    private val streetInteractor: StreetInteractor,
    override val params: StreetParams
) : Configuration<StreetParams>() {

    override val mode = ChoiceMode.SINGLE_WITH_EXIT
    override val titleRes = R.string.shared_street_simple
    override val hintRes: Int? = titleRes

    /**
     * The page, the constant 50 and the query are handed to PaginationParams.create. Any narrowing
     * by query is left to the interactor. Streets with a null name get an empty label but keep
     * their ids.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        streetInteractor.getByCityId(params.cityId, PaginationParams.create(page, 50, query))
            .map<List<Any>> { list -> list.map { RadioCellElement(it.id, it.name.orEmpty()) } }
}

class `StreetConfiguration$$Factory` : Factory<StreetConfiguration> {

    /**
     * StreetParams must be resolvable from the given scope, which is used as is.
     */
    override fun createInstance(scope: Scope): StreetConfiguration = getTargetScope(scope).run {
        StreetConfiguration(
            getInstance(StreetInteractor::class.java),
            getInstance(StreetParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
