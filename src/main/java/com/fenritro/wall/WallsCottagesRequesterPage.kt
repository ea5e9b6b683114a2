package com.fenritro.wall

import com.quararo.catalogs.wall.WallsInteractor
import com.fenritro.base.RequesterPage
import com.fenritro.base.SelectorItem
import io.reactivex.Single

/**
 * Wall material groups of cottages of the city (parentId), all on page 1, narrowed by the query.
 */
class WallsCottagesRequesterPage(
    private val wallsInteractor: WallsInteractor
) : RequesterPage {

    override val singlePage: Boolean = true

    override fun requestPage(page: Int, parentId: Long, query: String): Single<List<SelectorItem>> =
        Single.fromCallable {
            if (page != 1) emptyList()
            else wallsInteractor.getWallCottagesGroupsByCityId(parentId)
                .map { SelectorItem(it.id, it.name) }
                .filter { it.text.contains(query, ignoreCase = true) }
        }
}
