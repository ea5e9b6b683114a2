/*
 * Office data source contract: a host check, server lists by city or interregional city, and the
 * stored list for a city.
 */
package com.quararo.catalogs.office

import com.core.models.data.office.Office
import io.reactivex.Single

interface OfficeRepository {
    fun isHostsExists(host: String): Boolean

    fun getByCityId(cityId: Long): Single<List<Office>>
    fun getByInterregionalCityId(interregionalCityId: Long): Single<List<Office>>

    fun getByCityIdFromCache(cityId: Long): Single<List<Office>>
}
