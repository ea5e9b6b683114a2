/*
 * Checks the "rate the app" banner state kept by EvaluationRepository in a
 * SharedPreferences-backed KeyValueStorage. observeEvaluation emits the banner's visibility until
 * it is dismissed and then completes. Once dismissed, a later request to show the banner changes
 * nothing.
 */
package com.veltario.client.buisness.evaluation

import android.content.Context
import com.dratatix.KeyValueStorage
import com.veltario.client.data.evaluation.EvaluationRepository
import com.veltario.client.data.network.VeltarioService
import com.veltario.client.testing.AppTestRunner
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/** The "rate the app" banner: shown when asked, and never again once dismissed. */
@RunWith(AppTestRunner::class)
class EvaluationBannerTest {
    /**
     * The preferences come from Robolectric's application, under their own file name.
     */
    private val storage =
        KeyValueStorage(RuntimeEnvironment.getApplication().getSharedPreferences("evaluation-test", Context.MODE_PRIVATE))
    private val repository = EvaluationRepository(
        storage,
        Retrofit.Builder().baseUrl("http://localhost/").build().create(VeltarioService::class.java)
    )

    @Test
    fun theBannerShowsWhenAskedAndOnceDismissedTheStreamEndsAndItStaysHidden() {
        // Subscribed before any write, so the first value is the initial hidden state.
        val banner = repository.observeEvaluation().map { it.visibility }.test()
        repository.putNeedToShowEvaluationBannerInCache(true)
        repository.putBannerWasDismiss()
        // False, then true after the show request; dismissing ends the stream.
        banner.assertValues(false, true).assertComplete()

        repository.putNeedToShowEvaluationBannerInCache(true)
        // The read defaults to true, so false means the show flag was stored as false, and the
        // later show request did not set it back.
        assertFalse(storage.getBoolean("SHOW_EVALUATION_BANNER", true))
        // A new observer gets no visibility at all, only completion.
        repository.observeEvaluation().test().assertNoValues().assertComplete()
    }
}
