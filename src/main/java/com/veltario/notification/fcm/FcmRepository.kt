/*
 * Persists a boolean flag under a fixed storage key, and posts token registration requests as a
 * JSON body to the relative path v1/fcm/save through the unqualified Http client, returning the
 * response as a Single.
 */
package com.veltario.notification.fcm

import com.veltario.notification.data.network.fcm.UpdateRegisterTokenRequest
import com.veltario.notification.di.EChatHttp
import com.dratatix.KeyValueStorage
import io.reactivex.Single
import network.Http
import network.dsl.jsonBody

class FcmRepository(
    @EChatHttp private val eHttp: Http,
    private val http: Http,
    private val keyValueStorage: KeyValueStorage
) {

    companion object {
        const val UPDATE_FCM_TOKEN_STORAGE_KEY = "NEED_UPDATE_FCM_TOKEN"
    }

    fun saveNeedUpdateToken(needRefresh: Boolean) {
        // Each call overwrites the value stored by the previous call.
        keyValueStorage.putBoolean(UPDATE_FCM_TOKEN_STORAGE_KEY, needRefresh)
    }

    fun registerTokenInDevelopers(request: UpdateRegisterTokenRequest): Single<Any> {
        return http.post("v1/fcm/save") {
            jsonBody(request)
        }
    }
}
