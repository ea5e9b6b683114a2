/*
 * Pages through streets for the selector, asking for either a whole city or only the districts
 * already chosen in SelectorOptions, and maps each Street to a SelectorItem of its id and name.
 * Both branches get the same PaginationParams, so page size, offset and text filter act the same
 * either way; getByIds looks up stored ids without paging.
 */
package com.fenritro.address.street

import com.core.models.data.street.Street
import com.core.stuffs.pagination.PaginationParams
import com.quararo.catalogs.street.StreetInteractor
import com.fenritro.base.RequesterPage
import com.fenritro.base.SelectorItem
import com.fenritro.base.SelectorOptions
import io.reactivex.Single

class StreetsRequesterPage(
    private val streetInteractor: StreetInteractor,
    private val selectorOptions: SelectorOptions
) : RequesterPage {

    override val singlePage: Boolean = false

    override fun requestPage(
        page: Int,
        cityId: Long,
        query: String
    ): Single<List<SelectorItem>> {
        // Read on each call rather than stored, so every page request uses the district choice in
        // effect at that moment.
        val districts = selectorOptions.districts

        // Page 1 gives offset 0 and page 2 gives offset 50.
        val params = PaginationParams(STREETS_PAGE_SIZE, STREETS_PAGE_SIZE * (page - 1), query)

        // Without selected districts, streets of the whole city are requested.
        val streets = if (districts.isEmpty()) requestAll(cityId, params) else requestByDistricts(districts, params)
        return streets.map { list -> list.map { SelectorItem(it.id, it.name) } }
    }

    override fun getByIds(ids: List<Long>): Single<List<SelectorItem>> =
        streetInteractor.getByIds(ids).map { streets -> streets.map { SelectorItem(it.id, it.name) } }

    private fun requestAll(cityId: Long, params: PaginationParams): Single<List<Street>> =
        streetInteractor.getByCityId(cityId, params)

    private fun requestByDistricts(districts: List<Long>, params: PaginationParams): Single<List<Street>> =
        streetInteractor.getByDistricts(districts, params)

    companion object {
        private const val STREETS_PAGE_SIZE = 50
    }
}
