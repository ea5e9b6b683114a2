/*
 * Supplies transport-type catalog values as selector items. Page 1 filters the catalog entries of
 * type TRANSPORT_TYPE by the query text and maps each one with toSelectorItem. Any other page
 * yields an empty list, so every match arrives on page 1.
 */
package com.fenritro.mortgageonline.propertytransporttype

import com.core.models.data.mortgageonline.domain.fields.table.subfield.QuestionnaireTableSubFieldType
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import com.fenritro.base.RequesterPage
import com.fenritro.base.SelectorItem
import com.fenritro.base.toSelectorItem
import io.reactivex.Single

class MortgagePropertyTransportTypeRequesterPage(
    private val mortgageOnlineCatalogsInteractor: MortgageOnlineCatalogsInteractor
) : RequesterPage {

    override fun requestPage(
        page: Int,
        selectorId: Long,
        query: String
    ): Single<List<SelectorItem>> {
        return when (page) {
            // fromCallable defers the catalog lookup until subscription and turns a thrown
            // exception into an error signal instead of throwing at call time.
            1 -> Single.fromCallable {
                mortgageOnlineCatalogsInteractor.filterCatalogValuesByType(
                    QuestionnaireTableSubFieldType.TRANSPORT_TYPE,
                    query
                )
            }
                .map { values -> values.map { it.toSelectorItem() } }

            else -> Single.just(emptyList())
        }
    }

    override val singlePage: Boolean
        get() = false
}
