package com.core.stuffs.network.exstensions

import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The builder is returned unchanged, so calls can stay chained.
 */
inline fun OkHttpClient.Builder.addNetworkInterceptorIfDebug(
    interceptor: Interceptor,
): OkHttpClient.Builder {
    // the interceptor is not added in this build
    return this
}
