/*
 * Offers the company's positions as radio cells for a single choice, narrowed in memory by the
 * search text. Every request loads the whole catalog from positionInteractor, so the page number
 * is ignored. The factory builds the configuration from the interactor and the PositionParams
 * found in the scope it is given.
 */
package com.fenritro.screens.position

import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.catalogs.position.PositionInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Single choice of a position in the company.
 */
class PositionConfiguration(
    private val positionInteractor: PositionInteractor,
    override val params: PositionParams
) : Configuration<PositionParams>() {

    override val mode = ChoiceMode.SINGLE_WITH_EXIT
    override val titleRes = R.string.shared_position_in_company
    override val hintRes: Int? = titleRes
    override val isSinglePage = true

    /**
     * A null name becomes empty and survives only an empty query, because every string contains
     * "". For example, the query "man" keeps "Manager" because case is ignored. The explicit
     * List<Any> type widens the cell list to the return type of requestPage.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        positionInteractor.get()
            .map { list -> list.filter { it.name.orEmpty().contains(query, ignoreCase = true) } }
            .map<List<Any>> { list -> list.map { RadioCellElement(it.id, it.name.orEmpty()) } }
}

class `PositionConfiguration$$Factory` : Factory<PositionConfiguration> {

    override fun createInstance(scope: Scope): PositionConfiguration = getTargetScope(scope).run {
        PositionConfiguration(
            getInstance(PositionInteractor::class.java),
            getInstance(PositionParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
