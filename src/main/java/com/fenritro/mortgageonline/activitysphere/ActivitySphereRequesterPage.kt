/*
 * Supplies activity-sphere selector items by filtering the mortgage catalog values of the
 * activity-sphere field type by the query. Only page 1 returns data, and later pages come back
 * empty.
 */
package com.fenritro.mortgageonline.activitysphere

import com.core.models.data.mortgageonline.domain.fields.QuestionnaireFieldType
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import com.fenritro.base.RequesterPage
import com.fenritro.base.SelectorItem
import io.reactivex.Single

class ActivitySphereRequesterPage(
    private val mortgageOnlineCatalogsInteractor: MortgageOnlineCatalogsInteractor
) : RequesterPage {

    override fun requestPage(page: Int, parentId: Long, query: String): Single<List<SelectorItem>> {
        return when (page) {
            // fromCallable runs the filtering only when the Single is subscribed, and any
            // exception it throws is delivered as an error of the Single.
            1 -> Single.fromCallable {
                mortgageOnlineCatalogsInteractor.filterCatalogValuesByType(
                    QuestionnaireFieldType.ACTIVITY_SPHERE,
                    query
                )
            }.map { activitySpheres -> activitySpheres.map(::activitySphereToItem) }
            else -> Single.just(emptyList())
        }
    }

    override val singlePage: Boolean
        get() = false
}
