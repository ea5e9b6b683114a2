/*
 * Serves document types from TypeDocumentsHolder as selector items, filtered by the search query
 * and returned all in one page.
 */
package com.veltario.client.features.mortgageticket.documentstypeselector

import com.core.stuffs.string.lowCase
import com.veltario.client.buisness.tickets.TypeDocumentsHolder
import com.fenritro.base.RequesterPage
import com.fenritro.base.SelectorItem

import io.reactivex.Single

class DocumentsTypesRequesterPage constructor(
    private val documentsHolder: TypeDocumentsHolder
) : RequesterPage {

    override val singlePage: Boolean = true

    override fun requestPage(
        pageIndex: Int,
        pagesSize: Long,
        query: String
    ): Single<List<SelectorItem>> {
        return Single.just(
            when (pageIndex) {
                // Only page 1 returns data. The match is a lower-cased substring test, so an empty
                // query keeps every type. Any other page index yields an empty list.
                1 -> {
                    documentsHolder.listTypes
                        .filter { it.name.lowCase().contains(query.lowCase()) }
                        .map { SelectorItem(it.id, it.name) }
                }
                else -> emptyList()
            }
        )
    }
}
