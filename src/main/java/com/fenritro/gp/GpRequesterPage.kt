/*
 * Fetches one page of definition objects under a parent id through the interactor, which also
 * caches them, and converts the results into selector items.
 */
package com.fenritro.gp

import com.core.stuffs.pagination.PaginationParams
import com.quararo.objects.create.definitionobject.DefinitionObjectInteractor
import com.fenritro.base.RequesterPage
import com.fenritro.base.SelectorItem
import io.reactivex.Single

class GpRequesterPage(
        private val definitionObjectInteractor: DefinitionObjectInteractor
) : RequesterPage {

    override val singlePage: Boolean
        get() = false

    override fun requestPage(page: Int, parentId: Long, query: String): Single<List<SelectorItem>> {
        // The page is 1-based with 50 items each, and the query is passed along with it.
        // mapNotNull drops any object for which gpToItem returns null.
        return definitionObjectInteractor
                .getAndPutToCache(parentId, PaginationParams(50,
                        (page - 1) * 50, query))
                .map { gpItems -> gpItems.mapNotNull(::gpToItem) }
    }

}
