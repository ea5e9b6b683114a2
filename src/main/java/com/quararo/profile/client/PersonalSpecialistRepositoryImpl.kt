/*
 * Manages the client's personal specialist, located through a link id kept in key-value storage.
 * The network path posts the link id, converts the answer and stores the specialist through the
 * specialist repository, then clears the need-cache flag and the link id. The cache path searches
 * the specialist repository by link id. It sets the flag to true on error and to false once
 * results arrive. Both paths fail with LinkedSpecialistException when no link id is stored.
 */
package com.quararo.profile.client

import com.core.models.data.specialist.Specialist
import com.core.models.data.specialist.SpecialistFilter
import com.core.models.data.specialist.SpecialistResponseVeltario
import com.core.stuffs.pagination.PaginationParams
import com.quararo.specialist.SpecialistRepository
import com.dorroro.profile.core.data.PersonalSpecialistRepository
import com.dorroro.profile.core.data.personalspecialist.LinkedSpecialistException
import com.dorroro.profile.core.data.personalspecialist.PersonalSpecialistNotFountByLink
import com.dratatix.KeyValueStorage

import io.reactivex.Completable
import io.reactivex.Single

import network.Http
import network.dsl.emptyBody

class PersonalSpecialistRepositoryImpl(
        private val keyValueStorage: KeyValueStorage,
        private val specialistRepository: SpecialistRepository,
        private val http: Http
) : PersonalSpecialistRepository {

    override fun deleteFromNetwork(): Completable {
        // The response body is discarded; only success or failure reaches the Completable.
        return http.delete<Single<String>>(deleteManagerUrl)
                .ignoreElement()
    }

    override fun putByLinkId(): Single<Specialist> {
        return getLinkId()
                ?.let {
                    putInNetworkByLinkId(it)
                            .doOnSuccess {
                                keyValueStorage.putBoolean(KEY_NEED_SET_PERSONAL_SPECIALIST_IN_CACHE, false)
                                deleteLinkId()
                            }
                }
                ?: Single.error<Specialist>(LinkedSpecialistException("Link id not exists"))
    }

    override fun needSetInCache(): Boolean
            = keyValueStorage.getBoolean(KEY_NEED_SET_PERSONAL_SPECIALIST_IN_CACHE, false)

    /**
     * Looks up the specialist by the stored link id through the specialist repository, with the
     * link id filter and a one-item page.
     */
    override fun putByLinkInCache(): Single<Specialist> {
        return getLinkId()
                ?.let { linkId ->
                    specialistRepository.get(
                            paginationParams = PaginationParams(1, 0),
                            specialistFilter = SpecialistFilter(
                                    appLinkId = linkId
                            )
                    )
                            .doOnError {
                                // This leaves the flag set so that needSetInCache reports true
                                // until a later lookup returns results.
                                keyValueStorage.putBoolean(KEY_NEED_SET_PERSONAL_SPECIALIST_IN_CACHE, true)
                            }
                            .map { specialists ->
                                keyValueStorage.putBoolean(KEY_NEED_SET_PERSONAL_SPECIALIST_IN_CACHE, false)
                                // The flag was already reset above, so an empty result still
                                // clears it and then fails with PersonalSpecialistNotFountByLink.
                                if (specialists.isEmpty())
                                    throw PersonalSpecialistNotFountByLink("specialist not fount by link id = $linkId")
                                specialists.first()
                            }
                }
                ?: Single.error<Specialist>(LinkedSpecialistException("Link id not exists"))
    }

    override fun deleteLinkId() {
        keyValueStorage.clear(KEY_PERSONAL_SPECIALIST_LINK_ID)
    }

    private fun putInCache(specialist: Specialist): Completable
            = Completable.fromAction { specialistRepository.put(specialist) }

    private fun putInNetworkByLinkId(linkId: String): Single<Specialist>
            = http.post<Single<SpecialistResponseVeltario>>("v2/lkuser/${linkId}/manager-by-link")
                { emptyBody() }.map { it.toDomain() }.doOnSuccess { specialist -> putInCache(specialist).blockingAwait() }

    private fun getLinkId(): String? = keyValueStorage.getString(KEY_PERSONAL_SPECIALIST_LINK_ID)

    companion object {

        private const val deleteManagerUrl = "v2/lkuser/managers"
        private const val KEY_PERSONAL_SPECIALIST_LINK_ID = "PERSONAL_SPECIALIST_LINK_ID"
        private const val KEY_NEED_SET_PERSONAL_SPECIALIST_IN_CACHE = "NEED_SET_PERSONAL_SPECIALIST_IN_CACHE"
    }
}
