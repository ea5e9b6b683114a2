/*
 * Describes one call by service key, operation id, params, body and timeout. The constructor is
 * private, so create is the only way to build one. create turns params and body into JSON strings,
 * so the outer JSON carries them as string values, not as nested objects.
 */
package com.core.models.data.network.space

import com.core.models.data.network.space.empty.EmptyRequestBody
import com.core.models.data.network.space.empty.EmptyRequestParams
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class SpaceRequest private constructor(
    @SerializedName("service")
    private val service: String,
    @SerializedName("method")
    private val method: String,
    @SerializedName("params")
    private val params: String,
    @SerializedName("body")
    private val body: String,
    @SerializedName("timeout")
    private val timeout: Int
) {
    companion object {
        /**
         * By default, params and body are empty and the timeout is 30000; each of the two calls
         * gets a new Gson.
         */
        fun create(
            service: SpaceService,
            method: SpaceMethod,
            body: SpaceRequestBody = EmptyRequestBody,
            params: SpaceRequestParams = EmptyRequestParams,
            timeout: Int = 30000
        ) = SpaceRequest(
            service = service.key,
            method = method.operationId,
            params = params.toJsonString(Gson()),
            body = body.toJsonString(Gson()),
            timeout = timeout
        )
    }
}
