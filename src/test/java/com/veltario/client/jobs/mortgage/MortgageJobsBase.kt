package com.veltario.client.jobs.mortgage

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.core.models.data.relatedcities.RelatedCitiesSpaceEntity
import com.quararo.profile.client.ProfileInteractorClient
import com.veltario.client.testing.AppJobTest
import io.objectbox.Box
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the jobs of this package share: a signed-in user, the default city's space city, what a screen shows. */
abstract class MortgageJobsBase : AppJobTest() {

    /** Signs in as the site does: the profile (phone confirmed) is fetched and cached by the app's interactor. */
    protected fun signIn() {
        answer(
            "v2/lkuser?",
            """{"userdata":{"id":501,"f":"Иванов","i":"Иван","phone":"79990001122","phone_confirm_code":79990001122,
               "ries_id":7001,"notifity":true,"auth_mobile":"token-501"}}"""
        )
        scope.getInstance(ProfileInteractorClient::class.java).getProfile().blockingGet()
    }

    /** The space city the default city (id 1) maps to, as the catalog update stores it; its id. */
    @Suppress("UNCHECKED_CAST")
    protected fun relateDefaultCity(): Long =
        (scope.getInstance(Box::class.java, "com.core.models.di.RelatedCitiesSpaceBox") as Box<RelatedCitiesSpaceEntity>)
            .put(RelatedCitiesSpaceEntity(riesId = 1))

    /**
     * The texts of the visible text views of this fragment, after the frames due have been drawn
     * (and the stores' observers, which run on ObjectBox's own thread, have had their turn).
     */
    protected fun Fragment.shownTexts(): List<String> {
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val texts = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && !v.text.isNullOrEmpty()) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(requireView())
        return texts
    }

    /** The dialog of type [D] the dialog router showed over this fragment. */
    protected inline fun <reified D : Fragment> Fragment.dialogShown(): D {
        settle()
        return childFragmentManager.fragments.filterIsInstance<D>().single()
    }
}
