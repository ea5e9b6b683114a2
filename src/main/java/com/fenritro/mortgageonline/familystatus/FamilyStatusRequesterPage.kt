/*
 * Supplies the family-status selector with values from the FAMILY_STATUS_SPOUSE catalog, filtered
 * by the typed query and mapped to SelectorItem rows. The interactor call is wrapped in
 * Single.fromCallable, so it runs only when the returned Single is subscribed. parentId has no
 * effect on the result.
 */
package com.fenritro.mortgageonline.familystatus

import com.core.models.data.mortgageonline.domain.fields.QuestionnaireFieldType
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import com.fenritro.base.RequesterPage
import com.fenritro.base.SelectorItem
import com.fenritro.base.toSelectorItem

import io.reactivex.Single
import javax.inject.Inject

class FamilyStatusRequesterPage @Inject constructor(
    private val mortgageOnlineCatalogsInteractor: MortgageOnlineCatalogsInteractor
) : RequesterPage {

    /**
     * False, although every value arrives on page 1.
     */
    override val singlePage = false

    // Справочник загружается целиком на первой странице, остальные страницы пустые
    override fun requestPage(page: Int, parentId: Long, query: String): Single<List<SelectorItem>> =
        if (page == 1) {
            Single.fromCallable {
                mortgageOnlineCatalogsInteractor.filterCatalogValuesByType(
                    QuestionnaireFieldType.FAMILY_STATUS_SPOUSE,
                    query
                )
            }.map { values -> values.map { it.toSelectorItem() } }
        } else {
            // Any page other than 1, including 0 or a negative number, returns an empty list
            // without calling the interactor.
            Single.just(emptyList())
        }

}
