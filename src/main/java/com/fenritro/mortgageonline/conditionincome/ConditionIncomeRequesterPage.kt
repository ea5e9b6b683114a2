/*
 * Supplies the items for choosing an income condition. Page 1 filters the CONDITION_INCOME catalog
 * values by the query and maps each one to a SelectorItem. Every other page returns an empty list,
 * so all matches arrive in one response.
 */
package com.fenritro.mortgageonline.conditionincome

import com.core.models.data.mortgageonline.domain.fields.QuestionnaireFieldType
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import com.fenritro.base.RequesterPage
import com.fenritro.base.SelectorItem
import com.fenritro.base.toSelectorItem
import io.reactivex.Single

/**
 * Класс постраничной загрузки
 */
internal class ConditionIncomeRequesterPage(
    private val mortgageOnlineCatalogsInteractor: MortgageOnlineCatalogsInteractor
) : RequesterPage {

    /**
     * The value stays false even though nothing but page 1 ever returns items.
     */
    override val singlePage: Boolean = false

    override fun requestPage(
        page: Int,
        size: Long,
        query: String
    ): Single<List<SelectorItem>> {
        // Весь справочник отдаётся на первой странице, остальные пусты
        return if (page == 1) {
            // The lookup runs only on subscription, and anything it throws surfaces as the error
            // of the Single.
            Single.fromCallable {
                mortgageOnlineCatalogsInteractor.filterCatalogValuesByType(QuestionnaireFieldType.CONDITION_INCOME, query)
            }.map { conditionIncomes ->
                conditionIncomes.map { it.toSelectorItem() }
            }
        } else {
            // The size argument is unused here, and page 0, negative pages and pages above 1 all
            // return nothing.
            Single.just(listOf())
        }
    }
}
