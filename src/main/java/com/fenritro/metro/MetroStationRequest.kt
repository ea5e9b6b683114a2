/*
 * Provides metro stations for a selector as a single page, looked up by parent id and query, then
 * mapped to selector items.
 */
package com.fenritro.metro

import com.quararo.catalogs.metro.MetroStationInteractor
import com.fenritro.base.RequesterPage
import com.fenritro.base.SelectorItem
import io.reactivex.Single

class MetroStationRequest(
        private val metroStationInteractor: MetroStationInteractor
) : RequesterPage {

    override val singlePage: Boolean
        get() = true

    //TODO: пагинация поиска?
    override fun requestPage(page: Int, parentId: Long, query: String): Single<List<SelectorItem>> = when (page) {
        // Only the first page performs the lookup. Every later page number returns an empty list
        // without calling the interactor.
        1 -> metroStationInteractor.findByParams(parentId, query)
                .map { items -> items.map(::metroStationToItem) }
        else -> Single.just(emptyList())
    }
}
