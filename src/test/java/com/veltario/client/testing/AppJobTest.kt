package com.veltario.client.testing

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.work.impl.WorkManagerImpl
import com.appsflyer.AppsFlyerLib
import com.veltario.client.R
import com.veltario.client.VeltarioApplication
import com.veltario.client.features.root.RootActivityV2
import com.veltario.client.navigation.RootFragmentRouter
import com.veltario.client.smartnavigation.FragmentScreen
import com.veltario.client.start.StartRunner
import io.objectbox.Box
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import toothpick.Scope
import toothpick.Toothpick
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * A job run through the app as it is joined: the settings point every backend at a MockWebServer of
 * the test, then VeltarioApplication opens APPLICATION_SCOPE with its modules and stores. Work on the
 * io scheduler runs in place, so a job's calls are made (and recorded) before the main looper runs
 * their answers. The stores need objectbox-linux: on Arm the tests are skipped before the app starts.
 */
@RunWith(StartRunner::class)
@Config(application = VeltarioApplication::class)
@LazyApplication(LazyLoad.ON)
abstract class AppJobTest {

    protected val server = MockWebServer()

    /** Answers by path: the first key the request's path (with its query) starts with; "" matches all. */
    private val answers = LinkedHashMap<String, MockResponse>()

    /** Every request the app made, in order. */
    protected val requests = CopyOnWriteArrayList<RecordedRequest>()

    private var started = false

    protected val scope: Scope get() = Toothpick.openScope("APPLICATION_SCOPE")

    protected val app: VeltarioApplication get() = RuntimeEnvironment.getApplication() as VeltarioApplication

    @Before
    fun startApp() {
        assumeTrue("objectbox-linux has no Arm library", !System.getProperty("os.arch").contains("aarch64"))
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                val path = request.path.orEmpty().removePrefix("/")
                return synchronized(answers) { answers.entries.firstOrNull { path.startsWith(it.key) }?.value }
                    ?: MockResponse().setResponseCode(404)
            }
        }
        server.start()
        val url = server.url("/").toString()
        for (name in listOf("api", "space", "site", "ipcheck", "parse", "omni", "images")) System.setProperty("veltario.$name.url", url)
        System.setProperty("veltario.metrics.url", url.removeSuffix("/"))
        System.setProperty("veltario.echat.host", url.removeSuffix("/"))
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setNewThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        app
        started = true
    }

    @After
    fun stopApp() {
        server.shutdown()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        if (!started) return
        // AppsFlyer's SDK outlives the test: a task it scheduled saved its properties while Robolectric reset the
        // shared preferences' queued work, and waited for ever (holding the lock the next app's start needs).
        AppsFlyerLib.getInstance().stop(true, app)
        val stores = listOf("com.core.models.di.FilterOptionsVisibilityBox", "com.veltario.models.di.NewComplexCatalogBox",
                "com.veltario.client.di.ViewedObjectBox").map { scope.getInstance(Box::class.java, it).store }
        // A store's own threads deliver its queries' changes, and what they start may write (an estate list's put):
        // a store closed inside such a transaction waited for ever. Their work ends first.
        stores.forEach { it.internalThreadPool().shutdown() }
        stores.forEach { it.internalThreadPool().awaitTermination(10, TimeUnit.SECONDS) }
        stores.forEach { it.close() }
        Toothpick.reset()
        WorkManagerImpl.setDelegate(null)
    }

    /** The REST answer [data] in the envelope the app's converter reads, for paths starting with [path]. */
    protected fun answer(path: String, data: String, code: Int = 200) =
        answerRaw(path, if (code < 400) "{\"data\":$data}" else data, code)

    protected fun answerRaw(path: String, body: String, code: Int = 200) {
        synchronized(answers) { answers[path] = MockResponse().setResponseCode(code).setBody(body) }
    }

    /** The requests whose path (without the leading slash) starts with [path]. */
    protected fun sent(path: String): List<RecordedRequest> = requests.filter { it.path.orEmpty().removePrefix("/").startsWith(path) }

    /** Runs the main looper until nothing is due. */
    protected fun settle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The launcher activity, then [screen] as the root of its fragments, as the app's router opens it.
     * Returns the fragment shown.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <F : Fragment> open(screen: FragmentScreen): F {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(RootActivityV2::class.java, launcher).setup().get()
        settle()
        scope.getInstance(RootFragmentRouter::class.java).newRoot(screen)
        settle()
        return activity.supportFragmentManager.findFragmentById(R.id.content) as F
    }
}
