package com.veltario.client.network

import com.core.models.data.global.GlobalAction
import com.core.models.data.global.GlobalActionInteractor
import okhttp3.Interceptor
import okhttp3.Response

/**
 * A 401 answer means the access token is no longer accepted: the global AccessTokenError action
 * is queued (once), whose executor signs the user out. The response itself passes on unchanged.
 */
class UnauthorizedInterceptor(private val globalActionInteractor: GlobalActionInteractor) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 401) globalActionInteractor.addUnique(GlobalAction.AccessTokenError)
        return response
    }
}
