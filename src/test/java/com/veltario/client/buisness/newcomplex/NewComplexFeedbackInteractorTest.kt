/*
 * Builds a real NewComplexFeedbackInteractor over a FeedbackRepository whose Retrofit service
 * calls a local MockWebServer, then fetches one complex's reviews. The profile interfaces are
 * dynamic proxies that answer only getFromCache, returning the profile whose id is 7. Two further
 * repository arguments are built without a constructor. One enqueued JSON reply drives the call,
 * and the test checks the request path and the order of the user ids returned.
 */
package com.veltario.client.buisness.newcomplex

import com.core.stuffs.format.TimeFormatter
import com.core.stuffs.resources.ResourceManager
import com.quararo.objects.newcomplex.NewComplexInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.profile.client.ProfileRepositoryClient
import com.quararo.profile.client.data.unauthorizedProfile
import com.veltario.client.data.network.VeltarioService
import com.veltario.client.data.repositories.feedback.FeedbackRepository
import com.veltario.client.testing.AppTestRunner
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Proxy

/** A complex's reviews: the reader's own review is left out of the list, the others come newest first. */
@RunWith(AppTestRunner::class)
class NewComplexFeedbackInteractorTest {
    private val server = MockWebServer().apply { start() }
    /**
     * Id 7 marks the reader: the reply below holds one post with user_id 7, and that post must be
     * dropped.
     */
    private val me = unauthorizedProfile.copy(id = 7, token = "token")

    /** An interface whose only call on this path is getFromCache, answered with the reader. */
    private inline fun <reified T> profiles(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        if (m.name == "getFromCache") me else throw UnsupportedOperationException(m.name)
    } as T

    /** A class the path under test never touches, made without its constructor. */
    private inline fun <reified T> unused(): T {
        val unsafeClass = Class.forName("sun.misc.Unsafe")
        val unsafe = unsafeClass.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        // allocateInstance builds T without running a constructor, so every field keeps its JVM
        // default of null, zero or false.
        return unsafeClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, T::class.java) as T
    }

    /**
     * A call on these proxies to anything other than getFromCache throws
     * UnsupportedOperationException naming the method, so an unexpected dependency shows up in the
     * failure.
     */
    private val interactor = NewComplexFeedbackInteractor(
        FeedbackRepository(
            Retrofit.Builder().baseUrl(server.url("/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(VeltarioService::class.java),
            TimeFormatter(ResourceManager(RuntimeEnvironment.getApplication())),
            profiles<ProfileRepositoryClient>(),
            unused(), unused(),
        ),
        profiles<NewComplexInteractor>(),
        profiles<ProfileInteractorClient>(),
    )

    @After
    fun tearDown() = server.shutdown()

    private fun post(id: Long, user: Long, updated: String) =
        """{"id":$id,"entity_id":55,"user_id":$user,"content":"Отзыв $id","marks":[],"state_id":1,"updated":"$updated"}"""

    @Test
    fun theReadersOwnReviewIsLeftOutAndTheOthersComeNewestFirst() {
        // Post 2, by user 7, is the newest; post 3, by user 4, is the middle one; post 1, by user
        // 3, is the oldest. Dropping the reader's post and sorting newest first leaves users 4
        // then 3.
        server.enqueue(MockResponse().setBody("""{"data":[${post(1, 3, "2024-03-01 10:00:00")},
            ${post(2, 7, "2024-05-01 10:00:00")},${post(3, 4, "2024-04-01 10:00:00")}]}"""))

        val reviews = interactor.getAllReviews(55).blockingGet()

        // The /api/ prefix of the base URL is kept, and the filter query parameter is sent empty.
        assertEquals("/api/v1/feedback/2/55/posts?filter=", server.takeRequest().path)
        assertEquals(listOf(4L, 3L), reviews.map { it.userId })
    }
}
