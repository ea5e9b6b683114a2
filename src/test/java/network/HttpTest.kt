/*
 * Drives the Http client against a MockWebServer. Each test queues canned answers, makes one call
 * through the request DSL, then reads back the recorded request and the converted result. The
 * client is built with the Etagi Gson converter and the RxJava2 call adapter. The answers wrap
 * their payload in a data field, and the tests expect only that payload to reach the caller. The
 * wrapper type asked for (Single or Completable) decides whether the body is read at all.
 */
package network

import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import network.dsl.HeadersBuilders
import network.dsl.QueriesBuilders
import network.dsl.jsonBody
import network.extensions.RxJava2CallAdapterFactory
import network.extensions.etagi.EtagiGsonConverterFactory
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Requests built with the DSL reach the server as written, and answers come back converted.
 */
class HttpTest {

    /**
     * Filled from the data field of an answer; SaveRequest is the JSON body that gets sent.
     */
    private class Item(val id: Long, val name: String)

    private class SaveRequest(val name: String)

    private val server = MockWebServer()

    /**
     * server.url starts the server on first use, so the base URL is fixed when this field is set
     * up.
     */
    private val http = Http.Builder(OkHttpClient(), server.url("/api/").toString())
        .plus(EtagiGsonConverterFactory.create(Gson()))
        .plus(RxJava2CallAdapterFactory.create())
        .build()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun postSendsPathQueryHeaderAndBodyAndConvertsTheAnswer() {
        server.enqueue(MockResponse().setBody("""{"data": [{"id": 7, "name": "Дом"}]}"""))

        val items = http.post<Single<List<Item>>>("v1/items") {
            // The path assertion below expects the null entry to be dropped and the = inside a
            // value to be percent-encoded: filter=city%3D1&limit=20, with no empty.
            QueriesBuilders(this).apply {
                "filter" to "city=1"
                "limit" to 20
                "empty" to null
            }
            HeadersBuilders(this).to("Cache-Control", "no-cache")
            jsonBody(SaveRequest("Дом"))
        }.blockingGet()

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/api/v1/items?filter=city%3D1&limit=20", request.path)
        assertEquals("no-cache", request.getHeader("Cache-Control"))
        assertEquals("""{"name":"Дом"}""", request.body.readUtf8())
        assertEquals(7L, items.single().id)
        assertEquals("Дом", items.single().name)
    }

    @Test
    fun getRunsAgainOnEachSubscription() {
        server.enqueue(MockResponse().setBody("""{"data": {"id": 1, "name": "a"}}"""))
        server.enqueue(MockResponse().setBody("""{"data": {"id": 2, "name": "b"}}"""))

        // The Single is cold: each blockingGet sends its own request and takes the next queued
        // answer, id 1 and then id 2.
        val single = http.get<Single<Item>>("v1/item") { "count" value 1 }

        assertEquals(1L, single.blockingGet().id)
        assertEquals(2L, single.blockingGet().id)
        // Only the first of the two recorded requests is read back.
        assertEquals("/api/v1/item?count=1", server.takeRequest().path)
    }

    @Test
    fun anUnsuccessfulAnswerIsAnHttpErrorWithItsBody() {
        server.enqueue(MockResponse().setResponseCode(503).setBody("""{"data": "busy"}"""))

        // await() waits for the terminal event, so errors() holds the single error by then.
        val error = http.get<Single<Item>>("v1/item").test().await().errors().single()

        assertTrue(error is HttpError)
        error as HttpError
        assertEquals(503, error.code)
        // 503 is in the 5xx range, which isServerError is expected to report; the raw error body
        // is kept as text.
        assertTrue(error.isServerError())
        assertEquals("""{"data": "busy"}""", error.response.errorBody)
    }

    @Test
    fun completableDropsTheBodyAndAFullUrlReplacesTheBase() {
        // The body is not JSON, and the Completable call must still complete because it does not
        // read the body.
        server.enqueue(MockResponse().setBody("not json"))

        // An empty relative path plus a full URL replaces the /api/ base, so the request reaches
        // /other/path.
        http.delete<Completable>("", server.url("/other/path").toString()).blockingAwait()

        val request = server.takeRequest()
        assertEquals("DELETE", request.method)
        assertEquals("/other/path", request.path)
    }

    @Test
    fun multipartBodySendsFieldsAndTheFilePart() {
        server.enqueue(MockResponse().setBody("not json"))

        http.post<Completable>("v1/documents") {
            body {
                to("category", 3)
                // The test expects a null field to be left out entirely, which the check for the
                // absence of type_id confirms.
                to("type_id", null)
                part {
                    name("file")
                    name("displayName", "plan.pdf")
                    type("application/pdf")
                    data { writeUtf8("%PDF") }
                }
            }
        }.blockingAwait()

        val body = server.takeRequest().body.readUtf8()
        // The value 3 is one byte, hence Content-Length: 1, and CRLF separates headers and parts
        // as in multipart/form-data.
        assertTrue(body.contains("name=\"category\"\r\nContent-Length: 1\r\n\r\n3\r\n"))
        assertTrue(!body.contains("type_id"))
        // The file part carries both names in its Content-Disposition line, then the declared
        // type, then the four bytes written by data.
        assertTrue(body.contains("form-data; name=\"file\"; displayName=\"plan.pdf\"\r\nContent-Type: application/pdf\r\n\r\n%PDF\r\n"))
    }
}
