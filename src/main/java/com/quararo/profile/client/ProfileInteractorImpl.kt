package com.quararo.profile.client

import com.core.models.data.specialist.Specialist
import com.quararo.authorization.AuthorizationInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.profile.client.analytic.AnalyticClientProfileInteractor
import com.quararo.profile.client.data.Profile
import com.quararo.profile.client.data.unauthorizedProfile
import com.dorroro.profile.core.data.PersonalSpecialistRepository
import io.reactivex.Completable
import io.reactivex.Single

class ProfileInteractorImpl(
    private val profileRepository: ProfileRepositoryClient,
    private val authorizationInteractor: AuthorizationInteractor,
    private val personalSpecialistRepository: PersonalSpecialistRepository,
    private val analyticClientProfileInteractor: AnalyticClientProfileInteractor,
    private val cityInteractor: CityInteractor,
) : ProfileInteractorClient {

    /**
     * The relay is fetched once at construction; every later update goes through put, so
     * subscribers see each cached change.
     */
    private val profile = profileRepository.getProfile()

    override fun isAuthorized() = getFromCache().isAuthorized

    override fun load(): Completable = profileRepository.get()
        .flatMapCompletable {
            // The profile is cached before the report, so a failed report still leaves the fetched
            // profile in place.
            Completable.fromAction { put(it) }
                .andThen(
                    analyticClientProfileInteractor.reportProfile {
                        setPushEnabled(it.notify)
                        // A missing or non-positive id counts as no manager: null gives false, 0
                        // gives false, 7 gives true.
                        setHavePersonalManager(it.personalManagerId?.let { personalManagerId ->
                            personalManagerId > 0
                        } ?: false)
                    }
                )
        }

    override fun get() = profileRepository.get()

    fun put(profile: Profile) {
        profileRepository.putInCache(profile)
        // The cache is written before the relay emits, so a subscriber that calls getFromCache on
        // emission reads the new profile.
        this.profile.accept(profile)
    }

    /**
     * This goes through put so that relay subscribers also receive the signed-out profile.
     */
    override fun clear(): Completable = Completable.fromAction {
        put(unauthorizedProfile)
    }

    override fun getFromCache(): Profile = profileRepository.getFromCache()

    override fun deletePersonalSpecialistFromNetwork(): Completable {
        return personalSpecialistRepository.deleteFromNetwork()
            .andThen(
                analyticClientProfileInteractor.reportProfile {
                    setHavePersonalManager(false)
                }
            ).doOnComplete {
                // This runs only after both the delete and the report complete; if either fails,
                // the cached profile keeps its manager id.
                put(
                    this.profile.value.copy(
                        personalManagerId = null,
                    )
                )
            }
    }

    override fun deletePersonalSpecialistFromCache(): Completable {
        // The callable's return value is discarded; only completion or an error matters.
        return Completable.fromCallable { personalSpecialistRepository.deleteLinkId() }
            .andThen(
                analyticClientProfileInteractor.reportProfile {
                    setHavePersonalManager(false)
                }
            ).doOnComplete {
                put(
                    this.profile.value.copy(
                        personalManagerId = null,
                    )
                )
            }
    }

    override fun addPersonalSpecialistByLinkIdInCache(): Single<Specialist> {
        val putSingle = personalSpecialistRepository.putByLinkInCache()
        val report = analyticClientProfileInteractor.reportProfile {
            setHavePersonalManager(true)
        }
        return putSingle.flatMap { specialist ->
            report.toSingleDefault(specialist)
        }.doOnSuccess {
            // The stored manager id comes from the returned specialist, not from the link.
            put(
                this.profile.value.copy(
                    personalManagerId = it.id
                )
            )
        }
    }

    override fun addPersonalSpecialistByLinkIdInNetwork(): Single<Specialist> {
        val putSingle = personalSpecialistRepository.putByLinkId()
        val report = analyticClientProfileInteractor.reportProfile {
            setHavePersonalManager(true)
        }
        return putSingle.flatMap { specialist ->
            report.toSingleDefault(specialist)
        }.doOnSuccess {
            put(
                this.profile.value.copy(
                    personalManagerId = it.id
                )
            )
        }
    }

    override fun needSetPersonalSpecialistInCache(): Boolean {
        return personalSpecialistRepository.needSetInCache()
    }

}
