package com.veltario.client.start

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.firebase.messaging.RemoteMessage
import com.veltario.client.VeltarioApplication
import com.veltario.notification.firebase.FirebaseMessagingService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.io.File
import java.time.Duration

/**
 * The start (build/start.sh runs it; its name keeps it out of the plain test run): the Application,
 * then the launcher activity from the launcher intent, or from the link given (start.link), resolved
 * through the manifest's link filter. A push (start.push.file, key=value lines) goes to the app's
 * messaging service as Firebase hands it over. The main looper and the app's background work run
 * until the screen stays the same (at most start.timeout seconds); then the screens shown and their
 * texts go to start.out/report.txt and the window to start.out/window.png.
 */
@RunWith(StartRunner::class)
@Config(application = VeltarioApplication::class)
@LazyApplication(LazyLoad.ON)
class StartRun {

    private val out = File(System.getProperty("start.out", "start"))
    private val report = StringBuilder()

    @Test
    fun start() {
        out.mkdirs()
        try {
            run()
        } finally {
            File(out, "report.txt").writeText(report.toString())
        }
    }

    private fun run() {
        val app = try {
            RuntimeEnvironment.getApplication()
        } catch (error: Throwable) {
            if (System.getProperty("os.arch") == "aarch64" && generateSequence(error) { it.cause }.any { "objectbox" in it.toString().lowercase() || it.stackTrace.any { f -> f.className.startsWith("io.objectbox") } }) {
                line("ObjectBox has no native library for Arm (aarch64): the start ends where the app opens its store.")
                return
            }
            throw error
        }
        line("application: ${app.javaClass.name}")

        val link = System.getProperty("start.link").orEmpty()
        val intent = if (link.isEmpty()) {
            app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("the manifest has no launcher activity")
        } else {
            val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
            val target = view.resolveActivity(app.packageManager) ?: error("no activity of the manifest takes the link $link")
            view.setComponent(target)
        }
        line("intent: ${intent.action} ${intent.dataString.orEmpty()} -> ${intent.component?.className}")

        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        settle(activity)

        val push = System.getProperty("start.push.file")?.let(::File)?.takeIf { it.length() > 0 }
        if (push != null) {
            deliverPush(push.readLines().filter { "=" in it })
            settle(activity)
            val notifications = (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            shadowOf(notifications).allNotifications.forEach {
                line("notification: ${it.extras.getCharSequence("android.title")} | ${it.extras.getCharSequence("android.text")}")
            }
        }

        line("screens (top last):")
        screens(activity).forEach { line(it) }
        writePng(activity)
    }

    /** The message Firebase builds from the push's extras, handed to the service on a thread of its own. */
    private fun deliverPush(pairs: List<String>) {
        val extras = Bundle().apply {
            putString("from", "start")
            putString("google.message_id", "start-${System.currentTimeMillis()}")
            pairs.forEach { putString(it.substringBefore('='), it.substringAfter('=')) }
        }
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        line("push: ${pairs.joinToString()}")
        var failure: Throwable? = null
        Thread { try { service.onMessageReceived(RemoteMessage(extras)) } catch (t: Throwable) { failure = t } }
            .apply { start(); join() }
        failure?.let { throw it }
    }

    /** Runs the main looper (with its clock) until the screens and texts stay the same for a second. */
    private fun settle(activity: Activity) {
        val deadline = System.currentTimeMillis() + 1000 * (System.getProperty("start.timeout") ?: "30").toLong()
        var last = ""
        var stableSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            finishPages(activity.window.decorView)
            val now = screens(activity).joinToString("\n")
            if (now != last) {
                last = now
                stableSince = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - stableSince >= 1000) {
                return
            }
            Thread.sleep(50)
        }
        line("(the screen did not settle in time)")
    }

    private val finishedPages = mutableSetOf<String>()

    /** Robolectric's WebView loads nothing: each address a web view is given is reported started and finished, as a web engine reports it. */
    private fun finishPages(view: View) {
        if (view is WebView) {
            val url = shadowOf(view).lastLoadedUrl ?: return
            if (finishedPages.add("${System.identityHashCode(view)} $url")) {
                shadowOf(view).webViewClient?.run { onPageStarted(view, url, null); onPageFinished(view, url) }
            }
        } else if (view is ViewGroup) {
            (0 until view.childCount).forEach { finishPages(view.getChildAt(it)) }
        }
    }

    private fun screens(activity: Activity): List<String> {
        val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
        return fragments.flatMap { fragment -> describe(fragment, "") }
    }

    private fun describe(fragment: Fragment, indent: String): List<String> {
        val lines = mutableListOf("$indent- ${fragment.javaClass.name}${fragment.tag?.let { " [$it]" }.orEmpty()}")
        fragment.view?.takeIf { fragment.isVisible }?.let { view -> texts(view).forEach { lines += "$indent    $it" } }
        fragment.childFragmentManager.fragments.forEach { lines += describe(it, "$indent    ") }
        return lines
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is WebView -> listOf("web: ${shadowOf(view).lastLoadedUrl ?: view.url.orEmpty()}")
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() }?.let { "\"$it\"" })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun writePng(activity: Activity) {
        val file = File(out, "window.png")
        if (GraphicsMode.Mode.NATIVE.name != System.getProperty("robolectric.graphicsMode")) {
            line("window.png: not written (the native graphics of Robolectric run on x86_64 only)")
            return
        }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        line("window.png: ${file.path}")
    }

    private fun line(text: String) {
        report.append(text).append('\n')
        println("START: $text")
    }
}
