/*
 * Feeds the social status list to a paged selector: page 1 filters the catalog's social status
 * values by the query into SelectorItems of id and value, and every later page is empty, so one
 * request returns everything.
 */
package com.fenritro.mortgageonline.socialstatus

import com.core.models.data.mortgageonline.domain.fields.QuestionnaireFieldType
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import com.fenritro.base.RequesterPage
import com.fenritro.base.SelectorItem
import io.reactivex.Single

class SocialStatusRequesterPage(
    private val mortgageOnlineCatalogsInteractor: MortgageOnlineCatalogsInteractor
) : RequesterPage {
    override val singlePage: Boolean = false

    override fun requestPage(page: Int, cityId: Long, query: String): Single<List<SelectorItem>> {
        return if (page == 1) {
            // fromCallable runs the filter only on subscription and turns a thrown exception into
            // an error of the Single.
            Single.fromCallable {
                mortgageOnlineCatalogsInteractor.filterCatalogValuesByType(
                    QuestionnaireFieldType.SOCIAL_STATUS,
                    query
                )
            }.map { items ->
                items.map { item -> SelectorItem(item.id, item.value) }
            }
        } else {
            Single.just(emptyList())
        }
    }
}
