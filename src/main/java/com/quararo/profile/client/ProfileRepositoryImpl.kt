package com.quararo.profile.client

import android.content.ContentResolver
import com.core.models.mnemonics.gender.Gender
import com.core.stuffs.date.convertBySDF
import com.quararo.profile.client.data.Profile
import com.quararo.profile.client.data.ProfileResponse
import com.quararo.profile.client.data.unauthorizedProfile
import com.dorroro.profile.core.TokenRepository
import com.dorroro.profile.core.data.personaldata.FullName
import com.google.gson.Gson
import com.jakewharton.rxrelay2.BehaviorRelay
import com.dratatix.KeyValueStorage
import io.reactivex.Single
import network.Http
import network.dsl.QueriesBuilders
import network.types.TypeToken

internal class ProfileRepositoryImpl(
    private val http: Http,
    private val keyValueStorage: KeyValueStorage,
    private val gson: Gson,
    private val contentResolver: ContentResolver,
    private val tokenRepository: TokenRepository
) : ProfileRepositoryClient {

    /**
     * Created without an initial value, so subscribers receive nothing until a profile is
     * accepted; afterwards each new subscriber gets the latest one.
     */
    private val profile: BehaviorRelay<Profile> = BehaviorRelay.create()

    override fun getProfile(): BehaviorRelay<Profile> {
        return profile
    }

    /**
     * The modules query asks the server to include client-city, socials and hasdeal data in the
     * response.
     */
    override fun get(): Single<Profile> = http.get<Single<ProfileResponse>>(
        path = "v2/lkuser",
        type = object : TypeToken<Single<ProfileResponse>>() {}.type,
        queries = { QueriesBuilders(this).to("modules", "client-city,socials,hasdeal") })
        .map { it.toDomain() }

    /**
     * Lookup order is the JSON snapshot under PROFILE_KEY, then the legacy per-field keys, then
     * unauthorizedProfile, so this never returns null.
     */
    override fun getFromCache(): Profile = keyValueStorage
        .getString(PROFILE_KEY)
        ?.let { gson.fromJson(it, Profile::class.java) }
        ?: getOldProfile()
        ?: unauthorizedProfile

    override fun putInCache(profile: Profile) =
        keyValueStorage.putString(
            key = PROFILE_KEY,
            data = gson.toJson(profile)
        )

    // Rebuilds the profile from values stored under separate legacy keys.
    private fun getOldProfile(): Profile? {
        val userId: Long? = keyValueStorage.getLong(USER_ID)
        val accessToken: String? = tokenRepository.getAccessToken()

        // Legacy data counts only when a user id other than the -1 marker and a non-empty access
        // token both exist; otherwise null lets getFromCache fall back to unauthorizedProfile.
        return if (userId != null && userId != -1L && accessToken != null && accessToken.isNotEmpty()) {
            Profile(
                uid = userId,
                fullname = FullName(
                    name = keyValueStorage.getString(NAME).orEmpty(),
                    surname = keyValueStorage.getString(SURNAME).orEmpty(),
                    patronymic = keyValueStorage.getString(PATRONYMIC)
                ),
                avatar = keyValueStorage.getString(PHOTO_URL).orEmpty(),
                birthday = keyValueStorage.getString(BIRTHDAY)?.convertBySDF("yyyy-MM-dd"),
                cityId = keyValueStorage.getLong(CITY_ID)!!,
                cityName = keyValueStorage.getString(CITY_NAME),
                email = keyValueStorage.getString(EMAIL),
                gender = Gender.values().firstOrNull {
                    // The gender is matched as an Int first and, only when no Int is stored, as a
                    // String; no match, or nothing stored, gives Gender.OTHER.
                    it.key == (keyValueStorage.getInt(GENDER)
                        ?: keyValueStorage.getString(GENDER))
                } ?: Gender.OTHER,
                phone = keyValueStorage.getString(PHONE),
                token = accessToken,
                isNeedAccept = keyValueStorage.getBoolean(NOTIFY),
                isHasPass = keyValueStorage.getBoolean(PASSWORD_HAS_SET),
                isPhoneConfirmed = keyValueStorage.getBoolean(PHONE_WAS_CONFIRMED),
                isEmailConfirmed = keyValueStorage.getBoolean(EMAIL_WAS_CONFIRMED),
                socials = emptyList(),
                personalSpecialistId = keyValueStorage.getLong(PERSONAL_SPECIALIST_ID),
                riesId = keyValueStorage.getLong(RIES_ID),
                hasAnyDeal = keyValueStorage.getBoolean(HAS_ANY_DEAL)
            )
        } else null
    }

    /**
     * These strings are keys of already persisted data; changing one makes existing values under
     * it unreadable.
     */
    companion object {
        private const val PROFILE_KEY = "PROFILE_KEY"
        private const val USER_ID = "USER_ID"
        private const val PERSONAL_SPECIALIST_ID = "PERSONAL_SPECIALIST_ID"
        private const val NAME = "NAME"
        private const val SURNAME = "SURNAME"
        private const val PATRONYMIC = "PATRONYMIC"
        private const val PHOTO_URL = "PHOTO_URL"
        private const val BIRTHDAY = "BIRTHDAY"
        private const val CITY_ID = "CITY_ID"
        private const val CITY_NAME = "CITY_NAME"
        private const val EMAIL = "EMAIL"
        private const val GENDER = "GENDER"
        private const val PHONE = "PHONE"
        private const val NOTIFY = "NOTIFY"
        private const val PASSWORD_HAS_SET = "PASSWORD_HAS_SET"
        private const val PHONE_WAS_CONFIRMED = "PHONE_WAS_CONFIRMED"
        private const val EMAIL_WAS_CONFIRMED = "EMAIL_WAS_CONFIRMED"
        private const val RIES_ID = "RIES_ID"
        private const val HAS_ANY_DEAL = "HAS_ANY_DEAL"
    }

}
