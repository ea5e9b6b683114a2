/*
 * Keeps the signed-in user's profile for the client: requests go through profileRepository, and a
 * successful change ends either by reloading the profile or by writing an edited copy through put.
 * put stores the profile in the repository cache and pushes it to the relay returned by
 * getProfile, which observe reads from. Input checks fail fast with typed exceptions before any
 * request is made. Personal-specialist changes go through personalSpecialistRepository and report
 * the manager flag to analytics before the held profile is changed.
 */
package com.quararo.profile.client

import com.core.models.data.specialist.Specialist
import com.core.models.data.ticket.onlinecontract.confirm.ConfirmCode
import com.quararo.authorization.data.signinviasocial.SocialLogin
import com.quararo.authorization.AuthorizationInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.profile.client.analytic.AnalyticClientProfileInteractor
import com.quararo.profile.client.data.Profile
import com.quararo.profile.client.data.unauthorizedProfile
import com.dorroro.profile.core.data.PersonalSpecialistRepository
import com.dorroro.profile.core.data.avatar.DeleteAvatarRequest
import com.dorroro.profile.core.data.city.UpdateCityRequest
import com.dorroro.profile.core.data.email.Email
import com.dorroro.profile.core.data.email.InvalidEmailException
import com.dorroro.profile.core.data.notify.UpdateNotificationRequest
import com.dorroro.profile.core.data.password.EmptyNewPasswordException
import com.dorroro.profile.core.data.password.EmptyOldPasswordException
import com.dorroro.profile.core.data.password.PasswordsMatchException
import com.dorroro.profile.core.data.password.ShortPasswordException
import com.dorroro.profile.core.data.passport.PassportData
import com.dorroro.profile.core.data.personaldata.PersonalData
import com.dorroro.profile.core.data.personaldata.toRequest
import com.quararo.profile.client.data.personal.ProfilePersonalData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import network.UploadFile

class ProfileInteractorImpl(
    private val profileRepository: ProfileRepositoryClient,
    private val authorizationInteractor: AuthorizationInteractor,
    private val personalSpecialistRepository: PersonalSpecialistRepository,
    private val analyticClientProfileInteractor: AnalyticClientProfileInteractor,
    private val cityInteractor: CityInteractor,
) : ProfileInteractorClient, com.dorroro.profile.core.space.ProfileInteractor<Profile> {

    /**
     * Taken once at construction; put, observe and the specialist methods below all share this one
     * relay, and the specialist methods read its current value.
     */
    private val profile = profileRepository.getProfile()

    /**
     * Answered from the cache, so no request is made.
     */
    override fun isAuthorized() = getFromCache().isAuthorized

    /**
     * put runs before the analytics report is subscribed, so subscribers already see the new
     * profile when reporting starts.
     */
    override fun load(): Completable = profileRepository.get()
        .flatMapCompletable {
            Completable.fromAction { put(it) }
                .andThen(
                    analyticClientProfileInteractor.reportProfile {
                        setPushEnabled(it.notify)
                        // A manager counts only when the id is positive: 12 gives true, while 0, a
                        // negative id or null give false.
                        setHavePersonalManager(it.personalManagerId?.let { personalManagerId ->
                            personalManagerId > 0
                        } ?: false)
                    }
                )
        }

    /**
     * Only fetches; unlike load and getProfile, nothing is cached or pushed.
     */
    override fun get() = profileRepository.get()

    /**
     * Before the first load the cached profile (or the guest one) is emitted first.
     */
    override fun observe(): Observable<Profile> = Observable.defer {
        // defer makes this check on each subscription rather than once, so a subscriber arriving
        // after the first put gets the relay's replayed value without the cached one in front.
        if (profile.hasValue()) profile.hide() else profile.hide().startWith(getFromCache())
    }

    /** Fetched from the server and cached. */
    override fun getProfile(): Single<Profile> = profileRepository.get().doOnSuccess(::put)

    /**
     * Each update reloads the whole profile after the server accepts it, so the held profile
     * matches the server; if the request fails, load never runs.
     */
    override fun setNotification(isEnabled: Boolean): Completable =
        profileRepository.update(UpdateNotificationRequest(isEnabled)).andThen(load())

    override fun updatePersonalData(personalData: PersonalData): Completable =
        profileRepository.update(personalData.toRequest()).andThen(load())

    override fun updatePassport(passportData: PassportData): Completable =
        profileRepository.update(passportData.toRequest()).andThen(load())

    /**
     * Checked before sending: both passwords given, the new one long enough and not the old one.
     */
    override fun updatePassword(oldPassword: String, newPassword: String): Completable = when {
        // Checks run in this order and the first match decides the error: with both passwords
        // blank, EmptyOldPasswordException is returned.
        oldPassword.isBlank() -> Completable.error(EmptyOldPasswordException())
        newPassword.isBlank() -> Completable.error(EmptyNewPasswordException())
        !authorizationInteractor.isNewPasswordValid(newPassword) -> Completable.error(ShortPasswordException())
        oldPassword == newPassword -> Completable.error(PasswordsMatchException())
        else -> profileRepository.updatePassword(oldPassword, newPassword).andThen(load())
    }

    /**
     * The token is read from the cache when this method is called, not when the Completable is
     * subscribed.
     */
    override fun setPassword(newPassword: String): Completable = when {
        newPassword.isBlank() -> Completable.error(EmptyNewPasswordException())
        !authorizationInteractor.isNewPasswordValid(newPassword) -> Completable.error(ShortPasswordException())
        else -> authorizationInteractor.updatePassword(getFromCache().token, newPassword).andThen(load())
    }

    /**
     * An invalid address fails with its value in the exception and nothing is sent.
     */
    override fun updateEmail(email: Email): Completable =
        if (!email.isValid()) Completable.error(InvalidEmailException(email.value))
        else profileRepository.updateEmail(email).andThen(load())

    override fun updateAvatar(file: UploadFile): Completable =
        profileRepository.updateAvatar(file).andThen(load())

    override fun deleteAvatar(): Completable =
        profileRepository.update(DeleteAvatarRequest()).andThen(load())

    /** Only a profile without a city gets this one. */
    override fun setCityIfNotExistInProfile(cityId: Long): Completable = Completable.defer {
        // defer reads the cache at subscribe time; with a city already present it completes
        // without a request or reload.
        if (getFromCache().cityId != null) Completable.complete()
        else profileRepository.update(UpdateCityRequest(cityId)).andThen(load())
    }

    /**
     * Goes straight to the repository; the held profile is not changed.
     */
    override fun getPersonalData(): Single<ProfilePersonalData> = profileRepository.getPersonalData()

    /** The new phone counts once confirmed, so the profile is loaded again. */
    override fun confirmPhone(phone: String, code: String): Single<ConfirmCode> =
        authorizationInteractor.confirmPhoneByCode(phone, code)
            .flatMap { load().toSingleDefault(it) }

    override fun addSocialLogin(socialLogin: SocialLogin): Completable =
        profileRepository.addSocialLogin(socialLogin).andThen(load())

    override fun deleteSocialLogin(id: Long): Completable =
        profileRepository.deleteSocialLogin(id).andThen(load())

    /**
     * Instead of reloading, the cached profile is copied with the new manager id once both the
     * server call and the report complete.
     */
    override fun addPersonalSpecialist(id: Long): Completable =
        profileRepository.addPersonalSpecialist(id)
            .andThen(analyticClientProfileInteractor.reportProfile { setHavePersonalManager(true) })
            .andThen(Completable.fromAction { put(getFromCache().copy(personalManagerId = id)) })

    /**
     * The cache is written before the relay emits, so a subscriber calling getFromCache from its
     * handler sees the same profile.
     */
    override fun put(profile: Profile) {
        profileRepository.putInCache(profile)
        this.profile.accept(profile)
    }

    override fun clear(): Completable = Completable.fromAction {
        // Replaces the profile with unauthorizedProfile in both cache and relay, so observers get
        // the guest profile rather than a stale one.
        put(unauthorizedProfile)
    }

    override fun getFromCache(): Profile = profileRepository.getFromCache()

    /**
     * The manager id is cleared only after the server delete and the report both complete; the
     * copy is made from the relay's value, not from getFromCache.
     */
    override fun deletePersonalSpecialistFromNetwork(): Completable {
        return personalSpecialistRepository.deleteFromNetwork()
            .andThen(
                analyticClientProfileInteractor.reportProfile {
                    setHavePersonalManager(false)
                }
            ).doOnComplete {
                put(
                    this.profile.value!!.copy(
                        personalManagerId = null,
                    )
                )
            }
    }

    override fun deletePersonalSpecialistFromCache(): Completable {
        // Only the stored link id is removed; fromCallable drops whatever deleteLinkId returns,
        // and the same report and profile update follow as for the network delete.
        return Completable.fromCallable { personalSpecialistRepository.deleteLinkId() }
            .andThen(
                analyticClientProfileInteractor.reportProfile {
                    setHavePersonalManager(false)
                }
            ).doOnComplete {
                put(
                    this.profile.value!!.copy(
                        personalManagerId = null,
                    )
                )
            }
    }

    override fun addPersonalSpecialistByLinkIdInCache(): Single<Specialist> {
        // report is built at call time but subscribed only after putSingle emits, inside flatMap;
        // the specialist is passed through so its id becomes personalManagerId.
        val putSingle = personalSpecialistRepository.putByLinkInCache()
        val report = analyticClientProfileInteractor.reportProfile {
            setHavePersonalManager(true)
        }
        return putSingle.flatMap { specialist ->
            report.toSingleDefault(specialist)
        }.doOnSuccess {
            put(
                this.profile.value!!.copy(
                    personalManagerId = it.id
                )
            )
        }
    }

    override fun addPersonalSpecialistByLinkIdInNetwork(): Single<Specialist> {
        // Same chain as the cache variant, but the link is stored through
        // personalSpecialistRepository.putByLinkId.
        val putSingle = personalSpecialistRepository.putByLinkId()
        val report = analyticClientProfileInteractor.reportProfile {
            setHavePersonalManager(true)
        }
        return putSingle.flatMap { specialist ->
            report.toSingleDefault(specialist)
        }.doOnSuccess {
            put(
                this.profile.value!!.copy(
                    personalManagerId = it.id
                )
            )
        }
    }

    override fun needSetPersonalSpecialistInCache(): Boolean {
        // Delegates the decision to personalSpecialistRepository; the held profile is not
        // consulted.
        return personalSpecialistRepository.needSetInCache()
    }

}
