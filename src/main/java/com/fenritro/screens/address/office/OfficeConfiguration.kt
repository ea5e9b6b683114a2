/*
 * Lists the offices of one city as radio cells labelled by address, and narrows them by the typed
 * text on the device. Each call asks OfficeInteractor.getByCityId for every office of
 * params.cityId, then matches the addresses against the query. A Toothpick factory builds the
 * configuration from its scope.
 */
package com.fenritro.screens.address.office

import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.catalogs.office.OfficeInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Single choice of an office of the city in params, found by its address.
 */
class OfficeConfiguration(
    private val officeInteractor: OfficeInteractor,
    override val params: OfficeParams
) : Configuration<OfficeParams>() {

    override val mode = ChoiceMode.SINGLE_WITH_EXIT
    override val titleRes = R.string.shared_department
    override val hintRes: Int? = titleRes
    override val isSinglePage = true

    /**
     * Matching is a case-insensitive substring test, so the query "len" keeps "Lenina 5". An empty
     * query keeps every office. A null address becomes "" and survives only an empty query. The
     * page number is not used.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        officeInteractor.getByCityId(params.cityId)
            .map { list -> list.filter { it.address.orEmpty().contains(query, ignoreCase = true) } }
            .map<List<Any>> { list -> list.map { RadioCellElement(it.id, it.address.orEmpty()) } }
}

class `OfficeConfiguration$$Factory` : Factory<OfficeConfiguration> {

    /**
     * The interactor and OfficeParams are both taken from the given scope, so the params must be
     * bound there first.
     */
    override fun createInstance(scope: Scope): OfficeConfiguration = getTargetScope(scope).run {
        OfficeConfiguration(
            getInstance(OfficeInteractor::class.java),
            getInstance(OfficeParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
