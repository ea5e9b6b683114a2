/*
 * Answers city lookups for the paged selector by returning every city that matches the name query
 * in page 1 and an empty list for any other page.
 */
package com.fenritro.address.city

import com.quararo.catalogs.city.CityInteractor
import com.fenritro.base.RequesterPage
import com.fenritro.base.SelectorItem
import io.reactivex.Single

class CityRequesterPage(private val cityInteractor: CityInteractor) : RequesterPage {

    /**
     * True because one call to requestPage already returns every match.
     */
    override val singlePage: Boolean = true

    // All matching cities come in the first page; later pages are empty.
    override fun requestPage(
        page: Int,
        districtId: Long,
        query: String
    ): Single<List<SelectorItem>> =
        if (page == 1) {
            // districtId is not used here, so only the name query selects cities; each city
            // becomes a SelectorItem of its id and title.
            cityInteractor.findByName(query).map { cities -> cities.map { SelectorItem(it.id, it.title) } }
        } else {
            Single.just(emptyList())
        }

}
