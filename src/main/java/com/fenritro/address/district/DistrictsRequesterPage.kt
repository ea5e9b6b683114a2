/*
 * Loads a city's districts in pages of 50, filtered by the tracts held in SelectorOptions and by a
 * text query, and maps each district to a SelectorItem of its id and title; getByIds maps known
 * ids the same way without paging.
 */
package com.fenritro.address.district

import com.core.stuffs.pagination.PaginationParams
import com.quararo.catalogs.district.DistrictInteractor
import com.fenritro.base.RequesterPage
import com.fenritro.base.SelectorItem
import com.fenritro.base.SelectorOptions
import io.reactivex.Single

private const val DISTRICTS_PAGE_SIZE = 50

class DistrictsRequesterPage(
    private val districtInteractor: DistrictInteractor,
    private val selectorOptions: SelectorOptions
) : RequesterPage {

    override val singlePage: Boolean = false

    override fun requestPage(
        page: Int,
        cityId: Long,
        query: String
    ): Single<List<SelectorItem>> =
        districtInteractor.getByCityId(
            cityId = cityId,
            tracts = selectorOptions.tracts,
            params = PaginationParams(DISTRICTS_PAGE_SIZE, DISTRICTS_PAGE_SIZE * (page - 1), query)
        ).map { districts -> districts.map { SelectorItem(it.id, it.title) } }

    override fun getByIds(ids: List<Long>): Single<List<SelectorItem>> =
        districtInteractor.getByIds(ids).map { districts -> districts.map { SelectorItem(it.id, it.title) } }
}
