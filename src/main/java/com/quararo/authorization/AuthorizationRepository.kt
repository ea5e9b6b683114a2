/*
 * Calls the v2/lkuser endpoints and manages the stored access token. The token lives encrypted in
 * keyValueCipherStorage under "access-token". updateEncryptedTokens moves a token left in plain
 * keyValueStorage over to it. Network answers are mapped to token strings, booleans or domain
 * objects, and selected HTTP errors become domain exceptions.
 */
package com.quararo.authorization

import com.core.models.data.authorization.exceptions.IncorrectPasswordException
import com.core.models.data.ticket.onlinecontract.confirm.ConfirmCode
import com.quararo.authorization.data.confirmcode.ConfirmCodeErrorResponse
import com.quararo.authorization.data.confirmcode.ConfirmCodeSuccessResponse
import com.quararo.authorization.data.isphoneconfirmed.IsPhoneConfirmedResponse
import com.quararo.authorization.data.isuserregistered.IsUserRegisteredRequest
import com.quararo.authorization.data.isuserregistered.IsUserRegisteredResponse
import com.quararo.authorization.data.registeruser.CreateUserRequest
import com.quararo.authorization.data.sendconfirmationcode.SendConfirmationCodeRequest
import com.quararo.authorization.data.signin.SignInRequest
import com.quararo.authorization.data.signinviasocial.SocialLogin
import com.quararo.authorization.data.signin.TokenResponse
import com.quararo.authorization.data.signin.UpdatePasswordRequest
import com.quararo.authorization.data.smstimeout.SmsTimeOut
import com.quararo.authorization.data.token.UpdateAccessTokenState
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dratatix.KeyValueCipherStorage
import com.dratatix.KeyValueStorage
import io.reactivex.Completable
import io.reactivex.Single
import network.Http
import network.HttpError
import network.dsl.QueriesBuilders
import network.dsl.emptyBody
import network.dsl.jsonBody

class AuthorizationRepository(
  private val keyValueStorage: KeyValueStorage,
  private val keyValueCipherStorage: KeyValueCipherStorage,
  private val gson: Gson,
  private val http: Http
) {

  /**
   * The write happens on subscription, not when this method is called.
   */
  fun putAccessToken(token: String): Completable {
    return Completable.fromCallable {
      keyValueCipherStorage.putString("access-token", token)
    }
  }

  /**
   * If a plain token exists it is removed and then written to cipher storage, giving UPDATED. If
   * none exists the result is SKIPPED, so calls after a finished move report SKIPPED. Any
   * exception is returned as ERROR with its cause instead of failing the Single.
   */
  fun updateEncryptedTokens(): Single<UpdateAccessTokenState> {
    return Single
      .fromCallable {
        val token = keyValueStorage.getString("access-token")

        if (token != null) {
          keyValueStorage.clear("access-token")
          keyValueCipherStorage.putString("access-token", token)

          return@fromCallable UpdateAccessTokenState.UPDATED
        } else {
          return@fromCallable UpdateAccessTokenState.SKIPPED
        }
      }
      .onErrorReturn { UpdateAccessTokenState.ERROR(it) }
  }

  fun isUserRegisteredByPhone(phone: String): Single<Boolean> =
    http.post<Single<IsUserRegisteredResponse>>("v2/lkuser/exists") { jsonBody(IsUserRegisteredRequest(phone)) }
      .map { it.isRegistered }

  /**
   * A rejected password (HTTP 400) becomes IncorrectPasswordException.
   */
  fun signInViaPhone(phone: String, password: String): Single<String> =
    http.post<Single<TokenResponse>>("v2/lkuser/login") { jsonBody(SignInRequest(phone, password)) }
      .map { it.token }
      .onErrorResumeNext { error: Throwable ->
        Single.error(if (error is HttpError && error.code == 400) IncorrectPasswordException() else error)
      }

  /**
   * Asked with the token just received, before it is stored.
   */
  fun isPhoneConfirmed(phone: String, token: String): Single<Boolean> =
    http.get<Single<IsPhoneConfirmedResponse>>("v2/lkuser/phone/confirmed") {
      // The header is built from the argument, not from storage.
      headers { "Authorization" to "Bearer $token" }
      // The phone goes as the "login" query parameter.
      QueriesBuilders(this).to("login", phone)
    }
      .map { it.isConfirmed }

  fun registerUser(phone: String, password: String): Single<String> =
    http.post<Single<TokenResponse>>("v2/lkuser") { jsonBody(CreateUserRequest(phone, phone, password)) }
      .map { it.token }

  /**
   * The delivery channel is fixed to "sms"; the answer carries the SmsTimeOut.
   */
  fun sendPhoneConfirmationCode(phone: String): Single<SmsTimeOut> =
    http.post<Single<SmsTimeOut>>("v2/lkuser/phone/code") { jsonBody(SendConfirmationCodeRequest(phone, "sms")) }

  /**
   * Same path as sendPhoneConfirmationCode, but a GET with the phone as the "value" query, so it
   * reads the timeout without requesting a new code.
   */
  fun getSmsTimeout(phone: String): Single<SmsTimeOut> =
    http.get<Single<SmsTimeOut>>("v2/lkuser/phone/code") { QueriesBuilders(this).to("value", phone) }

  /**
   * The answer holds either the token (auth_mobile) or the error with the attempts left.
   */
  fun confirmPhoneByCode(phone: String, code: String): Single<ConfirmCode> =
    http.post<Single<JsonObject>>("v2/lkuser/phone/confirm") { jsonBody(mapOf("value" to phone, "code" to code)) }
      .map { json ->
        if (json.has("auth_mobile")) gson.fromJson(json, ConfirmCodeSuccessResponse::class.java).toDomain()
        else gson.fromJson(json, ConfirmCodeErrorResponse::class.java).toDomain()
      }

  /**
   * Completes on success; server errors pass through untouched.
   */
  fun updatePassword(token: String, password: String): Completable =
    http.post<Completable>("v2/lkuser/password") { jsonBody(UpdatePasswordRequest(token, password)) }

  fun signInViaSocial(socialLogin: SocialLogin): Single<String> =
    http.post<Single<TokenResponse>>("v2/lkuser/social/login") { jsonBody(socialLogin) }
      .map { it.token }

  /**
   * Logout failures are swallowed, so the local token is cleared whether or not the server call
   * succeeds, including offline.
   */
  fun signOut(): Completable =
    http.post<Completable>("v2/lkuser/logout") { emptyBody() }
      .onErrorComplete()
      .andThen(Completable.fromCallable { keyValueCipherStorage.clear(ACCESS_TOKEN) })

  companion object {
    // The same key that other methods here write as a literal.
    private const val ACCESS_TOKEN = "access-token"
  }
}
