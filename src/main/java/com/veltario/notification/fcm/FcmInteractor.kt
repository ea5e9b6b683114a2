/*
 * Sends this device's Firebase messaging token to the backend, tagged with an authorization
 * status, the profile ids, a timestamp and the app version. updateRegisterToken pairs the cached
 * profile with the Firebase token before building the request. clearRegisterToken sends the same
 * token as unauthorized with no ids. Both methods send through FcmRepository and report failures
 * to analytics, then swallow them, so callers always see completion. After an update, the
 * repository's need-update flag records whether the send succeeded.
 */
package com.veltario.notification.fcm

import android.content.Context
import com.talmetec.AnalyticsInteractor
import com.core.stuffs.compat.getAppVersion
import com.core.stuffs.locale.LocaleInteractor
import com.veltario.notification.data.network.fcm.UpdateRegisterTokenRequest
import com.dorroro.profile.core.ProfileInteractor
import com.dorroro.profile.core.TokenRepository
import com.dorroro.profile.core.data.CommonProfile
import com.google.firebase.messaging.FirebaseMessaging

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date

class FcmInteractor(
    private val profileInteractor: ProfileInteractor<CommonProfile>,
    private val fcmRepository: FcmRepository,
    private val tokenRepository: TokenRepository,
    private val context: Context
) {
    fun updateRegisterToken(): Completable {
        // A new formatter is made on each call, so separate chains never share one; it uses the
        // app locale from LocaleInteractor.
        val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleInteractor.getLocale())
        return Single
            .fromCallable {
                // The cache is read only on subscription; zipWith waits for both this profile and
                // the Firebase token.
                profileInteractor.getFromCache()
            }
            .zipWith(
                getToken(),
                BiFunction { profile: CommonProfile, token: String ->
                    profile to token
                }
            )
            .flatMapCompletable { (profile, token) ->
                val notify = profile.notify ?: false
                // The profile needs a positive id and notify set to true; a null notify counts as
                // false, so id 42 with null notify gives unauthorized.
                val status = if (profile.id > 0 && notify) {
                    "authorized"
                } else {
                    "unauthorized"
                }
                val riesId = profile.riesId
                // Only -1 becomes a null userId; 0 or any other id is sent unchanged.
                val userId = if(profile.id == -1L) null else profile.id
                val time = timeFormat.format(Date())
                // The timestamp is taken when the token arrives, and the network call runs on the
                // io scheduler.
                updateToken(UpdateRegisterTokenRequest(token, status, riesId, userId, time, appVersion = context.getAppVersion()))
                    .subscribeOn(Schedulers.io())
            }
            .doOnError { th ->
                fcmRepository.saveNeedUpdateToken(true)
                // Any failure (cache, token or network) sets the need-update flag to true before
                // onErrorComplete hides it, so doOnComplete clears the flag only after a real
                // success.
                AnalyticsInteractor.sendEvent(FcmAnalyticEvent.FCM_UPDATE_ERROR)
                AnalyticsInteractor.reportError(FcmAnalyticEvent.FCM_UPDATE_ERROR, th)
            }
            .doOnComplete { fcmRepository.saveNeedUpdateToken(false) }
            .onErrorComplete()
    }

    fun clearRegisterToken(): Completable {
        val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleInteractor.getLocale())
        return getToken()
            .flatMapCompletable { token ->
                val authToken = tokenRepository.getAccessToken()
                val time = timeFormat.format(Date())
                // The request is always unauthorized with null riesId and userId, whatever the
                // profile holds.
                updateToken(UpdateRegisterTokenRequest(token, "unauthorized", null, null, time, appVersion = context.getAppVersion()))
                    .subscribeOn(Schedulers.io())
                    .doOnError {
                        // If the request fails, the access token read before it is written back,
                        // when it was not null.
                        authToken?.let { tokenRepository.putAccessToken(it) }
                    }
            }
            .doOnError { th: Throwable ->
                AnalyticsInteractor.reportError(FcmAnalyticEvent.FCM_CLEAR_ERROR, th)
            }
            .onErrorComplete()
    }

    /**
     * The flag is written only when the returned Completable is subscribed, not when this method
     * is called.
     */
    fun saveNeedUpdateToken(needUpdate: Boolean): Completable {
        return Completable.fromAction {
            fcmRepository.saveNeedUpdateToken(needUpdate)
        }
    }

    fun getToken(): Single<String> {
        return Single.create { emitter: SingleEmitter<String> ->
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener { emitter.onSuccess(it) }
                .addOnFailureListener {
                    // The Single fails before the crash log runs, so callers' doOnError steps see
                    // this Firebase exception.
                    emitter.onError(it)
                    AnalyticsInteractor.crashAnalyticProvider.logExeption(it)
                }
        }
    }

    private fun updateToken(request: UpdateRegisterTokenRequest): Completable {
        // The response body is dropped; only success or failure reaches callers.
        return fcmRepository.registerTokenInDevelopers(request).ignoreElement()
    }
}
