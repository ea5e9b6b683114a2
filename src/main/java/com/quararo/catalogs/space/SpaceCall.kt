package com.quararo.catalogs.space

import com.core.models.data.network.space.SpaceMethod
import com.core.models.data.network.space.SpaceRequest
import com.core.models.data.network.space.SpaceRequestBody
import com.core.models.data.network.space.SpaceRequestParams
import com.core.models.data.network.space.SpaceService
import com.core.models.data.network.space.empty.EmptyRequestBody
import com.core.models.data.network.space.empty.EmptyRequestParams
import io.reactivex.Single
import network.Http
import network.dsl.QueriesBuilders
import network.dsl.jsonBody

/**
 * One call of the internal business Space service: the "method" query and the body's method name
 * the same operation, as the district and company requests do.
 */
inline fun <reified T> Http.internalBusinessCall(
    method: SpaceMethod,
    body: SpaceRequestBody = EmptyRequestBody,
    params: SpaceRequestParams = EmptyRequestParams
): Single<T> =
    post<Single<T>> {
        QueriesBuilders(this).apply { "method" to method.operationId }
        jsonBody(SpaceRequest.create(SpaceService.MobileInternalBusiness, method, body, params))
    }
