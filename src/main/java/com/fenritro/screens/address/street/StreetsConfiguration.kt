/*
 * Offers a multi-choice list of streets as check cells, drawn either from a whole city or from
 * chosen districts. The districts list in StreetsParams decides which StreetInteractor call serves
 * every page. A Toothpick factory builds the configuration from its scope.
 */
package com.fenritro.screens.address.street

import com.core.stuffs.pagination.PaginationParams
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.catalogs.street.StreetInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Several streets of the city in params, or of its chosen districts when there are any.
 */
class StreetsConfiguration(
    private val streetInteractor: StreetInteractor,
    override val params: StreetsParams
) : Configuration<StreetsParams>() {

    override val mode = ChoiceMode.MULTI
    override val titleRes = R.string.filter_by_streets
    override val hintRes: Int? = titleRes

    /**
     * An empty districts list selects getByCityId. Any other list goes to getByDistricts, and
     * cityId is then unused. For example, districts [3, 7] load only streets of districts 3 and 7.
     * Both branches pass identical PaginationParams built from page, 50 and query. A null street
     * name becomes an empty label.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        (if (params.districts.isEmpty()) streetInteractor.getByCityId(params.cityId, PaginationParams.create(page, 50, query))
         else streetInteractor.getByDistricts(params.districts, PaginationParams.create(page, 50, query)))
            .map<List<Any>> { list -> list.map { CheckCellElement(id = it.id, firstText = it.name.orEmpty()) } }
}

class `StreetsConfiguration$$Factory` : Factory<StreetsConfiguration> {

    /**
     * Takes the interactor and StreetsParams from the scope passed in, since getTargetScope
     * returns it unchanged.
     */
    override fun createInstance(scope: Scope): StreetsConfiguration = getTargetScope(scope).run {
        StreetsConfiguration(
            getInstance(StreetInteractor::class.java),
            getInstance(StreetsParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
