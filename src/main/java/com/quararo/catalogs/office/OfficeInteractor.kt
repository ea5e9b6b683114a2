/*
 * Office operations offered to callers: a host lookup, network and cached office lists by city or
 * interregional city, a cache refresh, and a phone picked from cached offices.
 */
package com.quararo.catalogs.office

import com.core.models.data.office.Office
import com.core.models.data.office.OfficePhone
import io.reactivex.Completable
import io.reactivex.Single

interface OfficeInteractor {
    fun isHostsExists(host: String): Boolean

    fun getByCityId(cityId: Long): Single<List<Office>>
    fun getByInterregionalCityId(interregionalCityId: Long): Single<List<Office>>

    fun getByCityIdFromCache(cityId: Long): Single<List<Office>>

    /**
     * Completes without a value once the city's offices have been fetched again.
     */
    fun refreshByCityId(cityId: Long): Completable

    fun getOfficePhoneByCityId(cityId: Long): Single<OfficePhone>
}
