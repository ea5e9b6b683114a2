/*
 * Opens the real authorization dialog, profile screen and profile dialogs through the app's
 * router, types into their fields and taps their buttons. It then checks the JSON bodies and
 * headers the app sent, the token in the encrypted store and the texts on screen. Each test first
 * registers the server's answers for the paths it needs, then signs in or opens the screen, then
 * acts, and finally reads requests back with sent(). Sign-in progress is read from the authSteps
 * animator: in these tests, 0 is the phone step, 1 the password, 2 sign-up, 3 the SMS code and 4
 * the new password.
 */
package com.veltario.client.jobs.account

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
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
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins

/** Area 2, login and account: sign-in (AuthorizationPresenter's state machine), profile, rules. */
class AccountJobsTest : AccountJobBase() {

    /**
     * Sets the text on the uikit field directly, without key events.
     */
    private fun View.type(id: Int, text: String) = findViewById<TextFieldView>(id).setText(text)

    /**
     * Goes through tap, so every press first waits out the click throttle and settles afterwards.
     */
    private fun View.press(id: Int) = tap(this, id)

    /**
     * The index of the sign-in step currently displayed.
     */
    private fun View.step() = findViewById<ViewAnimator>(R.id.authSteps).displayedChild

    /** The sign-in dialog with [phone] entered and continued (POST v2/lkuser/exists). */
    private fun enterPhone(phone: String, registered: Boolean = true): View {
        // Registered before the dialog opens, because the continue press sends the exists check at
        // once. registered = false sends the flow to the sign-up step.
        answer("v2/lkuser/exists", """{"result":$registered}""")
        // When no screen is open yet, the dialog opens over the terms-of-use root.
        val view = openDialog(AuthorizationScreen(), AuthorizationFragment::class.java).requireView()
        view.type(R.id.phoneField, phone)
        view.press(R.id.continueSignIn)
        return view
    }

    @Test
    fun job12_aRegisteredPhoneAndItsPasswordSignIn() {
        answer("v2/lkuser/login", """{"auth_mobile":"tok1"}""")
        answer("v2/lkuser/phone/confirmed", """{"result":true}""")
        // Answers the profile load and the syncs that follow a successful sign-in.
        signedInAccount()

        val view = enterPhone("+7 999 000-11-22")
        // The formatted phone goes out as digits only, keeping its leading 7.
        assertEquals("""{"login":"79990001122"}""", sent("v2/lkuser/exists").single().body.readUtf8())
        // A known phone leads to the password step.
        assertEquals(1, view.step())
        view.type(R.id.signInPasswordField, "secret123")
        view.press(R.id.signIn)

        assertEquals("""{"login":"79990001122","password":"secret123"}""", sent("v2/lkuser/login").single().body.readUtf8())
        // The token just received is sent as a bearer header on the phone-confirmed check.
        assertEquals("Bearer tok1", sent("v2/lkuser/phone/confirmed").single().getHeader("Authorization"))
        assertEquals("tok1", token)
    }

    @Test
    fun job12_aPhoneWithoutPlus7IsRefusedBeforeAnyCheck() {
        // A number starting with 8 rather than +7 is refused on the phone step itself.
        val view = enterPhone("8 999 000-11-22")

        // The list of visible texts doubles as the failure message.
        assertTrue(texts(view).toString(), app.getString(R.string.auth_phone_not_match_country_code) in texts(view))
        assertTrue(sent("v2/lkuser/exists").isEmpty())
        assertEquals(0, view.step())
    }

    @Test
    fun job13_anUnconfirmedPhoneGetsAnSmsCodeAndAWrongCodeShowsTheAttemptsLeft() {
        answer("v2/lkuser/login", """{"auth_mobile":"tok1"}""")
        // An unconfirmed phone after login makes the app request an SMS code instead of finishing
        // the sign-in.
        answer("v2/lkuser/phone/confirmed", """{"result":false}""")
        answer("v2/lkuser/phone/code", """{"timeout":60,"count_of_granted_attempts":3}""")
        // The first code answer is an error whose validate_errors carry the remaining attempts.
        answer("v2/lkuser/phone/confirm", """{"code":400,"message":"Неверный код","validate_errors":{"count_of_granted_attempts":2}}""")
        signedInAccount()

        val view = enterPhone("+7 999 000-11-22")
        view.type(R.id.signInPasswordField, "secret123")
        view.press(R.id.signIn)
        // The code request names the phone's digits and the sms channel, and the flow moves to
        // code entry.
        assertEquals("""{"value":"79990001122","type":"sms"}""", sent("v2/lkuser/phone/code").single().body.readUtf8())
        assertEquals(3, view.step())

        // Typing the code is enough to send it; no button is pressed.
        view.type(R.id.codeField, "1111")
        settle()
        // The count shown, 2, comes from validate_errors.
        assertTrue(texts(view).toString(), app.getString(R.string.auth_invalid_count_attempts, 2) in texts(view))
        assertNull(token)

        // Replaces the answer so that the next code succeeds with a new token.
        answer("v2/lkuser/phone/confirm", """{"auth_mobile":"tok2"}""")
        // Work the sign-in posts to the main scheduler then runs on the main looper, which
        // settleUntil keeps draining.
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
        view.type(R.id.codeField, "1234")
        // Waits until the sign-in dialog is gone.
        settleUntil { shown(AuthorizationFragment::class.java) == null }
        // last() is used because the wrong code 1111 went to the same path earlier.
        assertEquals("""{"value":"79990001122","code":"1234"}""", sent("v2/lkuser/phone/confirm").last().body.readUtf8())
        // The recorded paths serve as the failure message.
        assertEquals(requests.map { it.path }.toString(), "tok2", token)
    }

    @Test
    fun job14_anUnknownPhoneRegistersWithItsPasswordAndGoesOnToTheSmsCode() {
        answer("v2/lkuser/phone/code", """{"timeout":60,"count_of_granted_attempts":3}""")

        val view = enterPhone("+7 999 000-99-88", registered = false)
        // Registered after the exists check; it answers the account creation.
        answer("v2/lkuser", """{"auth_mobile":"tok3"}""")
        assertEquals(2, view.step())
        view.type(R.id.signUpPasswordField, "newpass1")
        view.press(R.id.signUp)

        // The new account is created by a POST that uses the phone digits as both phone and login.
        val created = sent("v2/lkuser?").single { it.method == "POST" }
        assertEquals("""{"phone":"79990009988","login":"79990009988","password":"newpass1"}""", created.body.readUtf8())
        // Creation is followed straight away by an SMS code request for the same number.
        assertEquals("""{"value":"79990009988","type":"sms"}""", sent("v2/lkuser/phone/code").single().body.readUtf8())
        assertEquals(3, view.step())
    }

    @Test
    fun job14_aSignUpPasswordShorterThanSixWithoutSpacesIsRefused() {
        val view = enterPhone("+7 999 000-99-88", registered = false)
        // Trimmed, this is three characters; counted with its spaces it would be seven. It is
        // still refused, so spaces do not count toward the minimum of six.
        view.type(R.id.signUpPasswordField, "  abc  ")
        view.press(R.id.signUp)

        assertTrue(texts(view).toString(), app.getString(R.string.shared_password_too_small) in texts(view))
        // No account creation is sent, and the sign-up step stays.
        assertTrue(sent("v2/lkuser?").none { it.method == "POST" })
        assertEquals(2, view.step())
    }

    @Test
    fun job15_aForgottenPasswordIsReplacedAfterTheSmsCode() {
        answer("v2/lkuser/phone/code", """{"timeout":60,"count_of_granted_attempts":3}""")
        answer("v2/lkuser/phone/confirm", """{"auth_mobile":"tok4"}""")
        answer("v2/lkuser/password", """{"success":true}""")
        signedInAccount()

        val view = enterPhone("+7 999 000-11-22")
        // Restoring the password skips the password step and requests a code right away.
        view.press(R.id.restorePassword)
        assertEquals(3, view.step())
        view.type(R.id.codeField, "1234")
        // The accepted code moves the flow on to the new-password step.
        settle()
        assertEquals(4, view.step())
        view.type(R.id.restorePasswordField, "newpass1")
        view.press(R.id.updatePassword)

        // The new password is sent together with the token from the code confirmation, and that
        // token is kept.
        assertEquals("""{"token":"tok4","password":"newpass1"}""", sent("v2/lkuser/password").single().body.readUtf8())
        assertEquals("tok4", token)
    }

    @Test
    fun job16_aSocialSignInOpensTheProvidersPageAndSignsInWithItsCode() {
        answer("v2/lkuser/social/login", """{"auth_mobile":"tok5"}""")
        signedInAccount()
        val view = openDialog(AuthorizationScreen(), AuthorizationFragment::class.java).requireView()
        // Pressing Google starts SignInActivity for a result from the host's activity, so that
        // activity's shadow records the intent.
        view.press(R.id.signInGoogle)

        val activity = shadowOf(host.requireActivity())
        val started = activity.nextStartedActivityForResult
        assertEquals(SignInActivity::class.java.name, started.intent.component!!.className)
        // The provider is passed as an int extra; 0 is only the default read back if the extra is
        // missing.
        assertEquals(Social.GOOGLE.providerId, started.intent.getIntExtra("ARGUMENT_PROVIDER_ID", 0))
        // What SignInActivity hands back once the provider's page gave the code.
        activity.receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("EXTRA_PROVIDER_ID", Social.GOOGLE.providerId)
            .putExtra("EXTRA_CODE", "g-code").putExtra("EXTRA_REDIRECT_URL", "https://realty.example/oauth"))
        // Lets the result reach the dialog and the social login run.
        settle()

        // The code and redirect URL from the result are sent along with the provider id.
        assertEquals("""{"provider_id":5,"code":"g-code","redirect_url":"https://realty.example/oauth"}""",
            sent("v2/lkuser/social/login").single().body.readUtf8())
        assertEquals("tok5", token)
    }

    @Test
    fun job17_sberIdOpensItsPageWithTheServersStateAndItsCodeSignsIn() {
        answer("v2/lkuser/social/sber/params", """{"state":"st1","nonce":"n1","scope":"openid name phone"}""")
        answer("v2/lkuser/social/login", """{"auth_mobile":"tok6"}""")
        signedInAccount()
        openDialog(AuthorizationScreen(), AuthorizationFragment::class.java).requireView().press(R.id.signInSber)

        // Sber ID opens a page through the application context instead of starting an activity for
        // a result.
        val page = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The state comes from the server's sber params answer, and the redirect URI uses the
        // app's own scheme.
        assertEquals("st1", page.data!!.getQueryParameter("state"))
        assertEquals("veltario://sberid", page.data!!.getQueryParameter("redirect_uri"))

        // The page's code comes back through the /zaltafen link, which the bottom tabs open as this sign-in;
        // its answer arrives after the dialog is shown, as the network answers on a device.
        RxJavaPlugins.setIoSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
        // The code arrives as ZaltaFen params of a new sign-in screen, forwarded as the bottom
        // tabs would forward it.
        scope.getInstance(DialogRouter::class.java).forward(AuthorizationScreen(
            AuthorizationParams.ZaltaFen("sber-code", screenThatInitiatedAuth = ScreenThatInitiatedAuth.BOTTOM_TABS)))
        settle()
        // Sent with provider id 10 and the app-scheme redirect URI.
        assertEquals("""{"provider_id":10,"code":"sber-code","redirect_url":"veltario://sberid"}""",
            sent("v2/lkuser/social/login").single().body.readUtf8())
    }

    @Test
    fun job18_afterSignInTheGuestsFavouritesGoToTheProfile() {
        // The favourite is stored as a guest's, before any sign-in.
        scope.getInstance(FavoriteInteractor::class.java).addToFavorite(1001, "flats").blockingAwait()
        answer("v2/lkuser/login", """{"auth_mobile":"tok7"}""")
        answer("v2/lkuser/phone/confirmed", """{"result":true}""")
        signedInAccount()

        val view = enterPhone("+7 999 000-11-22")
        view.type(R.id.signInPasswordField, "secret123")
        view.press(R.id.signIn)

        // The favourites upload happens off the main thread, so the test polls for it.
        val favourites = awaitSent("v2/lkuser/favorites")
        // Sent as a PUT with the new token tok7, carrying the guest's object id 1001.
        assertEquals("PUT", favourites.method)
        assertEquals("Bearer tok7", favourites.getHeader("Authorization"))
        assertTrue(favourites.body.readUtf8().contains("1001"))
    }

    /** The first request to [path]: the guest data is read from the store on its own thread. */
    private fun awaitSent(path: String) = (1..100).firstNotNullOfOrNull {
        // null.also sleeps 100 ms and settles, then yields null so the search goes on. After 100
        // tries, about ten seconds, the error lists every path requested.
        sent(path).firstOrNull() ?: null.also { Thread.sleep(100); settle() }
    } ?: throw AssertionError(requests.map { it.path }.toString())

    @Test
    fun job19_theTermsOfUseOpenTheRuleLinksTheServerGives() {
        // Registers a handler for that link, so the view intent can be resolved and started in
        // Robolectric.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://realty.example/privacy/")).addCategory(Intent.CATEGORY_DEFAULT),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })

        val terms = openScreen<Fragment>(TermsOfUseScreen())
        // Taps the personal data policy on the terms screen, whose links came from the RULES
        // answer.
        tap(terms.requireView(), R.id.personalDataPolicy)

        // The started view intent carries the processing_of_personal_data link from RULES.
        assertEquals("https://realty.example/privacy/", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun job20_signingOutFromTheProfileEndsTheSessionOnTheServerAndHere() {
        // The user is signed in with tok1 and the cached profile.
        signedIn()
        answer("v2/lkuser/logout", """{"success":true}""")
        answer("v1/fcm/save", """{"success":true}""")
        val profile = openScreen<ProfileFragment>(ProfileScreen)

        // Sign-out is triggered on the presenter directly.
        profile.presenter.onSignOutClick()
        settle()

        // The logout request carries the old token. After it the token is gone and the profile
        // client reports no user.
        assertEquals("Bearer tok1", sent("v2/lkuser/logout").single().getHeader("Authorization"))
        assertNull(token)
        assertFalse(scope.getInstance(ProfileInteractorClient::class.java).isAuthorized())
    }

    @Test
    fun job20_aRefusedTokenSignsOut() {
        signedIn()
        // The profile reload that the screen starts now gets a 401.
        answerRaw("v2/lkuser?", """{"message":"Unauthorized"}""", 401)

        openScreen<ProfileFragment>(ProfileScreen)

        // The refused token alone ends the session; no sign-out is requested.
        assertNull(token)
        assertFalse(scope.getInstance(ProfileInteractorClient::class.java).isAuthorized())
    }

    @Test
    fun job21_theProfileShowsTheNameAndANewNameIsSaved() {
        signedIn()
        answer("v2/lkuser", """{"success":true}""")
        val profile = openScreen<ProfileFragment>(ProfileScreen)
        // The screen shows surname and first name together in one text.
        assertTrue(texts(profile.requireView()).toString(), texts(profile.requireView()).any { "Иванов" in it && "Иван" in it })

        // Opens the name dialog over the profile screen.
        profile.presenter.onChangeNameClick()
        val view = shown(ProfilePersonalDataFragment::class.java)!!.requireView()
        view.type(R.id.surnameEdit, "Петров")
        view.type(R.id.nameEdit, "Пётр")
        tap(view, R.id.save)

        // The update keeps the patronymic and birthday from the cached profile while changing
        // surname and name.
        val update = sent("v2/lkuser").single { it.method == "PUT" }.body.readUtf8()
        assertTrue(update, update.contains(""""f":"Петров","i":"Пётр","o":"Иванович","birthday":"1990-05-17""""))
        // The dialog closes after a successful save.
        assertNull(shown(ProfilePersonalDataFragment::class.java))
    }

    @Test
    fun job21_aBlankNameIsNotSent() {
        signedIn()
        val view = openDialog(com.veltario.client.navigation.ProfileChangeNameScreen, ProfilePersonalDataFragment::class.java).requireView()
        // A name of spaces only counts as blank: no update is sent and the dialog stays open.
        view.type(R.id.nameEdit, "  ")
        tap(view, R.id.save)

        assertTrue(sent("v2/lkuser").none { it.method == "PUT" })
        assertTrue(shown(ProfilePersonalDataFragment::class.java) != null)
    }

    @Test
    fun job22_aNewEmailIsSentForConfirmation() {
        signedIn()
        answer("v2/lkuser/email", """{"success":true}""")
        val view = openDialog(ChangeEmailScreen, ChangeEmailFragment::class.java).requireView()

        view.type(R.id.email, "petrov@example.test")
        tap(view, R.id.save)
        // Besides the address, the body carries fixed method, template and base URL fields.
        assertEquals("""{"email":"petrov@example.test","method":"email","template":274,""" +
            """"baseurl":"https://www.realty-portal.example/confirmemail/#"}""", sent("v2/lkuser/email").single().body.readUtf8())
        assertNull(shown(ChangeEmailFragment::class.java))
    }

    @Test
    fun job22_thePasswordIsChangedWithTheOldOne() {
        signedIn()
        answer("v2/lkuser/password", """{"success":true}""")
        val view = openDialog(PasswordEditScreen(true), PasswordEditFragment::class.java).requireView()

        view.type(R.id.oldPassword, "secret123")
        view.type(R.id.newPassword, "newpass1")
        tap(view, R.id.save)

        val change = sent("v2/lkuser/password").single()
        assertEquals("PUT", change.method)
        val body = change.body.readUtf8()
        // The body must hold both passwords; their field names and order are not checked.
        assertTrue(body, body.contains("secret123") && body.contains("newpass1"))
        assertNull(shown(PasswordEditFragment::class.java))
    }

    @Test
    fun job23_aNewPhoneGetsAnSmsCodeAndTheCodeConfirmsIt() {
        signedIn()
        answer("v2/lkuser/phone/code", """{"timeout":60,"count_of_granted_attempts":3}""")
        answer("v2/lkuser/phone/confirm", """{"auth_mobile":"tok1"}""")
        val edit = openDialog(PhoneEditScreen(PhoneEditFragment.Arguments("+7 999 000-11-22")), PhoneEditFragment::class.java)

        edit.requireView().type(R.id.phoneNumber, "+7 999 000-55-66")
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_SMS)
        tap(edit.requireView(), R.id.savePhone)
        // The code request carries the new number's digits, not the old number's.
        assertEquals("""{"value":"79990005566","type":"sms"}""",
            sent("v2/lkuser/phone/code").single { it.method == "POST" }.body.readUtf8())

        // Code entry is simulated through the presenter.
        shown(ProfileConfirmCodeFragment::class.java)!!.presenter.onCodeCompleted("1234")
        settle()
        // The confirmation pairs the new digits with the code, and the dialog then closes.
        assertEquals("""{"value":"79990005566","code":"1234"}""", sent("v2/lkuser/phone/confirm").single().body.readUtf8())
        assertNull(shown(ProfileConfirmCodeFragment::class.java))
    }

    @Test
    fun job23_anInvalidPhoneGetsNoCode() {
        signedIn()
        val view = openDialog(PhoneEditScreen(PhoneEditFragment.Arguments("+7 999 000-11-22")), PhoneEditFragment::class.java).requireView()
        // "+7 999" is too short to be a valid number, so the error shows and no code is requested.
        view.type(R.id.phoneNumber, "+7 999")
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_SMS)
        tap(view, R.id.savePhone)

        assertTrue(texts(view).toString(), app.getString(R.string.errors_invalid_phone_number) in texts(view))
        assertTrue(sent("v2/lkuser/phone/code").isEmpty())
    }

    @Test
    fun job24_aSocialAccountIsLinkedWithTheProvidersCode() {
        signedIn()
        answer("v2/lkuser/socials", """{"success":true}""")
        val social = openDialog(SocialNetworksScreen(), SocialNetworksFragment::class.java)

        // Linking starts the same provider activity for a result, here for VK.
        social.presenter.onAddSocialNetworkClick(Social.VK.providerId)
        settle()
        val activity = shadowOf(host.requireActivity())
        val started = activity.nextStartedActivityForResult
        assertEquals(Social.VK.providerId, started.intent.getIntExtra("ARGUMENT_PROVIDER_ID", 0))
        activity.receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("EXTRA_PROVIDER_ID", Social.VK.providerId)
            .putExtra("EXTRA_CODE", "vk-code").putExtra("EXTRA_REDIRECT_URL", "https://realty.example/oauth"))
        settle()

        // The provider's code and redirect URL are sent to the socials path.
        assertEquals("""{"provider_id":3,"code":"vk-code","redirect_url":"https://realty.example/oauth"}""",
            sent("v2/lkuser/socials").single().body.readUtf8())
    }

    @Test
    fun job25_turningNotificationsOffIsSavedInTheProfile() {
        signedIn()
        answer("v2/lkuser", """{"success":true}""")
        val profile = openScreen<ProfileFragment>(ProfileScreen)

        profile.presenter.onNotificationClick(false)
        settle()

        val update = sent("v2/lkuser").single { it.method == "PUT" }.body.readUtf8()
        // Either JSON form of off, 0 or false, is accepted.
        assertTrue(update, update.contains(""""notifity":0""") || update.contains(""""notifity":false"""))
    }

    @Test
    fun job26_aChosenSpecialistBecomesThePersonalOne() {
        signedIn()
        answer("v2/lkuser/managers", """{"success":true}""")
        val dialog = openDialog(PersonalSpecialistScreen, PersonalSpecialistFragment::class.java)

        // Choosing a specialist first asks for confirmation, and confirm taps the question
        // dialog's positive button.
        dialog.presenter.onSpecialistClick("Смирнов Олег Викторович", "302")
        confirm()
        // The id goes out as a string, and afterwards the cached profile holds it as the number
        // 302.
        assertEquals("""{"managerId":"302"}""", sent("v2/lkuser/managers").single().body.readUtf8())
        assertEquals(302L, scope.getInstance(ProfileInteractorClient::class.java).getFromCache().personalManagerId)
    }

    @Test
    fun job12_aWrongPasswordIsRefused() {
        // A raw 400 answer carrying only a message.
        answerRaw("v2/lkuser/login", """{"message":"Неверный логин или пароль"}""", 400)

        val view = enterPhone("+7 999 000-11-22")
        view.type(R.id.signInPasswordField, "wrong12")
        view.press(R.id.signIn)

        // The password error shows, the flow stays on the password step, and no token is stored.
        assertTrue(texts(view).toString(), app.getString(R.string.shared_password_error) in texts(view))
        assertEquals(1, view.step())
        assertNull(token)
    }

    @Test
    fun job22_aMalformedEmailIsRefused() {
        signedIn()
        val view = openDialog(ChangeEmailScreen, ChangeEmailFragment::class.java).requireView()

        // Without its domain part the address is invalid: the hint shows and nothing is sent.
        view.type(R.id.email, "petrov@")
        tap(view, R.id.save)
        assertTrue(texts(view).toString(), app.getString(R.string.shared_email_input_right) in texts(view))
        assertTrue(sent("v2/lkuser/email").isEmpty())
    }
}
