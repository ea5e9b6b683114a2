/*
 * Pages through a city's tracts 50 at a time, filtered by a text query, and maps each tract to a
 * SelectorItem of its id and title; getByIds looks up specific ids without paging.
 */
package com.fenritro.address.tract

import com.core.stuffs.pagination.PaginationParams
import com.quararo.catalogs.tract.TractInteractor
import com.fenritro.base.RequesterPage
import com.fenritro.base.SelectorItem
import io.reactivex.Single

class TractsRequesterPage(
    private val tractInteractor: TractInteractor
) : RequesterPage {

    override val singlePage: Boolean = false

    override fun requestPage(
        page: Int,
        cityId: Long,
        query: String
    ): Single<List<SelectorItem>> =
        tractInteractor.getByCityId(cityId, PaginationParams(TRACTS_PAGE_SIZE, TRACTS_PAGE_SIZE * (page - 1), query))
            .map { tracts -> tracts.map { SelectorItem(it.id, it.title) } }

    override fun getByIds(ids: List<Long>): Single<List<SelectorItem>> =
        tractInteractor.getByIds(ids).map { tracts -> tracts.map { SelectorItem(it.id, it.title) } }

    companion object {
        private const val TRACTS_PAGE_SIZE = 50
    }
}
