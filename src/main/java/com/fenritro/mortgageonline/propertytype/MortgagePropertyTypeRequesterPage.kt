/*
 * Supplies property-type catalog values as selector items. For page 1 it filters the catalog
 * entries of type ESTATE_PROPERTY_TYPE by the query and converts each with toSelectorItem. Every
 * other page number gives an empty list, so all results come from page 1.
 */
package com.fenritro.mortgageonline.propertytype

import com.core.models.data.mortgageonline.domain.fields.table.subfield.QuestionnaireTableSubFieldType
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import com.fenritro.base.RequesterPage
import com.fenritro.base.SelectorItem
import com.fenritro.base.toSelectorItem
import io.reactivex.Single

class MortgagePropertyTypeRequesterPage(
    private val mortgageOnlineCatalogsInteractor: MortgageOnlineCatalogsInteractor
) : RequesterPage {

    override fun requestPage(
        page: Int,
        selectorId: Long,
        query: String
    ): Single<List<SelectorItem>> {
        return when (page) {
            // The lookup runs only when the Single is subscribed, and any exception it throws
            // reaches the subscriber as an error.
            1 -> Single.fromCallable {
                mortgageOnlineCatalogsInteractor.filterCatalogValuesByType(
                    QuestionnaireTableSubFieldType.ESTATE_PROPERTY_TYPE,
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
