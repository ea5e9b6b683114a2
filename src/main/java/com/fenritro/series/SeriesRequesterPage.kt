/*
 * Serves a city's house series as a single page. Page 1 loads the series for parentId and keeps
 * those whose name contains the query, ignoring case.
 */
package com.fenritro.series

import com.quararo.catalogs.series.SeriesInteractor
import com.fenritro.base.RequesterPage
import com.fenritro.base.SelectorItem
import io.reactivex.Single

/**
 * House series of the city (parentId), all on page 1, narrowed by the query.
 */
class SeriesRequesterPage(
    private val seriesInteractor: SeriesInteractor
) : RequesterPage {

    override val singlePage: Boolean = true

    override fun requestPage(page: Int, parentId: Long, query: String): Single<List<SelectorItem>> =
        if (page == 1) {
            seriesInteractor.getByCityId(parentId)
                .map { list ->
                    list.filter { it.name.orEmpty().contains(query, ignoreCase = true) }
                        .map { SelectorItem(it.id, it.name.orEmpty()) }
                }
        } else {
            // Any page other than 1 gives an empty list, in line with singlePage being true.
            Single.just(emptyList())
        }
}
