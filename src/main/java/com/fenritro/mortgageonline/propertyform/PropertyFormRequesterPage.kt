/*
 * Serves the property form catalog to a selector. Page 1 holds the catalog values of type
 * PROPERTY_FORM filtered by the query, each mapped to a SelectorItem of its id and value.
 */
package com.fenritro.mortgageonline.propertyform

import com.core.models.data.mortgageonline.domain.fields.QuestionnaireFieldType
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import com.fenritro.base.RequesterPage
import com.fenritro.base.SelectorItem
import io.reactivex.Single

class PropertyFormRequesterPage(private val mortgageOnlineCatalogsInteractor: MortgageOnlineCatalogsInteractor) : RequesterPage {

    override val singlePage = false

    override fun requestPage(page: Int, pageSize: Long, query: String): Single<List<SelectorItem>> {
        return if (page == 1) {
            return Single.fromCallable { mortgageOnlineCatalogsInteractor.filterCatalogValuesByType(QuestionnaireFieldType.PROPERTY_FORM, query) }
                .map { list -> list.map { SelectorItem(it.id, it.value) } }
        } else {
            // Pages after the first are always empty, so paging stops after one request.
            Single.just(emptyList())
        }
    }

}
