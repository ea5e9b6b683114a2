// Stand-in for Firebase Performance's OkHttp wrapper (the SDK is not served here): runs the call
// without recording any trace.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Response

object FirebasePerfOkHttpClient {
    @JvmStatic
    fun execute(call: Call): Response = call.execute()
}
