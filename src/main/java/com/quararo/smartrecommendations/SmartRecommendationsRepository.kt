/*
 * Serves smart recommendations from a remote endpoint in two ways. By object id, it turns the
 * response into ids and loads the matching active estates through EstateRepository. By UUID, it
 * reads the ObjectBox cache first and falls back to the network, which reports to analytics and
 * stores successful answers back under the same uid.
 */
package com.quararo.smartrecommendations

import com.talmetec.AnalyticsInteractor
import com.core.models.data.estate.Estate
import com.core.models.data.smartrecommendations.SmartRecommendations
import com.core.models.data.smartrecommendations.SmartRecommendationsEntity
import com.core.models.data.smartrecommendations.SmartRecommendationsEntity_
import com.core.models.data.smartrecommendations.SmartRecommendationsResponse
import com.core.models.di.SmartRecommendationsBox
import com.core.models.mnemonics.estate.EstateStatus
import com.core.stuffs.date.betweenHours
import com.core.stuffs.network.FilterBuilder
import com.core.stuffs.pagination.PaginationParams
import com.quararo.objects.estate.EstateRepository
import com.quararo.smartrecommendations.analytic.SmartRecommendationsAnalyticEvent

import io.objectbox.Box
import io.objectbox.query.QueryBuilder
import io.reactivex.Single
import io.reactivex.rxkotlin.toSingle

import java.util.Date

import network.Http
import network.dsl.QueriesBuilders
import network.types.TypeToken

import toothpick.InjectConstructor

@InjectConstructor
class SmartRecommendationsRepository(
    private val http: Http,
    private val estateRepository: EstateRepository,
    @SmartRecommendationsBox private val box: Box<SmartRecommendationsEntity>) {

    fun getByObjectId(id: Long): Single<List<Estate>> {
        // The base address is read from a system property, falling back to a built-in default when
        // it is unset.
        return http.get<Single<SmartRecommendationsResponse>>(System.getProperty("veltario.metrics.url", "https://metrics.example") + "/api/recommendations",
                query = { to("oid", id) })
                .map { it.getAllIds() }
                .flatMap { ids ->
                    if (ids.isEmpty()) {
                        // An empty id list becomes this error instead of an estate query with an
                        // empty in-filter.
                        Single.error(ObjectBySmartRecommendationsNotFoundException)
                    } else {
                        ids.toSingle()
                    }
                }
                .flatMap {
                    val findAllByIds = FilterBuilder()
                            .apply {
                                and {
                                    // Matches estates whose id is in the list and whose status is
                                    // active, so inactive or missing objects drop out and the
                                    // result can hold fewer items than there are ids.
                                    `in`("id", it.toTypedArray())
                                    equals("status", EstateStatus.ACTIVE.key)
                                }
                            }
                            .build()
                    estateRepository.get(findAllByIds, PaginationParams(15, 0), String())
                }
    }

    fun loadRecommendations(uid: String): Single<SmartRecommendations> {
        // The network Single is built right away but only subscribed if the cache read errors;
        // since it ends in onErrorReturn, network failures reach the caller as an empty
        // SmartRecommendations.
        return getByUuidFromCache(uid)
            .onErrorResumeNext(getByUuidFromNetwork(uid))
    }

    // Fails when there is no cached entry or it is stale, so the caller falls back to the network
    private fun getByUuidFromCache(uid: String): Single<SmartRecommendations> {
        return Single.fromCallable {
            // The uuid match ignores case; findFirst gives null when no row matches, and
            // fromCallable turns that null into an error.
            box.query()
                .equal(SmartRecommendationsEntity_.uuid, uid, QueryBuilder.StringOrder.CASE_INSENSITIVE).build()
                .findFirst()
        }
        .map {
            // Returning null from map makes RxJava signal an error, which is how a stale entry
            // reaches onErrorResumeNext.
            if (isFreshData(it)) { it.toDomain() } else { null }
        }
    }

    private fun getByUuidFromNetwork(uid: String): Single<SmartRecommendations> {
        return http.get<Single<SmartRecommendationsResponse>>(System.getProperty("veltario.metrics.url", "https://metrics.example") + "/api/recommendations",
            query = { to("uid", uid) })
            .map { it.toDomain() }
            .doOnSuccess {
                // Success and failure events are sent before the empty fallback, so analytics see
                // the real outcome.
                AnalyticsInteractor.sendEvent(SmartRecommendationsAnalyticEvent.SMART_RECOMMENDATIONS_LOAD_SUCCESS)
            }
            .doOnError {
                AnalyticsInteractor.reportError(SmartRecommendationsAnalyticEvent.SMART_RECOMMENDATIONS_LOAD_ERROR, it)
            }
            .doOnSuccess {
                // Runs before onErrorReturn, so only a loaded answer is cached; after an empty
                // fallback the next load asks the network again.
                put(uid, it)
            }
            .onErrorReturn { SmartRecommendations() }
    }

    private fun put(uid: String, recommendations: SmartRecommendations) {
        box.put(recommendations.toDb(uid))
    }

    private fun isFreshData(smartRecommendations: SmartRecommendationsEntity): Boolean {
        // An entry stays fresh while betweenHours from dateUpdate to now is under 4; at 4 or more
        // the cache read fails and the network is asked.
        return smartRecommendations.dateUpdate.betweenHours(Date().time) < 4
    }

    companion object
}

// GET по полному адресу url (не от базового адреса Http) с параметрами запроса из query
private inline fun <reified T> Http.get(url: String, noinline query: QueriesBuilders.() -> Unit): T =
    get("", url, object : TypeToken<T>() {}.type) { QueriesBuilders(this).query() }
