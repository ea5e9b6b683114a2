/*
 * Starts an OkHttp download on its own thread as soon as the view is constructed, writing into a
 * cache file named from the URL and adding a Bearer header when a token is given. Progress,
 * success and failure all reach the listener through a main-looper Handler, so the listener's
 * methods run on the main thread.
 */
package com.veltario.coreandroid.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import es.voghdev.pdfviewpager.library.PDFViewPager
import es.voghdev.pdfviewpager.library.remote.DownloadFile
import es.voghdev.pdfviewpager.library.util.FileUtil
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * PDF pager that first downloads the file into the cache directory, under the name
 * [FileUtil.extractFileNameFromURL] gives, sending the auth token as a Bearer header when there is
 * one. The listener hears of success (url, path) or failure on the main thread.
 */
class StableRemotePDFViewPager @JvmOverloads constructor(
    context: Context?,
    url: String,
    private val listener: DownloadFile.Listener,
    authToken: String? = null
) : PDFViewPager(context) {

    init {
        val target = File(getContext().cacheDir, FileUtil.extractFileNameFromURL(url))
        val main = Handler(Looper.getMainLooper())
        Thread {
            try {
                val request = Request.Builder().url(url)
                    .apply { if (authToken != null) header("Authorization", "Bearer $authToken") }
                    .build()
                OkHttpClient().newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw java.io.IOException("HTTP ${response.code}")
                    val body = response.body ?: throw java.io.IOException("Empty body")
                    // OkHttp reports -1 when the length is unknown, so total can be -1.
                    val total = body.contentLength().toInt()
                    target.outputStream().use { out ->
                        body.byteStream().use { input ->
                            val buffer = ByteArray(8192)
                            var done = 0
                            while (true) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                out.write(buffer, 0, read)
                                done += read
                                // Because done is a captured var, the posted lambda takes this
                                // copy; without it, the lambda would read done when it runs,
                                // possibly after more bytes have arrived.
                                val progress = done
                                main.post { listener.onProgressUpdate(progress, total) }
                            }
                        }
                    }
                }
                // This is posted only after both streams are closed, so the file is complete when
                // the listener reads the path.
                main.post { listener.onSuccess(url, target.absolutePath) }
            } catch (e: Exception) {
                main.post { listener.onFailure(e) }
            }
        }.start()
    }
}
