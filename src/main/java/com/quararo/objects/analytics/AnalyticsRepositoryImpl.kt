/*
 * Injectable form of BaseAnalyticsRepositoryImpl. Its @Inject constructor takes Http and passes it
 * to the base unchanged; the class adds no members of its own.
 */
package com.quararo.objects.analytics

import com.core.models.data.analytics.AnalyticsHomeSalesResponse
import com.core.models.data.analytics.AnalyticsObject
import com.core.models.data.analytics.AnalyticsObjectResponse
import com.core.models.data.analytics.HomeSales
import com.core.models.data.analytics.toDomain
import com.core.stuffs.network.OrderBuilder
import io.reactivex.Single
import javax.inject.Inject
import network.Http
import network.dsl.QueriesBuilders

class AnalyticsRepositoryImpl @Inject constructor(
  http: Http
) : BaseAnalyticsRepositoryImpl(http)
