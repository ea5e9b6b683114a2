/*
 * Sends page-view and event hits to a metrics endpoint with GET requests, tagging each hit with a
 * UUID kept in key-value storage. viewOpa and eventOpa read the stored UUID. If there is one, they
 * send it in the x-em-uuid header. If there is none, they send emuuid=true, parse the OpaResponse
 * and store its emuuid, so later hits take the header path. The only state shared between calls is
 * that single storage entry under KEY_UUID.
 */
package com.veltario.client.data.repositories.opa

import android.os.Build
import com.core.models.data.opa.EventOpaParams
import com.core.models.data.opa.ViewOpaParams
import com.veltario.client.data.network.opa.OpaResponse
import com.google.gson.Gson
import com.dratatix.KeyValueStorage
import io.reactivex.Completable
import io.reactivex.Single
import network.Converter
import network.Http
import network.extensions.GsonConverterFactory
import okhttp3.ResponseBody

class OpaRepository constructor(
    private val keyValueStorage: KeyValueStorage,
    private val http: Http,
    private val gson: Gson
) {
    /**
     * Built once from the injected Gson for OpaResponse and cast so the same instance can be
     * passed to smartGet whether the call is typed as Single<OpaResponse> or Completable; the
     * unchecked cast is why the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    private val responseConverter = GsonConverterFactory.create(gson)
        .createResponseBodyConverter(OpaResponse::class.java) as Converter<ResponseBody, Any>


    /**
     * The UUID is read when this method is called, not when the returned Completable is
     * subscribed, so two calls made before the first request finishes both take the no-UUID path
     * and each stores whatever UUID the server returns.
     */
    fun viewOpa(params: ViewOpaParams): Completable =
        getUUID()
            ?.let {
                viewOpaWithUUID(params, it)
            }
            ?: viewFirstOpa(params)

    fun eventOpa(params: EventOpaParams): Completable =
        getUUID()
            ?.let {
                eventOpaWithUUID(params, it)
            }
            ?: eventFirstOpa(params)

    /**
     * A null result is what routes viewOpa and eventOpa to their first-request variants.
     */
    fun getUUID(): String? = keyValueStorage.getString(KEY_UUID)

    // Without a stored UUID the server is asked for one, which is then saved
    private fun viewFirstOpa(params: ViewOpaParams): Completable =
        http.smartGet<Single<OpaResponse>>(
            apiUrl = EMPTY_API_URL,
            methodUrl = OPA_URL,
            responseConverter = responseConverter
        ) {
            headers {
                "Origin" to "example-mobile-app"
                "Accept" to "application/json"
            }
            // The query set matches viewOpaWithUUID except for emuuid=true, which is only sent
            // when no UUID is stored yet.
            queries {
                "url" to params.objectUrl
                "oid" to params.objectId
                "ocl" to params.objectClass
                "lk_uid" to params.lkId
                "app_build" to 50606671L
                "app_version" to "2.56.5.20240213"
                "app_platform" to "Android"
                "app_device_id" to Build.BOARD
                "app_unique_id" to params.uniqueUuid
                "ent" to "view"
                "emuuid" to true
                "render_side" to "c"
            }
        }.flatMapCompletable { saveUuid(it.emuuid) }

    private fun viewOpaWithUUID(params: ViewOpaParams, uuid: String): Completable =
        http.smartGet<Completable>(
            apiUrl = EMPTY_API_URL,
            methodUrl = OPA_URL,
            responseConverter = responseConverter
        ) {
            headers {
                "Origin" to "example-mobile-app"
                "Accept" to "application/json"
                "x-em-uuid" to uuid
            }
            // The query set has no emuuid flag, since the UUID already travels in the x-em-uuid
            // header.
            queries {
                "url" to params.objectUrl
                "oid" to params.objectId
                "ocl" to params.objectClass
                "lk_uid" to params.lkId
                "app_build" to 50606671L
                "app_version" to "2.56.5.20240213"
                "app_platform" to "Android"
                "app_device_id" to Build.BOARD
                "app_unique_id" to params.uniqueUuid
                "ent" to "view"
                "render_side" to "c"
            }
        }

    // Without a stored UUID the server is asked for one, which is then saved
    private fun eventFirstOpa(params: EventOpaParams): Completable =
        http.smartGet<Single<OpaResponse>>(
            apiUrl = EMPTY_API_URL,
            methodUrl = OPA_URL,
            responseConverter = responseConverter
        ) {
            headers {
                "Origin" to "example-mobile-app"
                "Accept" to "application/json"
            }
            // Event hits use the fixed values ent=hit and url=mobile-app, and take only the object
            // id, object class and vrs from params, unlike view hits.
            queries {
                "ent" to "hit"
                "url" to "mobile-app"
                "emuuid" to true
                "oid" to params.objectId
                "ocl" to params.objectClass
                "vrs" to params.getVrs()
            }
        }.flatMapCompletable { saveUuid(it.emuuid) }

    private fun eventOpaWithUUID(params: EventOpaParams, uuid: String): Completable =
        http.smartGet<Completable>(
            apiUrl = EMPTY_API_URL,
            methodUrl = OPA_URL,
            responseConverter = responseConverter
        ) {
            headers {
                "Origin" to "example-mobile-app"
                "Accept" to "application/json"
                "x-em-uuid" to uuid
            }
            queries {
                "ent" to "hit"
                "url" to "mobile-app"
                "oid" to params.objectId
                "ocl" to params.objectClass
                "vrs" to params.getVrs()
            }
        }

    /**
     * fromAction defers the write until subscription, so the UUID is stored only once the
     * Completable returned by a first-request method runs, and an exception from putString
     * surfaces as onError.
     */
    private fun saveUuid(uuid: String): Completable = Completable.fromAction {
        keyValueStorage.putString(KEY_UUID, uuid)
    }

    companion object {
        /**
         * The same key is used for reading in getUUID and writing in saveUuid; renaming it makes
         * previously stored UUIDs invisible and forces a new first request.
         */
        private const val KEY_UUID = "UUID"

        private const val EMPTY_API_URL = ""
        // Read on each request, so a changed setting takes effect without a new process.
        private val OPA_URL: String get() = System.getProperty("veltario.metrics.url", "https://metrics.example") + "/countme"
    }
}
