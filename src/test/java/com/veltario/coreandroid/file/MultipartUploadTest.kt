/*
 * Runs EstatePhotosRepository.uploadPhoto against a MockWebServer and inspects the raw request it
 * produces. The Http client is built on the server's /api/ URL with the Gson converter and the
 * RxJava2 adapter, so endpoint paths resolve under /api/ and the call returns something the test
 * can block on. One empty canned response is queued for the single upload, and the multipart body
 * is then read back as text.
 */
package com.veltario.coreandroid.file

import android.net.Uri
import com.google.gson.Gson
import com.quararo.objects.estate.photos.EstatePhotosRepository
import com.veltario.client.testing.AppTestRunner
import network.Http
import network.UploadFile
import network.extensions.RxJava2CallAdapterFactory
import network.extensions.etagi.EtagiGsonConverterFactory
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * An estate photo goes up as one multipart request: the picked file under upload_file, then the
 * text fields.
 */
@RunWith(AppTestRunner::class)
class MultipartUploadTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val server = MockWebServer()

    /**
     * The base URL ends in a slash, so relative endpoint paths are appended under /api/ rather
     * than replacing it.
     */
    private val http = Http.Builder(OkHttpClient(), server.url("/api/").toString())
        .plus(EtagiGsonConverterFactory.create(Gson()))
        .plus(RxJava2CallAdapterFactory.create())
        .build()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun photoUploadSendsTheFileAndTheFields() {
        // Without a queued response the upload would wait for the server to answer.
        server.enqueue(MockResponse())
        val photo = folder.newFile("facade.jpg").apply { writeText("JPEGDATA") }
        val repository = EstatePhotosRepository(FileHelper(RuntimeEnvironment.getApplication()), http)

        // blockingAwait makes the request finish before takeRequest reads it; 42L is the object id
        // expected in the body.
        repository.uploadPhoto(UploadFile("facade.jpg", Uri.fromFile(photo)), 42L).blockingAwait()

        val request = server.takeRequest()
        val body = request.body.readUtf8()
        assertEquals("/api/v1/objects/upload-photos", request.path)
        assertTrue(request.getHeader("Content-Type")!!.startsWith("multipart/form-data"))
        assertTrue(body.contains("name=\"upload_file\"; filename=\"facade.jpg\""))
        assertTrue(body.contains("JPEGDATA"))
        // Each text part has its header lines, a blank CRLF line, then the value; Content-Length 2
        // matches the two characters of "42".
        assertTrue(body.contains("name=\"object_id\"\r\nContent-Length: 2\r\n\r\n42\r\n"))
        // order is sent as 1 even though uploadPhoto was given only the file and the object id.
        assertTrue(body.contains("name=\"order\"\r\nContent-Length: 1\r\n\r\n1\r\n"))
    }
}
