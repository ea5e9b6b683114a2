/*
 * Lists the offices that serve one interregional city as single-choice radio cells, and narrows
 * them locally by address. The whole office list for params.interregionalCityId is fetched on
 * every call and filtered by the query. Each remaining office keeps its id and shows its address.
 * A Toothpick factory resolves the interactor and params from the scope it is given.
 */
package com.fenritro.screens.address.office.interregional

import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.catalogs.office.OfficeInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Single choice of an office serving the interregional city in params.
 */
class OfficeInterregionalConfiguration(
    private val officeInteractor: OfficeInteractor,
    override val params: OfficeInterregionalParams
) : Configuration<OfficeInterregionalParams>() {

    override val mode = ChoiceMode.SINGLE_WITH_EXIT
    override val titleRes = R.string.shared_department
    override val hintRes: Int? = titleRes
    override val isSinglePage = true

    /**
     * An office with address "Mira 12" matches the queries "mira" and "12" but not "lenina".
     * Because the filter runs after loading, an empty query returns the full list. Page is
     * ignored, in line with isSinglePage.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        officeInteractor.getByInterregionalCityId(params.interregionalCityId)
            .map { list -> list.filter { it.address.orEmpty().contains(query, ignoreCase = true) } }
            .map<List<Any>> { list -> list.map { RadioCellElement(it.id, it.address.orEmpty()) } }
}

class `OfficeInterregionalConfiguration$$Factory` : Factory<OfficeInterregionalConfiguration> {

    /**
     * Resolves OfficeInteractor and OfficeInterregionalParams from the scope unchanged by
     * getTargetScope.
     */
    override fun createInstance(scope: Scope): OfficeInterregionalConfiguration = getTargetScope(scope).run {
        OfficeInterregionalConfiguration(
            getInstance(OfficeInteractor::class.java),
            getInstance(OfficeInterregionalParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
