/*
 * Supplies the items for choosing a basis of ownership. Page 1 filters the
 * ESTATE_BASIS_OF_OWNERSHIP catalog values by the typed query and turns each one into a
 * SelectorItem. Every other page number returns an empty list, so the whole matching catalog comes
 * back in a single response.
 */
package com.fenritro.mortgageonline.basisownership

import com.core.models.data.mortgageonline.domain.fields.table.subfield.QuestionnaireTableSubFieldType
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import com.fenritro.base.RequesterPage
import com.fenritro.base.SelectorItem
import com.fenritro.base.toSelectorItem
import io.reactivex.Single

/**
 * Класс постраничной загрузки
 */
internal class BasisOfOwnershipRequesterPage(
    private val mortgageOnlineCatalogsInteractor: MortgageOnlineCatalogsInteractor
) : RequesterPage {

    /**
     * The value stays false, yet only page 1 ever carries data, because later pages come back
     * empty.
     */
    override val singlePage: Boolean = false

    override fun requestPage(
        page: Int,
        size: Long,
        query: String
    ): Single<List<SelectorItem>> {
        // Весь справочник отдаётся на первой странице, остальные пусты
        return if (page == 1) {
            // fromCallable waits until subscription to run the catalog lookup, and any exception
            // thrown there becomes an error of the Single.
            Single.fromCallable {
                mortgageOnlineCatalogsInteractor.filterCatalogValuesByType(QuestionnaireTableSubFieldType.ESTATE_BASIS_OF_OWNERSHIP, query)
            }.map { bases ->
                bases.map { it.toSelectorItem() }
            }
        } else {
            // The size argument is never used, and any page other than 1, including 0 or a
            // negative value, lands here.
            Single.just(listOf())
        }
    }
}
