package com.veltario.client.jobs.account

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.dratatix.KeyValueCipherStorage
import com.quararo.profile.client.ProfileInteractorClient
import com.veltario.client.buisness.onboarding.OnboardingRepository
import com.veltario.client.navigation.TermsOfUseScreen
import com.veltario.client.smartnavigation.DialogScreen
import com.veltario.client.smartnavigation.FragmentScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.testing.AppJobTest
import com.veltario.coreandroid.dialogs.dialog.DialogFragment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Screens of the account and specialists jobs: dialogs are forwarded through the app's DialogRouter. */
abstract class AccountJobBase : AppJobTest() {

    /** The root screen shown; the app's dialogs go into its child fragments. */
    protected lateinit var host: Fragment

    protected val token get() = scope.getInstance(KeyValueCipherStorage::class.java).getString("access-token")

    /**
     * [screen] as the root, as the app's router opens it, for a user who has seen the onboarding (its first
     * start would update the catalogs from Parse, waiting on the main thread).
     */
    protected fun <F : Fragment> openScreen(screen: FragmentScreen): F {
        scope.getInstance(OnboardingRepository::class.java).saveStatusShowed()
        answer("v1/mobile/rules-links", RULES)
        return open<F>(screen).also { host = it }
    }

    /** [screen] forwarded as the app forwards a dialog, over the root screen (the terms of use unless one is open). */
    protected fun <F : Fragment> openDialog(screen: DialogScreen, type: Class<F>): F {
        if (!::host.isInitialized) openScreen<Fragment>(TermsOfUseScreen())
        scope.getInstance(DialogRouter::class.java).forward(screen)
        return shown(type)!!
    }

    /** The dialog of [type] shown over the root screen, or null when there is none. */
    protected fun <F : Fragment> shown(type: Class<F>): F? {
        settle()
        return host.childFragmentManager.fragments.filterIsInstance(type).lastOrNull()
    }

    /** Taps the positive button of the app's question dialog. */
    protected fun confirm() {
        (shown(DialogFragment::class.java)!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    /** A tap on [id] in [view], after the 2 s the app's click throttles wait for. */
    protected fun tap(view: View, id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        view.findViewById<View>(id).performClick()
        settle()
    }

    /** The signed-in account's profile (GET v2/lkuser) and answers for the syncs after sign-in. */
    protected fun signedInAccount() {
        answer("v2/lkuser/favorites", """{"success":true}""")
        answer("v2/objects/save-comparable-object", """{"success":true}""")
        answer("v2/lkuser/objects-notes", "[]")
        answer("v2/lkuser/search", "[]")
        answer("v2/lkuser?", PROFILE)
        answer("v1/mobile/viewed-objects", """{"success":true}""")
        answer("v2/loyalty/company/", "[]")
        answer("v2/tickets/list-from-lk", "[]")
        answerRaw("countme", """{"emuuid":"u1"}""")
        answer("v1/fcm/save", """{"success":true}""")
    }

    /**
     * Settles the main looper until [done] (at most 20 s): after the token is stored, the sign-in's syncs go on
     * on ObjectBox's thread (the search history's query) and end through the main scheduler.
     */
    protected fun settleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            settle()
        }
    }

    /**
     * A signed-in user as the app keeps one: the token in the encrypted store and the profile of
     * GET v2/lkuser (answered with [profile]) in its cache.
     */
    protected fun signedIn(profile: String = PROFILE) {
        answer("v2/lkuser?", profile)
        scope.getInstance(KeyValueCipherStorage::class.java).putString("access-token", "tok1")
        scope.getInstance(ProfileInteractorClient::class.java).load().blockingAwait()
    }

    /** The texts the user sees in [view]. */
    protected fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    protected companion object {
        /** The rule links (GET v1/mobile/rules-links) that the terms of use and the sign-in show. */
        const val RULES = """{"user_agreement":"https://realty.example/agreement/",
            "processing_of_personal_data":"https://realty.example/privacy/","personal_data_of_users":"https://realty.example/storage/"}"""
        const val PROFILE = """{"userdata":{"id":501,"f":"Иванов","i":"Иван","o":"Иванович","phone":"79990001122",
            "phone_confirm_code":79990001122,"email":"ivanov@example.test","email_confirm_token":"ivanov@example.test",
            "login":"79990001122","sex":1,"birthday":"1990-05-17","password":"***","country":"1","city":23,"photo":null,
            "personal_manager":0,"notifity":true,"auth_mobile":"tok1"},"client-city":{"id":23,"name":"Тюмень"},
            "hasdeal":false}"""
    }
}
