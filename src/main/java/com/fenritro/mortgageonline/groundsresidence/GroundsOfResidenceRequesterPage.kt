/*
 * Supplies the grounds-of-residence selector with values from the REGISTRATION_REASON catalog,
 * filtered by the query and mapped to SelectorItem rows. The interactor lookup sits inside
 * Single.fromCallable, so it runs only on subscription. parentId is ignored.
 */
package com.fenritro.mortgageonline.groundsresidence

import com.core.models.data.mortgageonline.domain.fields.QuestionnaireFieldType
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import com.fenritro.base.RequesterPage
import com.fenritro.base.SelectorItem
import com.fenritro.base.toSelectorItem

import io.reactivex.Single
import javax.inject.Inject

class GroundsOfResidenceRequesterPage @Inject constructor(
    private val mortgageOnlineCatalogsInteractor: MortgageOnlineCatalogsInteractor
) : RequesterPage {

    /**
     * Stays false even though page 1 already carries the whole list.
     */
    override val singlePage = false

    // Справочник загружается целиком на первой странице, остальные страницы пустые
    override fun requestPage(page: Int, parentId: Long, query: String): Single<List<SelectorItem>> =
        if (page == 1) {
            Single
                .fromCallable {
                    mortgageOnlineCatalogsInteractor.filterCatalogValuesByType(
                        QuestionnaireFieldType.REGISTRATION_REASON,
                        query
                    )
                }
                .map { values -> values.map { it.toSelectorItem() } }
        } else {
            // Page 0, a negative page, or any page above 1 yields an empty list and never calls
            // the interactor.
            Single.just(emptyList())
        }

}
