package com.quararo.objects.opa.viewscount

import com.core.models.data.common.FailFastHttp
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.classKey
import com.quararo.objects.opa.viewscount.data.ObjectViewsCount
import com.quararo.objects.opa.viewscount.data.ObjectViewsCountParams
import com.quararo.objects.opa.viewscount.data.ObjectViewsResponse
import com.quararo.objects.opa.viewscount.data.ViewsCountResponse
import com.quararo.objects.opa.viewscount.data.getClass
import com.quararo.objects.opa.viewscount.data.toListObjectIds
import com.quararo.objects.opa.viewscount.data.toObjectIds

import io.reactivex.Single

import network.Http
import network.dsl.QueriesBuilders
import network.types.TypeToken

/**
 * ObjectViewsCountRepository is responsible for handling the business logic
 * and transforming the data for [ObjectViewsCountInteractor].
 */
class ObjectViewsCountRepository(
    @FailFastHttp private val http: Http
) {
    /**
     * [getViewsCount] initiate the [Http] request to get [List] of [ObjectViewsCount]
     * and handle some cases with an empty [List] if any type of exception is thrown.
     */
    fun getViewsCount(params: List<ObjectViewsCountParams>): Single<List<ObjectViewsCount>> {
        val ids = params.toObjectIds()
        // Object ids are passed directly in the URL as repeated "oids[]" parameters
        val idsParams = ids.joinToString("&") { "oids[]=$it" }
        // Any request or mapping failure becomes an empty list, not an error.
        return http.get<Single<List<ObjectViewsResponse>>>(
            "",
            "$METRICS_BASE_URL?$idsParams",
            object :
                TypeToken<Single<List<ObjectViewsResponse>>>() {}.type
        ) {
            QueriesBuilders(this).apply {
                to(METHOD_KEY, METHOD_VALUE_MULTIPLE)
                // The class filter is sent only when params.getClass() yields one; otherwise the
                // query carries just the method and the ids.
                params.getClass()?.let { ec -> to(O_CLASS_KEY, ec.classKey()) }
            }
        }
            .map { response -> response.map(ObjectViewsResponse::toDomain) }
            .map { list: List<ObjectViewsCount> ->
                if (ids.size != list.size) {
                    // Only reached when sizes differ. Each requested id absent from the response
                    // gets an empty count, appended after the server's entries. For example, ids
                    // [1, 2, 3] with counts for 1 and 3 gives [1, 3, 2-empty].
                    val missingIds = ids.filterNot { id -> list.toListObjectIds().contains(id) }
                    list.plus(missingIds.map { id -> ObjectViewsCount.emptyViewsCount(id) })
                } else {
                    list
                }
            }
            .onErrorReturn { emptyList() }
    }

    /**
     * [getViewCount] initiate the [Http] request to get [ObjectViewsCount]
     * and handle some cases with empty object if any type of exception is thrown.
     */
    fun getViewCount(id: Long, estateClass: EstateClass?): Single<ObjectViewsCount> =
        http.get<Single<List<ViewsCountResponse>>>(
            "",
            METRICS_BASE_URL,
            object :
                TypeToken<Single<List<ViewsCountResponse>>>() {}.type
        ) {
            // A failed request, or an empty response list hitting the !! below, yields an empty
            // count for id.
            QueriesBuilders(this).apply {
                to(METHOD_KEY, METHOD_VALUE_SINGLE)
                to(OBJECT_ID_KEY, id)
                estateClass?.let { ec -> to(O_CLASS_KEY, ec.classKey()) }
            }
        }
            .map { response -> response.firstOrNull() }
            .map { response -> response!!.toDomain(id) }
            .onErrorReturn { ObjectViewsCount.emptyViewsCount(id) }

    private companion object {
        // Read on each request, as OpaRepository reads its URL.
        val METRICS_BASE_URL: String get() = System.getProperty("veltario.metrics.url", "https://metrics.example") + "/api"
        const val METHOD_KEY = "method"
        const val OBJECT_ID_KEY = "oid"
        const val O_CLASS_KEY = "oclass"
        /**
         * Single lookups send oid with viewtotal; batch lookups use viewtotal-multi with oids[] in
         * the URL.
         */
        const val METHOD_VALUE_SINGLE = "viewtotal"
        const val METHOD_VALUE_MULTIPLE = "viewtotal-multi"
    }
}
