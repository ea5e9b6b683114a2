/*
 * Serves the client's profile by calling the user-account HTTP endpoints and reading or writing a
 * local copy in key-value storage. Network reads map response objects to the domain Profile, and
 * writes return Completables that finish when the request does. The cache read first tries the
 * JSON snapshot written by putInCache, then rebuilds a profile from separately stored keys, then
 * falls back to an unauthorized profile. The relay is shared state that this class only exposes;
 * nothing here pushes values into it.
 */
package com.quararo.profile.client

import android.content.ContentResolver
import com.core.models.mnemonics.gender.Gender
import com.core.stuffs.date.convertBySDF
import com.quararo.authorization.data.signinviasocial.SocialLogin
import com.quararo.profile.client.data.Profile
import com.quararo.profile.client.data.personal.ProfilePersonalData
import com.quararo.profile.client.data.personal.ProfilePersonalDataResponse
import com.quararo.profile.client.data.ProfileResponse
import com.quararo.profile.client.data.unauthorizedProfile
import com.dorroro.profile.core.TokenRepository
import com.dorroro.profile.core.data.ProfileRequest
import com.dorroro.profile.core.data.email.Email
import com.dorroro.profile.core.data.email.UpdateEmailRequest
import com.dorroro.profile.core.data.password.InvalidPasswordException
import com.dorroro.profile.core.data.personaldata.FullName
import com.dorroro.profile.core.data.personalspecialist.AddPersonalSpecialistRequest
import com.google.gson.Gson
import com.jakewharton.rxrelay2.BehaviorRelay
import com.dratatix.KeyValueStorage
import io.reactivex.Completable
import io.reactivex.Single
import network.Http
import network.HttpError
import network.UploadFile
import network.dsl.jsonBody
import network.dsl.multipartBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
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
     * Keeps the latest Profile for subscribers and replays it to new ones; callers of getProfile
     * are the ones who emit into it.
     */
    private val profile: BehaviorRelay<Profile> = BehaviorRelay.create()

    override fun getProfile(): BehaviorRelay<Profile> {
        return profile
    }

    /**
     * Asks the server to include the city, social and deal modules in the response; the result is
     * only mapped, neither cached nor pushed to the relay.
     */
    override fun get(): Single<Profile> = http.get<Single<ProfileResponse>>(
        path = "v2/lkuser",
        url = null,
        type = object : TypeToken<Single<ProfileResponse>>() {}.type,
        builder = { QueriesBuilders(this).to("modules", "client-city,socials,hasdeal") })
        .map { it.toDomain() }

    /**
     * Never returns null: the JSON snapshot wins, the field-by-field rebuild comes second, and
     * unauthorizedProfile is the last resort.
     */
    override fun getFromCache(): Profile = keyValueStorage
        .getString(PROFILE_KEY)
        ?.let { gson.fromJson(it, Profile::class.java) }
        ?: getOldProfile()
        ?: unauthorizedProfile

    /**
     * Writes the snapshot that getFromCache reads first, so after one call the separate keys are
     * no longer consulted.
     */
    override fun putInCache(profile: Profile) =
        keyValueStorage.putString(
            key = PROFILE_KEY,
            value = gson.toJson(profile)
        )

    override fun update(request: ProfileRequest): Completable =
        http.put<Completable>("v2/lkuser") { jsonBody(request) }

    /**
     * The stream is opened only on subscription, and again on each resubscription; an exception
     * thrown here, including a null stream hitting !!, reaches the subscriber as an error.
     */
    override fun updateAvatar(file: UploadFile): Completable = Completable.defer {
        // The whole file is read into memory before upload.
        val bytes = contentResolver.openInputStream(file.uri)!!.use { it.readBytes() }
        // An unknown content type gives a null media type, and the part is then sent without one.
        val type = contentResolver.getType(file.uri)?.toMediaTypeOrNull()
        http.post<Completable>("v2/lkuser/photo") {
            multipartBody(MultipartBody.Part.createFormData("photo", file.encodedName, bytes.toRequestBody(type)))
        }
    }

    /**
     * A 400 response becomes InvalidPasswordException so callers can tell a wrong old password
     * apart; any other error passes through unchanged.
     */
    override fun updatePassword(oldPassword: String, newPassword: String): Completable =
        http.put<Completable>("v2/lkuser/password") {
            jsonBody(mapOf("old_password" to oldPassword, "password" to newPassword))
        }.onErrorResumeNext { error: Throwable ->
            Completable.error(if (error is HttpError && error.code == 400) InvalidPasswordException() else error)
        }

    override fun updateEmail(email: Email): Completable =
        http.post<Completable>("v2/lkuser/email") { jsonBody(UpdateEmailRequest(email.value)) }

    override fun getPersonalData(): Single<ProfilePersonalData> =
        http.get<Single<ProfilePersonalDataResponse>>("v2/lkuser/personal-data").map { it.toDomain() }

    override fun addSocialLogin(socialLogin: SocialLogin): Completable =
        http.post<Completable>("v2/lkuser/socials") { jsonBody(socialLogin) }

    /**
     * The social-login id goes into the path, not the body.
     */
    override fun deleteSocialLogin(id: Long): Completable =
        http.delete<Completable>("v2/lkuser/socials/$id")

    /**
     * The specialist id is sent as a string, for example 42 becomes "42".
     */
    override fun addPersonalSpecialist(id: Long): Completable =
        http.post<Completable>("v2/lkuser/managers") { jsonBody(AddPersonalSpecialistRequest(id.toString())) }

    // Rebuilds the profile from values stored under separate legacy keys.
    private fun getOldProfile(): Profile? {
        // A missing id and the stored value -1 both mean that no user is saved.
        val userId: Long? = keyValueStorage.getLong(USER_ID)
        val accessToken: String? = tokenRepository.getAccessToken()

        // All three checks must pass; for example, id 15 with an empty token returns null, so
        // getFromCache falls back to unauthorizedProfile.
        return if (userId != null && userId != -1L && accessToken != null && accessToken.isNotEmpty()) {
            Profile(
                id = userId,
                fio = FullName(
                    name = keyValueStorage.getString(NAME).orEmpty(),
                    surname = keyValueStorage.getString(SURNAME).orEmpty(),
                    patronymic = keyValueStorage.getString(PATRONYMIC)
                ),
                photoUrl = keyValueStorage.getString(PHOTO_URL).orEmpty(),
                birthday = keyValueStorage.getString(BIRTHDAY)?.convertBySDF("yyyy-MM-dd"),
                cityId = keyValueStorage.getLong(CITY_ID),
                cityName = keyValueStorage.getString(CITY_NAME),
                email = keyValueStorage.getString(EMAIL),
                gender = Gender.values().firstOrNull {
                    // The integer value is tried first and the string only when no integer is
                    // stored; if no Gender key equals it, the result is OTHER.
                    it.key == (keyValueStorage.getInt(GENDER)
                        ?: keyValueStorage.getString(GENDER))
                } ?: Gender.OTHER,
                phone = keyValueStorage.getString(PHONE),
                token = accessToken,
                notify = keyValueStorage.getBoolean(NOTIFY),
                passwordHasSet = keyValueStorage.getBoolean(PASSWORD_HAS_SET),
                phoneWasConfirmed = keyValueStorage.getBoolean(PHONE_WAS_CONFIRMED),
                emailWasConfirmed = keyValueStorage.getBoolean(EMAIL_WAS_CONFIRMED),
                socialNetworks = emptyList(),
                personalManagerId = keyValueStorage.getLong(PERSONAL_SPECIALIST_ID),
                riesId = keyValueStorage.getLong(RIES_ID),
                hasAnyDeal = keyValueStorage.getBoolean(HAS_ANY_DEAL)
            )
        } else null
    }

    companion object {
        /**
         * Holds the full JSON snapshot; each of the other keys holds a single field and is read
         * only by getOldProfile.
         */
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
