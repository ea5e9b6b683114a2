package com.veltario.client.start

import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.firebase.messaging.RemoteMessage
import com.veltario.client.VeltarioApplication
import com.veltario.client.navigation.RootFragmentRouter
import com.veltario.client.smartnavigation.DialogScreen
import com.veltario.client.smartnavigation.FragmentScreen
import com.veltario.client.smartnavigation.Screen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.notification.firebase.FirebaseMessagingService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowToast
import toothpick.Toothpick
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The start (build/start.sh runs it; its name keeps it out of the plain test run): the Application,
 * then the launcher activity from the launcher intent, or from the link given (start.link), resolved
 * through the manifest's link filter. A push (start.push.file, key=value lines) goes to the app's
 * messaging service as Firebase hands it over. The main looper and the app's background work run
 * until the screen stays the same (at most start.timeout seconds); then the screens shown and their
 * texts go to start.out/report.txt and the window, with the top dialog's window over it, to start.out/window.png. Steps (start.steps.file, a
 * step a line) then drive the app's screens as a user does: `tap NAME` (a view by its id name, by
 * the text it shows, or `ID:N`: child N, from 0, of the view of id name ID; a view that takes touches
 * and no click is touched at its centre), `touch NAME X Y` (a finger put down and lifted at that point
 * of the view, X and Y from 0 to 1 of its width and height), `drag NAME X1 Y1 X2 Y2 ...` (a finger put
 * down at the first point, moved through the others, one move each, and lifted at the last), `type NAME TEXT` (into
 * the field of that id name), `back` (to the top dialog shown, else to the activity), `wait SECONDS` (for answers slower than the settle's second of
 * calm), `open SCREEN [ARG...]` (a screen of the app's navigation forwarded over the shown one, a dialog's through the dialog router, as a
 * push or a link does: the screens the launch reaches lead to the site's web view only); each one is
 * followed by the same settle, the toast shown meanwhile and a print of the screens.
 */
@RunWith(StartRunner::class)
@Config(application = VeltarioApplication::class)
@LazyApplication(LazyLoad.ON)
class StartRun {

    private val out = File(System.getProperty("start.out", "start"))
    private val report = StringBuilder()
    private lateinit var controller: ActivityController<out Activity>

    /** The activity shown: after Activity.recreate (a language chosen), the one Android made anew. */
    private val activity get() = controller.get() as FragmentActivity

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
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978") // a device always has one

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
        controller = Robolectric.buildActivity(activityClass, intent).setup()
        settle()

        val push = System.getProperty("start.push.file")?.let(::File)?.takeIf { it.length() > 0 }
        if (push != null) {
            deliverPush(push.readLines().filter { "=" in it })
            settle()
            val notifications = (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            shadowOf(notifications).allNotifications.forEach {
                line("notification: ${it.extras.getCharSequence("android.title")} | ${it.extras.getCharSequence("android.text")}")
            }
        }

        line("screens (top last):")
        screens(activity).forEach { line(it) }

        val steps = System.getProperty("start.steps.file")?.let(::File)?.takeIf { it.exists() }?.readLines().orEmpty()
        steps.map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
            line("step: $step")
            runStep(activity, step)
            settle()
            ShadowToast.getLatestToast()?.takeIf { it !== shownToast }?.let { shownToast = it; line("toast: ${ShadowToast.getTextOfLatestToast()}") }
            line("screens (top last):")
            screens(activity).forEach { line(it) }
        }
        writePng(activity)
    }

    /** One step: a tap (on the view or, for a text, on the first clickable view holding it, else inside it, when it is enabled and has a size), typing, the back key, a wait, or a screen opened. */
    private fun runStep(activity: FragmentActivity, step: String) {
        val words = step.split(' ', limit = 3)
        when (words[0]) {
            @Suppress("DEPRECATION")
            "back" -> shownDialogs(activity.supportFragmentManager.fragments).lastOrNull()?.onBackPressed() ?: activity.onBackPressed()
            "tap" -> {
                val name = step.substringAfter(' ')
                val view = find(activity, name) ?: return line("(no view shown is $name)")
                val target = generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }
                    ?: clickableInside(view) ?: return touch(view, listOf(0.5f to 0.5f))
                when {
                    !target.isEnabled -> line("($name is disabled)")
                    target.width > 0 && target.height > 0 -> target.performClick()
                    else -> line("($name has no size)")
                }
            }
            "touch", "drag" -> {
                val at = step.split(' ')
                touch(find(activity, at[1]) ?: return line("(no view shown is ${at[1]})"), at.drop(2).map(String::toFloat).chunked(2) { (x, y) -> x to y })
            }
            "type" -> {
                val view = find(activity, words[1])?.let(::editText) ?: return line("(no field shown is ${words[1]})")
                view.requestFocus()
                view.setText(words.getOrElse(2) { "" })
            }
            "wait" -> {
                val end = System.currentTimeMillis() + 1000 * words.getOrElse(1) { "5" }.toLong()
                while (System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)).also { Thread.sleep(50) }
            }
            "scroll" -> scroll(activity, step.substringAfter(' '))
            "open" -> when (val screen = screen(step.split(' ').drop(1))) {
                is DialogScreen -> Toothpick.openScope("APPLICATION_SCOPE").getInstance(DialogRouter::class.java).forward(screen)
                else -> Toothpick.openScope("APPLICATION_SCOPE").getInstance(RootFragmentRouter::class.java).forward(screen as FragmentScreen)
            }
            else -> line("(unknown step; the steps are: tap NAME or ID:N, touch NAME X Y, drag NAME X1 Y1 X2 Y2 ..., type NAME TEXT, back, wait SECONDS, scroll NAME, open SCREEN [ARG...])")
        }
    }

    /**
     * A finger down at the first of [points] (X and Y as parts of [view]'s size), moved through the others and up at the
     * last (for one point, down and up at it), handed to its window as the screen hands a touch on.
     */
    private fun touch(view: View, points: List<Pair<Float, Float>>) {
        if (view.width == 0 || view.height == 0) return line("(${view.javaClass.simpleName} has no size)")
        val at = IntArray(2).also(view::getLocationInWindow)
        val shown = points.map { (x, y) -> at[0] + x * view.width to at[1] + y * view.height }
        val down = SystemClock.uptimeMillis()
        val events = listOf(MotionEvent.ACTION_DOWN to shown.first()) + shown.drop(1).map { MotionEvent.ACTION_MOVE to it } + (MotionEvent.ACTION_UP to shown.last())
        events.forEach { (action, point) ->
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, point.first, point.second, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        line("(${if (points.size > 1) "dragged" else "touched"} ${view.javaClass.simpleName} at ${shown.joinToString(" ") { "${it.first.toInt()},${it.second.toInt()}" }})")
    }

    /** Swipes the shown scrollable views down, half a view at a time with the looper run between, until a view showing [name] is on screen or none scrolls further. */
    private fun scroll(activity: FragmentActivity, name: String) {
        repeat(100) {
            if (find(activity, name)?.getGlobalVisibleRect(android.graphics.Rect()) == true) return
            val roots = listOf(activity.window.decorView) + dialogs(activity.supportFragmentManager.fragments)
            val scrollables = roots.flatMap(::scrollables).ifEmpty { return line("(no view shown is $name)") }
            scrollables.forEach { it.scrollBy(0, (it.height / 2).coerceAtLeast(1)) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }
        if (find(activity, name) == null) line("(no view shown is $name)")
    }

    /** The outermost shown views that can scroll further down. */
    private fun scrollables(view: View): List<View> = when {
        !view.isShown -> emptyList()
        view.canScrollVertically(1) -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { scrollables(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first shown clickable view inside [view] (a list row's wrapper around its clickable box, as a finger on the row hits it). */
    private fun clickableInside(view: View): View? = (view as? ViewGroup)?.let { group ->
        (0 until group.childCount).map(group::getChildAt).filter { it.isShown }.firstNotNullOfOrNull { if (it.isClickable) it else clickableInside(it) }
    }

    /** The field itself, or the first one inside the view (the app's text field views hold one). */
    private fun editText(view: View): EditText? = view as? EditText
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { editText(group.getChildAt(it)) } }

    /**
     * A screen of com.veltario.client.navigation by its class name: the object, or made from the
     * constructor taking as many arguments as given (enum names, true/false, numbers, texts).
     */
    private fun screen(words: List<String>): Screen {
        val type = Class.forName("com.veltario.client.navigation.${words[0]}")
        type.declaredFields.firstOrNull { it.name == "INSTANCE" }?.let { return it.get(null) as Screen }
        val args = words.drop(1)
        val constructor = type.constructors.first { it.parameterCount == args.size }
        return constructor.newInstance(*constructor.parameterTypes.zip(args).map { (param, arg) ->
            when {
                param.isEnum -> param.enumConstants.first { (it as Enum<*>).name == arg }
                param == Boolean::class.javaPrimitiveType -> arg.toBoolean()
                param == Int::class.javaPrimitiveType -> arg.toInt()
                param == Long::class.javaPrimitiveType || param == Long::class.javaObjectType -> arg.toLong()
                else -> arg
            }
        }.toTypedArray()) as Screen
    }

    /** The last view shown, in the window and then in the dialogs over it, whose id name is [name], whose text is [name] or whose image is drawable [name] (a top bar's icon has neither id nor text); `ID:N` is child N (from 0) of the last view shown with id name ID (a row without id or text), when it has one. */
    private fun find(activity: FragmentActivity, name: String): View? {
        name.substringAfterLast(':', "").toIntOrNull()?.let { n -> (find(activity, name.substringBeforeLast(':')) as? ViewGroup)?.getChildAt(n)?.let { return it } }
        val roots = listOf(activity.window.decorView) + dialogs(activity.supportFragmentManager.fragments)
        val matches = mutableListOf<View>()
        fun walk(view: View) {
            if (!view.isShown) return
            val idName = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            val imageName = (view as? ImageView)?.drawable?.let { shadowOf(it).createdFromResId }?.takeIf { it != 0 }
                ?.let { runCatching { view.resources.getResourceEntryName(it) }.getOrNull() }
            if (idName == name || imageName == name || (view is TextView && view.text?.toString()?.trim() == name)) matches += view
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        roots.forEach(::walk)
        return matches.lastOrNull()
    }

    private fun dialogs(fragments: List<Fragment>): List<View> = shownDialogs(fragments).mapNotNull { it.window?.decorView }

    private fun shownDialogs(fragments: List<Fragment>): List<Dialog> = fragments.filter { it.isAdded }.flatMap { fragment ->
        listOfNotNull((fragment as? DialogFragment)?.dialog?.takeIf { it.isShowing }) + shownDialogs(fragment.childFragmentManager.fragments)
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
    private fun settle() {
        val deadline = System.currentTimeMillis() + 1000 * (System.getProperty("start.timeout") ?: "30").toLong()
        var last = ""
        var stableSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            answerPermissions()
            (listOf(activity.window.decorView) + dialogs(activity.supportFragmentManager.fragments)).forEach(::finishPages)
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

    private var shownToast: Any? = null

    private var answeredRequest: Any? = null

    /**
     * Robolectric records a permission request and never answers it: it is answered as Android answers a user who
     * allows, granted for the permissions the manifest declares, denied without asking for the others.
     */
    private fun answerPermissions() {
        val request = shadowOf(activity).lastRequestedPermission?.takeIf { it !== answeredRequest } ?: return
        answeredRequest = request
        val app = activity.application
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
        val results = request.requestedPermissions.map { if (it in declared) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        shadowOf(app).grantPermissions(*request.requestedPermissions.filter { it in declared }.toTypedArray())
        line("(permissions asked: ${request.requestedPermissions.zip(results).joinToString { (name, result) -> name.substringAfterLast('.') + if (result == 0) " granted" else " denied (not in the manifest)" }})")
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results.toIntArray())
    }

    private val finishedPages = mutableSetOf<String>()

    /**
     * Robolectric's WebView loads nothing: each address a web view is given (in the window or a dialog over it) is, as a web
     * engine does, fetched (an http(s) one, with a plain GET whose answer's code or failure is reported), then reported started and finished.
     */
    private fun finishPages(view: View) {
        if (view is WebView) {
            val url = shadowOf(view).lastLoadedUrl ?: return
            if (finishedPages.add("${System.identityHashCode(view)} $url")) {
                if (url.substringBefore(':') in listOf("http", "https")) {
                    val answer = runCatching { (URL(url).openConnection() as HttpURLConnection).run { connectTimeout = 5000; readTimeout = 5000; responseCode.also { disconnect() } } }
                    line("(web view fetched $url: ${answer.getOrElse { it.toString() }})")
                }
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

    /** A fragment no longer attached (its activity recreated) is skipped: it has no child fragments to ask. */
    private fun describe(fragment: Fragment, indent: String): List<String> {
        if (!fragment.isAdded) return emptyList()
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

    private fun writePng(activity: FragmentActivity) {
        val file = File(out, "window.png")
        if (GraphicsMode.Mode.NATIVE.name != System.getProperty("robolectric.graphicsMode")) {
            line("window.png: not written (the native graphics of Robolectric run on x86_64 only)")
            return
        }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // A dialog screen has a window of its own: the top one is drawn over the activity's, dimmed behind and placed by its gravity, as the window manager shows it.
        dialogs(activity.supportFragmentManager.fragments).lastOrNull()?.let { top ->
            val params = top.layoutParams as WindowManager.LayoutParams
            if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            val place = Rect()
            Gravity.apply(params.gravity.takeIf { it != 0 } ?: (Gravity.TOP or Gravity.START), top.width, top.height, Rect(0, 0, bitmap.width, bitmap.height), params.x, params.y, place)
            canvas.translate(place.left.toFloat(), place.top.toFloat())
            top.draw(canvas)
        }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        line("window.png: ${file.path}")
    }

    private fun line(text: String) {
        report.append(text).append('\n')
        println("START: $text")
    }
}
