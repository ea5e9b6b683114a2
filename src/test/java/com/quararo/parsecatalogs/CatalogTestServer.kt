package com.quararo.parsecatalogs

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * One local server for the REST catalogs and the Parse SDK, which keeps its server address for the
 * life of the JVM: it answers each path with the body set for it, and 404 otherwise.
 */
object CatalogTestServer {

    val answers = ConcurrentHashMap<String, String>()

    val requests = mutableListOf<RecordedRequest>()

    val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                synchronized(requests) { requests += request }
                val body = answers[request.requestUrl!!.encodedPath] ?: return MockResponse().setResponseCode(404)
                return MockResponse().setHeader("Content-Type", "application/json").setBody(body)
            }
        }
        start()
    }

    private var parseInitialized = false

    fun initParse(context: Context) {
        if (parseInitialized) return
        ParseCatalogsInteractorImpl(ParseCatalogsRepositoryImpl())
            .initialize("test-app", "test-key", server.url("/parse/").toString(), context, OkHttpClient.Builder())
        parseInitialized = true
    }
}
