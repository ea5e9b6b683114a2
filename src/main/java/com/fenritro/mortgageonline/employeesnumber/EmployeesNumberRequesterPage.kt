/*
 * Supplies the employees-number selector with its entries. On page 1 it filters that catalog by
 * the query inside fromCallable, so the lookup runs on subscription, and maps each value to a
 * selector item; any other page, such as page 2, yields an empty list, so the whole list comes on
 * the first page.
 */
package com.fenritro.mortgageonline.employeesnumber

import com.core.models.data.mortgageonline.domain.fields.QuestionnaireFieldType
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import com.fenritro.base.RequesterPage
import com.fenritro.base.SelectorItem
import com.fenritro.base.toSelectorItem
import com.core.models.objectbox.mapList
import io.reactivex.Single

internal class EmployeesNumberRequesterPage(
        private val mortgageOnlineCatalogsInteractor: MortgageOnlineCatalogsInteractor
) : RequesterPage {

    override val singlePage: Boolean = false

    override fun requestPage(page: Int, parentId: Long, query: String): Single<List<SelectorItem>> {
        return when {
            page == 1 -> Single.fromCallable {
                mortgageOnlineCatalogsInteractor.filterCatalogValuesByType(QuestionnaireFieldType.EMPLOYEES_NUMBER, query)
            }.mapList { it.toSelectorItem() }

            else -> Single.just(listOf())
        }
    }
}
