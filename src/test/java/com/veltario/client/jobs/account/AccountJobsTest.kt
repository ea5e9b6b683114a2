package com.veltario.client.jobs.account

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import com.quararo.profile.client.ProfileInteractorClient
import com.veltario.client.buisness.favorite.FavoriteInteractor
import com.veltario.client.features.profile.ProfileFragment
import com.veltario.client.features.profile.changeemail.ChangeEmailFragment
import com.veltario.client.features.profile.confirmcode.ProfileConfirmCodeFragment
import com.veltario.client.features.profile.passwordedit.PasswordEditFragment
import com.veltario.client.features.profile.personaldata.ProfilePersonalDataFragment
import com.veltario.client.features.profile.personalspecialist.PersonalSpecialistFragment
import com.veltario.client.features.profile.phoneedit.PhoneEditFragment
import com.veltario.client.features.profile.socialnetworks.SocialNetworksFragment
import com.veltario.client.navigation.ChangeEmailScreen
import com.veltario.client.navigation.PasswordEditScreen
import com.veltario.client.navigation.PersonalSpecialistScreen
import com.veltario.client.navigation.PhoneEditScreen
import com.veltario.client.navigation.ProfileScreen
import com.veltario.client.navigation.SocialNetworksScreen
import com.veltario.client.navigation.TermsOfUseScreen
import android.widget.ViewAnimator
import com.veltario.client.R
import com.quararo.authorization.social.SignInActivity
import com.quararo.authorization.social.Social
import com.veltario.client.features.authorization.AuthorizationFragment
import com.veltario.client.features.authorization.AuthorizationParams
import com.veltario.client.features.authorization.ScreenThatInitiatedAuth
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.navigation.AuthorizationScreen
import com.veltario.uikit.text.field.TextFieldView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Area 2, login and account: sign-in (AuthorizationPresenter's state machine), profile, rules. */
class AccountJobsTest : AccountJobBase() {

    private fun View.type(id: Int, text: String) = findViewById<TextFieldView>(id).setText(text)

    private fun View.press(id: Int) = tap(this, id)

    private fun View.step() = findViewById<ViewAnimator>(R.id.authSteps).displayedChild

    /** The sign-in dialog with [phone] entered and continued (POST v2/lkuser/exists). */
    private fun enterPhone(phone: String, registered: Boolean = true): View {
        answer("v2/lkuser/exists", """{"result":$registered}""")
        val view = openDialog(AuthorizationScreen(), AuthorizationFragment::class.java).requireView()
        view.type(R.id.phoneField, phone)
        view.press(R.id.continueSignIn)
        return view
    }

    @Test
    fun job13_anUnconfirmedPhoneGetsAnSmsCodeAndAWrongCodeShowsTheAttemptsLeft() {
        answer("v2/lkuser/login", """{"auth_mobile":"tok1"}""")
        answer("v2/lkuser/phone/confirmed", """{"result":false}""")
        answer("v2/lkuser/phone/code", """{"timeout":60,"count_of_granted_attempts":3}""")
        answer("v2/lkuser/phone/confirm", """{"code":400,"message":"Неверный код","validate_errors":{"count_of_granted_attempts":2}}""")
        signedInAccount()

        val view = enterPhone("+7 999 000-11-22")
        view.type(R.id.signInPasswordField, "secret123")
        view.press(R.id.signIn)
        assertEquals("""{"value":"79990001122","type":"sms"}""", sent("v2/lkuser/phone/code").single().body.readUtf8())
        assertEquals(3, view.step())

        view.type(R.id.codeField, "1111")
        settle()
        assertTrue(texts(view).toString(), app.getString(R.string.auth_invalid_count_attempts, 2) in texts(view))
        assertNull(token)

        answer("v2/lkuser/phone/confirm", """{"auth_mobile":"tok2"}""")
        view.type(R.id.codeField, "1234")
        settle()
        assertEquals("""{"value":"79990001122","code":"1234"}""", sent("v2/lkuser/phone/confirm").last().body.readUtf8())
        assertEquals("tok2", token)
    }

    @Test
    fun job15_aForgottenPasswordIsReplacedAfterTheSmsCode() {
        answer("v2/lkuser/phone/code", """{"timeout":60,"count_of_granted_attempts":3}""")
        answer("v2/lkuser/phone/confirm", """{"auth_mobile":"tok4"}""")
        answer("v2/lkuser/password", """{"success":true}""")
        signedInAccount()

        val view = enterPhone("+7 999 000-11-22")
        view.press(R.id.restorePassword)
        assertEquals(3, view.step())
        view.type(R.id.codeField, "1234")
        settle()
        assertEquals(4, view.step())
        view.type(R.id.restorePasswordField, "newpass1")
        view.press(R.id.updatePassword)

        assertEquals("""{"token":"tok4","password":"newpass1"}""", sent("v2/lkuser/password").single().body.readUtf8())
        assertEquals("tok4", token)
    }

    @Test
    fun job16_aSocialSignInOpensTheProvidersPageAndSignsInWithItsCode() {
        answer("v2/lkuser/social/login", """{"auth_mobile":"tok5"}""")
        signedInAccount()
        val view = openDialog(AuthorizationScreen(), AuthorizationFragment::class.java).requireView()
        view.press(R.id.signInGoogle)

        val activity = shadowOf(host.requireActivity())
        val started = activity.nextStartedActivityForResult
        assertEquals(SignInActivity::class.java.name, started.intent.component!!.className)
        assertEquals(Social.GOOGLE.providerId, started.intent.getIntExtra("ARGUMENT_PROVIDER_ID", 0))
        // What SignInActivity hands back once the provider's page gave the code.
        activity.receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("EXTRA_PROVIDER_ID", Social.GOOGLE.providerId)
            .putExtra("EXTRA_CODE", "g-code").putExtra("EXTRA_REDIRECT_URL", "https://realty.example/oauth"))
        settle()

        assertEquals("""{"provider_id":5,"code":"g-code","redirect_url":"https://realty.example/oauth"}""",
            sent("v2/lkuser/social/login").single().body.readUtf8())
        assertEquals("tok5", token)
    }

    @Test
    fun job19_theTermsOfUseOpenTheRuleLinksTheServerGives() {
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://realty.example/privacy/")).addCategory(Intent.CATEGORY_DEFAULT),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })

        val terms = openScreen<Fragment>(TermsOfUseScreen())
        tap(terms.requireView(), R.id.personalDataPolicy)

        assertEquals("https://realty.example/privacy/", shadowOf(app).nextStartedActivity.dataString)
    }

}
