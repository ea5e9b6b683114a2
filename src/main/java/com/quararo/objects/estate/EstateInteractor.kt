/*
 * Declares the estate use cases, each returning an RxJava Single. They cover lookup by id, lookup
 * for a compilation, lookup by URL or by coordinates, a batch fetch of cottage villages by ids,
 * and analytics for one object.
 */
package com.quararo.objects.estate

import com.core.models.data.analytics.AnalyticsObject
import com.core.models.data.analytics.HomeSales
import com.core.models.data.estate.CottageVillage
import com.core.models.data.estate.Estate
import com.core.models.data.estate.House

import io.reactivex.Single

interface EstateInteractor {
    fun getById(id: Long): Single<Estate>
    fun getObjectForCompilation(id: Long): Single<Estate>
    fun getCottageVillagesByIds(ids: List<Long>): Single<List<CottageVillage>>
    fun getEstateByUrl(url: String): Single<EstateUrl>
    fun getAnalytics(id: Long): Single<AnalyticsObject>
    fun getAnalyticsHomeSales(id: Long): Single<List<HomeSales>>
    fun getByCoords(latitude: Double, longitude: Double): Single<House>
}
