/*
 * Declares asynchronous lookups by object id for its analytics summary and its list of home sales.
 */
package com.quararo.objects.analytics

import com.core.models.data.analytics.AnalyticsObject
import com.core.models.data.analytics.HomeSales

import io.reactivex.Single

interface AnalyticsRepository {

    fun get(id: Long): Single<AnalyticsObject>
    fun getHomeSales(id: Long): Single<List<HomeSales>>

}
