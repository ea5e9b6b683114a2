/*
 * Supplies the education selector with its entries. On page 1 it filters the education catalog by
 * the search query inside fromCallable, so the lookup runs only on subscription, and maps each
 * value to a selector item; any other page, say page 2, yields an empty list, so everything
 * arrives at once.
 */
package com.fenritro.mortgageonline.education

import com.core.models.data.mortgageonline.domain.fields.QuestionnaireFieldType
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import com.fenritro.base.RequesterPage
import com.fenritro.base.SelectorItem
import com.fenritro.base.toSelectorItem
import com.core.models.objectbox.mapList
import io.reactivex.Single
import javax.inject.Inject

internal class EducationRequesterPage @Inject constructor(
        private val mortgageOnlineCatalogsInteractor: MortgageOnlineCatalogsInteractor
) : RequesterPage {

    override val singlePage: Boolean = false

    override fun requestPage(page: Int, parentId: Long, query: String): Single<List<SelectorItem>> {
        return when {
            page == 1 -> Single.fromCallable {
                mortgageOnlineCatalogsInteractor.filterCatalogValuesByType(QuestionnaireFieldType.EDUCATION, query)
            }.mapList { it.toSelectorItem() }

            else -> Single.just(listOf())
        }
    }
}
