/*
 * Configures a multi-choice list of company positions that loads in one request. requestPage
 * ignores the page number, asks the catalog for positions that match the query, and maps each one
 * to a check cell keyed by the position id, so the selected ids are position ids.
 */
package com.fenritro.spacescreens.position

import com.veltario.coreandroid.recycler.screensconstructor.element.CheckCellElement
import com.quararo.catalogs.space.CatalogsInteractor
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration

import io.reactivex.Single

class PositionConfiguration(
    private val catalogsInteractor: CatalogsInteractor,
    override val params: PositionParams
) : Configuration<PositionParams>() {

    override val isSinglePage: Boolean = true

    override val mode: ChoiceMode = ChoiceMode.MULTI

    override val titleRes: Int = R.string.shared_position_in_company

    override val hintRes: Int? = R.string.shared_position_in_company

    override fun requestPage(page: Int, query: String): Single<List<Any>> {
        // Only the query changes the result, so every page request for the same query returns the
        // same list.
        return catalogsInteractor.getPosition(query).map { list ->
            list.map { position ->
                CheckCellElement(
                    firstText = position.name,
                    id = position.id
                )
            }
        }
    }
}
