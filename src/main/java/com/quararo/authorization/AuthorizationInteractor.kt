/*
 * Front for the phone, password and social sign-in flows. Each phone-based call first passes the
 * number through phoneNumberFormatter.clear, then delegates to AuthorizationRepository and
 * subscribes on the io scheduler. Social sign-in first runs the provider flow through
 * socialAuthenticator, then exchanges its result with the backend. Password rules are checked
 * locally. Token storage calls pass straight through.
 */
package com.quararo.authorization

import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.models.data.ticket.onlinecontract.confirm.ConfirmCode
import com.quararo.authorization.data.signinviasocial.SocialLogin
import com.quararo.authorization.data.smstimeout.SmsTimeOut
import com.quararo.authorization.data.token.UpdateAccessTokenState
import com.quararo.authorization.social.Social
import com.quararo.authorization.social.SocialAuthenticator
import io.reactivex.Completable
import io.reactivex.Single

class AuthorizationInteractor(
  private val authorizationRepository: AuthorizationRepository,
  private val socialAuthenticator: SocialAuthenticator,
  private val phoneNumberFormatter: PhoneNumberFormatter,
  private val schedulers: SchedulersProvider
) {

  /**
   * Returned without subscribeOn, so the storage write runs on the thread that subscribes; the
   * same holds for updateEncryptedTokens.
   */
  fun putAccessToken(token: String): Completable {
    return authorizationRepository.putAccessToken(token)
  }

  fun updateEncryptedTokens(): Single<UpdateAccessTokenState> {
    return authorizationRepository.updateEncryptedTokens()
  }

  /**
   * The repository always receives the cleared form, so differently formatted inputs for one
   * number reach the backend identically.
   */
  fun isUserRegisteredByPhone(phone: String): Single<Boolean> =
    authorizationRepository.isUserRegisteredByPhone(phoneNumberFormatter.clear(phone))
      .subscribeOn(schedulers.io())

  fun signInViaPhone(phone: String, password: String): Single<String> =
    authorizationRepository.signInViaPhone(phoneNumberFormatter.clear(phone), password)
      .subscribeOn(schedulers.io())

  fun isPhoneConfirmed(phone: String, token: String): Single<Boolean> =
    authorizationRepository.isPhoneConfirmed(phoneNumberFormatter.clear(phone), token)
      .subscribeOn(schedulers.io())

  fun registerUser(phone: String, password: String): Single<String> =
    authorizationRepository.registerUser(phoneNumberFormatter.clear(phone), password)
      .subscribeOn(schedulers.io())

  fun sendPhoneConfirmationCode(phone: String): Single<SmsTimeOut> =
    authorizationRepository.sendPhoneConfirmationCode(phoneNumberFormatter.clear(phone))
      .subscribeOn(schedulers.io())

  fun getSmsTimeout(phone: String): Single<SmsTimeOut> =
    authorizationRepository.getSmsTimeout(phoneNumberFormatter.clear(phone))
      .subscribeOn(schedulers.io())

  fun confirmPhoneByCode(phone: String, code: String): Single<ConfirmCode> =
    authorizationRepository.confirmPhoneByCode(phoneNumberFormatter.clear(phone), code)
      .subscribeOn(schedulers.io())

  /**
   * At least MIN_PASSWORD_LENGTH characters, not counting surrounding spaces.
   */
  fun isNewPasswordValid(password: String): Boolean = password.trim().length >= MIN_PASSWORD_LENGTH

  /**
   * The token is forwarded unchanged; the phone is not involved here, so no formatting step runs.
   */
  fun updatePassword(token: String, password: String): Completable =
    authorizationRepository.updatePassword(token, password)
      .subscribeOn(schedulers.io())

  /**
   * The provider's code is exchanged for the app's access token.
   */
  fun signInViaSocial(social: Social): Single<String> = socialAuthenticator.startSignInViaSocial(social)
    .flatMap { authorizationRepository.signInViaSocial(it).subscribeOn(schedulers.io()) }

  /**
   * Overload for a SocialLogin that is already built; it skips the provider screen and only calls
   * the backend.
   */
  fun signInViaSocial(socialLogin: SocialLogin): Single<String> =
    authorizationRepository.signInViaSocial(socialLogin)
      .subscribeOn(schedulers.io())

  fun signOut(): Completable = authorizationRepository.signOut()
    .subscribeOn(schedulers.io())

  companion object {
    // Compared after trim, so "  abc12  " counts 5 characters and fails, while "abc123" passes.
    private const val MIN_PASSWORD_LENGTH = 6
  }
}
