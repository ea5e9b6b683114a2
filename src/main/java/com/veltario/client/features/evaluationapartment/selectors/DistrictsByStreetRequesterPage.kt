/*
 * Loads the districts of one street in pages for a selector list and turns each district into an
 * id-and-title item.
 */
package com.veltario.client.features.evaluationapartment.selectors

import com.core.stuffs.pagination.PaginationParams
import com.quararo.catalogs.district.DistrictInteractor
import com.fenritro.base.RequesterPage
import com.fenritro.base.SelectorItem
import javax.inject.Inject

/**
 * pageId is passed as the street id and query filters the results; for example, page 3 requests 50
 * items starting at offset (3 - 1) * 50 = 100.
 */
class DistrictsByStreetRequesterPage @Inject constructor(
        private val districtInteractor: DistrictInteractor

) : RequesterPage {
    /**
     * False tells the selector that more pages may follow, so it keeps requesting further indexes.
     */
    override val singlePage: Boolean = false

    // Page indexes start at 1, 50 items per page
    override fun requestPage(pageIndex: Int, pageId: Long, query: String) =
            districtInteractor.getByStreetId(
                    pageId,
                    PaginationParams(50, (pageIndex - 1) * 50, query)
            )
                    .map { it.map { SelectorItem(it.id, it.title) } }
}
