/*
 * Declares the client profile operations on top of the generic ProfileInteractor, typed to
 * Profile. These cover the personal specialist by link id in cache and network, reading and
 * observing the profile, and updates to personal data, passport, password, email, avatar and city.
 * They also cover phone confirmation and social logins. Only signatures are declared, so
 * implementations define all behaviour.
 */
package com.quararo.profile.client

import com.core.models.data.specialist.Specialist
import com.core.models.data.ticket.onlinecontract.confirm.ConfirmCode
import com.quararo.authorization.data.signinviasocial.SocialLogin
import com.quararo.profile.client.data.Profile
import com.quararo.profile.client.data.personal.ProfilePersonalData
import com.dorroro.profile.core.ProfileInteractor
import com.dorroro.profile.core.data.email.Email
import com.dorroro.profile.core.data.passport.PassportData
import com.dorroro.profile.core.data.personaldata.PersonalData
import network.UploadFile

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ProfileInteractorClient : ProfileInteractor<Profile> {
    fun deletePersonalSpecialistFromNetwork(): Completable
    fun addPersonalSpecialistByLinkIdInCache(): Single<Specialist>
    fun deletePersonalSpecialistFromCache(): Completable
    fun addPersonalSpecialistByLinkIdInNetwork(): Single<Specialist>
    fun needSetPersonalSpecialistInCache(): Boolean

    /**
     * Overrides the ProfileInteractor member with Profile as its concrete result.
     */
    override fun getFromCache(): Profile
    fun observe(): Observable<Profile>
    fun getProfile(): Single<Profile>
    fun put(profile: Profile)
    fun setNotification(isEnabled: Boolean): Completable
    fun updatePersonalData(personalData: PersonalData): Completable
    fun updatePassport(passportData: PassportData): Completable
    fun updatePassword(oldPassword: String, newPassword: String): Completable
    fun setPassword(newPassword: String): Completable
    fun updateEmail(email: Email): Completable
    fun updateAvatar(file: UploadFile): Completable
    fun deleteAvatar(): Completable
    fun setCityIfNotExistInProfile(cityId: Long): Completable
    fun getPersonalData(): Single<ProfilePersonalData>
    /**
     * Returns a ConfirmCode value instead of only completing.
     */
    fun confirmPhone(phone: String, code: String): Single<ConfirmCode>
    fun addSocialLogin(socialLogin: SocialLogin): Completable
    fun deleteSocialLogin(id: Long): Completable
    /**
     * Takes a specialist id, unlike the link-id methods above, and completes without returning the
     * specialist.
     */
    fun addPersonalSpecialist(id: Long): Completable
}
