/*
 * Extends OkHttpClient.Builder with a chainable call that hands back the same builder instance.
 */
package com.core.stuffs.network.exstensions

import okhttp3.Interceptor
import okhttp3.OkHttpClient

fun OkHttpClient.Builder.addNetworkInterceptorIfDebug(
    interceptor: Interceptor
): OkHttpClient.Builder {
    return this
}
