/*
 * Checks the throwable extensions isServerError and responseCode against Retrofit HTTP failures,
 * the app's own ClientError and ServerError, and an unrelated exception.
 */
package com.veltario.client.stuffs.android.throwable

import com.veltario.client.network.ClientError
import com.veltario.client.network.ServerError
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class ExtensionsTest {

    /**
     * Wraps an error Response with an empty body, so the status code is the only thing that
     * differs between the exceptions built here.
     */
    private fun http(code: Int) = HttpException(Response.error<Any>(code, "".toResponseBody()))

    /** Only 500..526 from Retrofit count as server errors; the app's own errors carry their code. */
    @Test
    fun serverErrorsAndResponseCodes() {
        assertTrue(http(503).isServerError())
        // 527 sits one past the accepted range, and 404 lies below it.
        assertFalse(http(527).isServerError())
        assertFalse(http(404).isServerError())
        assertTrue(ServerError(500).isServerError())
        assertFalse(ClientError(400).isServerError())

        assertEquals(404, http(404).responseCode())
        assertEquals(401, ClientError(401).responseCode())
        assertEquals(502, ServerError(502).responseCode())
        // A throwable that carries no HTTP code reports -1.
        assertEquals(-1, IllegalStateException().responseCode())
    }
}
