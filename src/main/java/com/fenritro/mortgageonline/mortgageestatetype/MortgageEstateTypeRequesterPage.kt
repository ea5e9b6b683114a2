/*
 * Serves the mortgage purpose catalog to a selector as a single page. Page 1 holds the catalog
 * values of type MORTGAGE_PURPOSE filtered by the query, each turned into a SelectorItem of its id
 * and value.
 */
package com.fenritro.mortgageonline.mortgageestatetype

import com.core.models.data.mortgageonline.domain.fields.QuestionnaireFieldType
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import com.fenritro.base.RequesterPage
import com.fenritro.base.SelectorItem
import io.reactivex.Single

class MortgageEstateTypeRequesterPage(private val mortgageOnlineCatalogsInteractor: MortgageOnlineCatalogsInteractor) : RequesterPage {

    override val singlePage = true

    override fun requestPage(page: Int, pageSize: Long, query: String): Single<List<SelectorItem>> {
        return if (page == 1) {
            return Single.fromCallable { mortgageOnlineCatalogsInteractor.filterCatalogValuesByType(QuestionnaireFieldType.MORTGAGE_PURPOSE, query).map { SelectorItem(it.id, it.value) } }
        } else {
            // Any page number other than 1 yields an empty list, so nothing is fetched past the
            // first page.
            Single.just(emptyList())
        }
    }

}
