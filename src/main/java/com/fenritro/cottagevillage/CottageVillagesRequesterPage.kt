/*
 * Loads one page of cottage villages for a selector by filtering on the query and parent id,
 * requesting 50 records at that page's offset and turning each into a selector item.
 */
package com.fenritro.cottagevillage

import com.core.stuffs.network.FilterBuilder
import com.core.stuffs.pagination.PaginationParams
import com.quararo.objects.cottagevillage.CottageVillageRepository
import com.fenritro.base.RequesterPage
import com.fenritro.base.SelectorItem
import io.reactivex.Single

class CottageVillagesRequesterPage(
        private val cottageVillageRepository: CottageVillageRepository
) : RequesterPage {

    override val singlePage: Boolean
        get() = false

    override fun requestPage(page: Int, parentId: Long, query: String): Single<List<SelectorItem>> {

        val filter = FilterBuilder().apply {
            and(filterByQuery(query, parentId))
        }.build()
        // Pages count from 1 with a fixed size of 50, so page 3 asks for offset 100.
        return cottageVillageRepository.getList(PaginationParams(50, (page - 1) * 50), filter)
                .map { cottageVillages -> cottageVillages.map(::cottageVillageToItem) }
    }

}
