/*
 * Serves the estate type catalog to a selector. Page 1 holds the catalog values of table subfield
 * type ESTATE_TYPE filtered by the query, each mapped to a SelectorItem of its id and value, and
 * every later page is empty.
 */
package com.fenritro.mortgageonline.propertyestatetype

import com.core.models.data.mortgageonline.domain.fields.table.subfield.QuestionnaireTableSubFieldType
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import com.fenritro.base.RequesterPage
import com.fenritro.base.SelectorItem
import io.reactivex.Single

class MortgagePropertyEstateTypeRequesterPage(private val mortgageOnlineCatalogsInteractor: MortgageOnlineCatalogsInteractor) : RequesterPage {

    override val singlePage = false

    override fun requestPage(page: Int, pageSize: Long, query: String): Single<List<SelectorItem>> {
        return if (page == 1) {
            // The catalog lookup runs only when the Single is subscribed to, and the result is
            // converted to selector items in a separate step after it.
            return Single.fromCallable { mortgageOnlineCatalogsInteractor.filterCatalogValuesByType(QuestionnaireTableSubFieldType.ESTATE_TYPE, query) }
                .map { list -> list.map { SelectorItem(it.id, it.value) } }
        } else {
            Single.just(emptyList())
        }
    }

}
