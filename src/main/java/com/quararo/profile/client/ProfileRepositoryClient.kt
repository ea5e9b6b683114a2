package com.quararo.profile.client

import com.quararo.authorization.data.signinviasocial.SocialLogin
import com.quararo.profile.client.data.Profile
import com.quararo.profile.client.data.personal.ProfilePersonalData
import com.dorroro.profile.core.data.ProfileRequest
import com.dorroro.profile.core.data.email.Email
import io.reactivex.Completable
import io.reactivex.Single
import network.UploadFile
import com.dorroro.profile.core.ProfileRepository
import com.jakewharton.rxrelay2.BehaviorRelay

interface ProfileRepositoryClient : ProfileRepository<Profile> {
    /**
     * A relay holding the latest profile; the interactor pushes each update into it.
     */
    fun getProfile(): BehaviorRelay<Profile>

    /** Changes the fields the request carries in the signed-in user's profile. */
    fun update(request: ProfileRequest): Completable
    fun updateAvatar(file: UploadFile): Completable
    /** A wrong old password gives InvalidPasswordException. */
    fun updatePassword(oldPassword: String, newPassword: String): Completable
    /** The server sends a confirmation link to the new address. */
    fun updateEmail(email: Email): Completable
    fun getPersonalData(): Single<ProfilePersonalData>
    fun addSocialLogin(socialLogin: SocialLogin): Completable
    fun deleteSocialLogin(id: Long): Completable
    fun addPersonalSpecialist(id: Long): Completable
}
