package com.quararo.objects.analytics

import com.core.models.data.analytics.AnalyticsHomeSalesResponse
import com.core.models.data.analytics.AnalyticsObject
import com.core.models.data.analytics.AnalyticsObjectResponse
import com.core.models.data.analytics.HomeSales
import com.core.models.data.analytics.toDomain
import com.core.stuffs.network.OrderBuilder

import io.reactivex.Single

import network.Http
import network.dsl.QueriesBuilders

open class BaseAnalyticsRepositoryImpl
constructor(
        private val http: Http
) : AnalyticsRepository {

    /** Analytics **/

    override fun get(id: Long): Single<AnalyticsObject> {
        return http
                .get<Single<AnalyticsObjectResponse>>("v2/objects/$id/analytic")
                .map { response -> response.toDomain() }
    }

    override fun getHomeSales(id: Long): Single<List<HomeSales>> {
        return http
                .get<Single<List<AnalyticsHomeSalesResponse>>>("v2/objects/$id/sold-neighbors") {
                    // The order_by query asks the server for sold_date descending, so the most
                    // recent sales come first. The mapped list keeps that order, and an empty
                    // response gives an empty list.
                    QueriesBuilders(this).apply {
                        "order_by" to OrderBuilder().apply {
                            by("sold_date", OrderBuilder.Ordering.DESC)
                        }.build()
                    }
                }
                .map { response -> response.map { it.toDomain() } }
    }

}
