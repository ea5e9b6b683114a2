/*
 * Reads estate problems from the local ObjectBox store and maps them to domain objects, and posts
 * user feedback about an estate object over HTTP. Store reads run only when the returned Single is
 * subscribed.
 */
package com.veltario.client.data.network.estate.feedback

import com.core.models.data.estate.feedback.EstateCatalogProblemEntity
import com.core.models.data.estate.feedback.EstateFeedbackResponse
import com.core.models.data.estate.feedback.EstateProblem
import com.core.models.data.estate.feedback.EstateProblemSource
import com.core.models.di.EstateProblemBox
import io.objectbox.Box
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import network.Http
import network.dsl.jsonBody

class EstateFeedbackRepository @Inject constructor(
    @EstateProblemBox private val estateProblemBox: Box<EstateCatalogProblemEntity>,
    private val http: Http
) {
    /**
     * Only problems whose sources include CLIENT and that have a message are kept; an empty store
     * yields an empty list.
     */
    fun get(): Single<List<EstateProblem>> {
        return Single.fromCallable { estateProblemBox.all }
            .map { list -> list.map { it.toDomain() } }
            .map { list ->
                list.filter { it.source.contains(EstateProblemSource.CLIENT) && it.hasMessage }
            }
    }

    fun getById(id: Long): Single<EstateProblem> {
        // If no entity has this id, the lookup returns null, which RxJava reports as an error.
        return Single.fromCallable { estateProblemBox[id] }.map { it.toDomain() }
    }

    fun sendFeedback(problemId: Long, objectId: Long, text: String): Completable {
        // The problem id, object id and text are serialized together as the JSON request body.
        return http.post<Completable>("v1/object-feedback/send-to-acm?") {
            jsonBody(EstateFeedbackResponse(problemId, objectId, text))
        }
    }
}
