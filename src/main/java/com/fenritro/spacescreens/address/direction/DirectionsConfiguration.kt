/*
 * Sets up a multi-choice list of one city's directions, and the Toothpick factory that builds it.
 * requestPage first resolves the city from params.cityId, then asks for that city's directions
 * with the page number, 50 and the search text. It turns each result into a row with
 * DirectionsRequestPageMapper.
 */
package com.fenritro.spacescreens.address.direction

import com.core.stuffs.pagination.PaginationParams
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.catalogs.space.direction.DirectionInteractor
import com.quararo.parsecatalogs.relatedcities.RelatedCitiesInteractor
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Several directions (highways) out of the city in params.
 */
class DirectionsConfiguration(
    private val relatedCitiesInteractor: RelatedCitiesInteractor,
    private val directionInteractor: DirectionInteractor,
    override val params: DirectionsParams
) : Configuration<DirectionsParams>() {

    override val mode = ChoiceMode.MULTI
    override val titleRes = R.string.shared_direction
    override val hintRes: Int? = titleRes

    /**
     * The direction request uses the id of the city that comes back, not params.cityId itself; if
     * the city lookup fails, the Single fails and no direction request is sent.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        relatedCitiesInteractor.getById(params.cityId)
            .flatMap { city -> directionInteractor.getByCityId(city.id, PaginationParams.create(page, 50, query)) }
            .map<List<Any>> { it.map(DirectionsRequestPageMapper) }
}

/**
 * Takes the three constructor arguments from the scope it is handed; nothing is kept, so each call
 * makes a new configuration.
 */
class `DirectionsConfiguration$$Factory` : Factory<DirectionsConfiguration> {

    override fun createInstance(scope: Scope): DirectionsConfiguration = getTargetScope(scope).run {
        DirectionsConfiguration(
            getInstance(RelatedCitiesInteractor::class.java),
            getInstance(DirectionInteractor::class.java),
            getInstance(DirectionsParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
