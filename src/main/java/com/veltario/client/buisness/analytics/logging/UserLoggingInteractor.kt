/*
 * Gathers device, app and cached-profile details into one LoggingInfo and hands it to
 * UserLoggingRepository. sendUserInfo first asks MobileServiceInteractor for a push token,
 * subscribing on the io scheduler. A failed token fetch is turned into an empty value rather than
 * an error. The chain then reads the profile cache and platform services and sends the result.
 * Only the token fetch is made non-fatal: errors from the profile cache, the package lookup or the
 * repository still fail the returned Completable.
 */
package com.veltario.client.buisness.analytics.logging

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager

import com.veltario.client.data.repositories.logging.LoggingInfo
import com.veltario.client.data.repositories.logging.UserLoggingRepository
import com.veltario.coreandroid.device.DeviceConfiguration
import com.veltario.notification.mobileservices.location.MobileServiceInteractor
import com.quararo.profile.client.ProfileInteractorClient

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import java.util.TimeZone

/**
 * Its constructor arguments are supplied by UserLoggingInteractor$$Factory.
 */
class UserLoggingInteractor(
    private val profileInteractor: ProfileInteractorClient,
    private val applicationContext: Context,
    private val userLoggingRepository: UserLoggingRepository,
    private val mobileServiceInteractor: MobileServiceInteractor
){

    /**
     * The token is wrapped in Optional because RxJava 2 rejects null items, and the error fallback
     * emits Optional(null), so fcmToken is sent as null when no token was obtained. appCityId
     * becomes currentCityId, while userCityId comes from the cached profile, so the two can
     * differ.
     */
    fun sendUserInfo(appCityId: Long, loggingContext: LoggingContext): Completable =
        mobileServiceInteractor.getToken()
            .subscribeOn(Schedulers.io())
            .map { Optional(it) }
            .onErrorReturnItem(Optional<String>(null))
            .map { fcmToken ->
                val profile = profileInteractor.getFromCache()

                // Reads this app's own package info; flag 0 asks for no optional sections, since
                // only versionName and versionCode are needed.
                val info = applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0)
                // Used only for networkOperatorName, which is reported as carrier.
                val telephonyManager = applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

                // readableVersion joins name and code, so name "1.0" with code 7 gives "1.0.7"; buildNumber
                // holds only the code.
                LoggingInfo(
                    brand = Build.BRAND,
                    buildNumber= info.versionCode.toString(),
                    carrier = telephonyManager.networkOperatorName,
                    deviceCountry = applicationContext.resources.configuration.locale.country,
                    deviceId = Build.BOARD,
                    systemVersion = Build.VERSION.RELEASE,
                    readableVersion = info.versionName + "." + info.versionCode,
                    systemName = "Android",
                    timezone = TimeZone.getDefault().id,
                    uniqueId = Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID),
                    loggingContext = loggingContext.value,
                    isTablet = DeviceConfiguration.isTablet(applicationContext),
                    lkId = profile.id,
                    riesId = profile.riesId,
                    userCityId = profile.cityId,
                    currentCityId = appCityId,
                    fcmToken = fcmToken.value
                )
            }.flatMapCompletable { userLoggingRepository.sendInfo(it) }

    /**
     * Lets a possibly missing token pass through the Rx chain; value is null only when the token
     * fetch failed.
     */
    private class Optional<T>(
        val value: T?
    )
}
