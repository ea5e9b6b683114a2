package com.veltario.client.jobs.cabinet

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.quararo.authorization.AuthorizationInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.veltario.client.R
import com.veltario.client.buisness.onboarding.OnboardingRepository
import com.veltario.client.features.bottomtabs.BottomTabs
import com.veltario.client.features.bottomtabs.BottomTabsFragment
import com.veltario.client.navigation.BottomTabsScreen
import com.veltario.client.smartnavigation.DialogScreen
import com.veltario.client.smartnavigation.FragmentScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.client.testing.AppJobTest
import com.core.models.data.city.CityEntity
import io.objectbox.Box

/**
 * Jobs of the cabinet: the bottom tabs opened on the cabinet tab, as the app joins them; later
 * screens through the app's fragment and dialog routers, as the cabinet's presenters call them.
 */
abstract class SignedInJobTest : AppJobTest() {

    private lateinit var tabs: BottomTabsFragment

    /** The token stored and the profile loaded (its phone confirmed or [phone] none), as a sign-in leaves them. */
    protected fun signIn(phone: Boolean = true) {
        val phoneFields = if (phone) ""","phone":"79990001122","phone_confirm_code":79990001122""" else ""
        answer("v2/lkuser?", """{"userdata":{"id":7,"i":"Анна","f":"Петрова"$phoneFields,"auth_mobile":"tok7"}}""")
        scope.getInstance(AuthorizationInteractor::class.java).putAccessToken("tok7").blockingAwait()
        scope.getInstance(ProfileInteractorClient::class.java).getProfile().blockingGet()
    }

    /** A city of the catalog, as the catalog update stores it (a deal names its city); its id. */
    @Suppress("UNCHECKED_CAST")
    protected val city: Long by lazy {
        (scope.getInstance(Box::class.java, "com.core.models.di.CityBox") as Box<CityEntity>).put(CityEntity(title = "Тюмень"))
    }

    /**
     * The cabinet tab with [stories] and empty counters; onboarding counts as seen (its first step asks
     * Google services, which Robolectric lacks).
     */
    protected fun openCabinet(stories: String = "[]"): Fragment {
        answer("v2/stories/", stories)
        val none = """{"sale":{"active":0,"inactive":0},"lease":{"active":0,"inactive":0}}"""
        answer("v2/favorites/count", none)
        answer("v2/lkuser/favorites/count", none)
        answer("v2/objects/count-compared", """{"count":"0"}""")
        scope.getInstance(OnboardingRepository::class.java).saveStatusShowed()
        tabs = open(BottomTabsScreen(BottomTabs.CABINET, true))
        return shown()
    }

    /** The screen on top of the current tab. */
    protected fun shown(): Fragment =
        tabs.currentTabFragment!!.childFragmentManager.findFragmentById(R.id.container)!!

    protected fun forward(screen: FragmentScreen): Fragment {
        scope.getInstance(FragmentRouter::class.java).forward(screen)
        settle()
        return shown()
    }

    /** The last dialog shown, in any fragment of the activity. */
    protected fun dialog(): DialogFragment {
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap(::all)
        return tabs.requireActivity().supportFragmentManager.fragments.flatMap(::all).last { it is DialogFragment } as DialogFragment
    }

    protected fun forward(screen: DialogScreen): DialogFragment {
        scope.getInstance(DialogRouter::class.java).forward(screen)
        settle()
        return dialog()
    }

    /** The texts of the shown text views under [view]. */
    protected fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
