/*
 * DistrictsByStreetRequesterPage turns a page number into limit and offset for
 * DistrictInteractor.getByStreetId and maps each district to a SelectorItem. A reflection proxy
 * stands in for the interactor and records every call's arguments, so the test can check what the
 * page asked for.
 */
package com.veltario.client.features.evaluationapartment

import com.core.models.data.district.District
import com.core.stuffs.pagination.PaginationParams
import com.fenritro.base.SelectorItem
import com.quararo.catalogs.district.DistrictInteractor
import com.veltario.client.features.evaluationapartment.selectors.DistrictsByStreetRequesterPage
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

/** Picking the district of the flat to estimate: a street's districts come 50 a page, pages counted from 1. */
class DistrictsByStreetRequesterPageTest {
    @Test
    fun theThirdPageOfAStreetStartsAtItem100AndKeepsTheQuery() {
        val asked = mutableListOf<Any>()
        // check fails on any method other than getByStreetId. Each call records the street id,
        // limit, offset and query, then returns one district.
        val districts = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DistrictInteractor::class.java)) { _, m, args ->
            check(m.name == "getByStreetId") { m.name }
            val params = args[1] as PaginationParams
            asked.add(listOf(args[0], params.limit, params.offset, params.query))
            Single.just(listOf(District(12, "Центральный")))
        } as DistrictInteractor

        val page = DistrictsByStreetRequesterPage(districts).requestPage(3, 501, "цен").blockingGet()

        // Page 3 at 50 per page gives offset (3 − 1) × 50 = 100. The street id arrives as a Long,
        // the limit and offset as Ints.
        assertEquals(listOf(listOf(501L, 50, 100, "цен")), asked)
        assertEquals(listOf(SelectorItem(12, "Центральный")), page)
    }
}
