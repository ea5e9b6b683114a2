/*
 * Loads one page of builders for a selector through the interactor's getAndPutToCache, passing the
 * id and search query, then turns each result into a SelectorItem.
 */
package com.fenritro.builder

import com.core.stuffs.pagination.PaginationParams
import com.quararo.catalogs.builder.BuilderInteractor
import com.fenritro.base.RequesterPage
import com.fenritro.base.SelectorItem

import io.reactivex.Single

class BuilderRequesterPage(private val buildersInteractor: BuilderInteractor) : RequesterPage {
    override val singlePage: Boolean = false

    override fun requestPage(page: Int, id: Long, query: String): Single<List<SelectorItem>> {
        // Pages count from 1 in windows of 50: page 1 gives offset 0 and page 3 gives offset 100.
        val offset = (page - 1) * 50
        val params = PaginationParams(
            limit = 50,
            offset = offset,
            query = query
        )
        return buildersInteractor.getAndPutToCache(id, params)
            .map { builders -> builders.map { builder -> builder.toSelectorItem() } }
    }
}
