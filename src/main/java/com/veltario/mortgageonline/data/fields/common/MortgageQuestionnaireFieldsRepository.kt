/*
 * Fetches a questionnaire's field values from the server, caches them in an ObjectBox box keyed by
 * the questionnaire id, and posts edited values back. The network read fills the cache through
 * replace. getByQuestionnaireIdFromCache and observeByQuestionnaireId only read that box, so they
 * see data only after a network fetch has stored it. The three save overloads send data and never
 * touch the cache: the list overload sends one request per field in order, and the table overload
 * sends everything in one request and turns reported errors into a failure.
 */
package com.veltario.mortgageonline.data.fields.common

import com.core.models.data.mortgageonline.domain.fields.QuestionnaireField
import com.core.models.data.mortgageonline.domain.fields.QuestionnaireTableSubField
import com.core.models.data.mortgageonline.domain.fields.toDb
import com.core.models.data.mortgageonline.entity.fields.QuestionnaireFieldsEntity
import com.core.models.data.mortgageonline.entity.fields.QuestionnaireFieldsEntity_
import com.core.models.data.mortgageonline.request.fields.FieldResponse
import com.core.models.data.mortgageonline.request.fields.SaveFieldsRequest
import com.core.models.data.mortgageonline.response.fields.QuestionnaireFieldResponse
import com.core.models.di.QuestionnaireFieldsBox
import com.core.models.objectbox.RxQuery
import com.veltario.mortgageonline.business.questionnaire.TableFieldsNotSavedException
import io.objectbox.Box
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import network.Http
import network.dsl.jsonBody

class MortgageQuestionnaireFieldsRepository(
        private val http: Http,
        @QuestionnaireFieldsBox private val box: Box<QuestionnaireFieldsEntity>
) {

    fun getByQuestionnaireId(
            questionnaireId: Long
    ): Single<List<QuestionnaireField>> {
        return http.get<Single<Map<String, QuestionnaireFieldResponse>>>(
                "v1/bankprofile/ankets-data/$questionnaireId"
        ).map {
            // Entries whose key is not a number or whose value is null are dropped, so key "12"
            // gives id 12 and key "x" is skipped.
            it.toList().mapNotNull { (fieldId, field) ->
                val id = fieldId.toLongOrNull()
                val value = field.value

                if (id != null && value != null) {
                    QuestionnaireField(
                            id = id,
                            value = value
                    )
                } else {
                    null
                }
            }
        }.doOnSuccess {
            // Runs before subscribers receive the list, so the cache already holds it when they
            // do; if the request or the mapping fails, this is skipped and the old cache stays.
            replace(questionnaireId = questionnaireId, list = it)
        }
    }

    fun getByQuestionnaireIdFromCache(
            questionnaireId: Long
    ): Single<List<QuestionnaireField>> {
        // The entity's id is the questionnaire id, the same key that replace writes under.
        return Single
                .fromCallable { box.get(questionnaireId) }
                .map { it.toDomain() }
    }

    fun observeByQuestionnaireId(
            questionnaireId: Long
    ): Observable<List<QuestionnaireField>> {
        // Emits again each time the matching entity changes; with no stored entity for the id, it
        // emits an empty list.
        return RxQuery.observable(
                box.query()
                        .equal(QuestionnaireFieldsEntity_.id, questionnaireId)
        ).map { it.firstOrNull()?.toDomain().orEmpty() }
    }

    fun save(
            field: QuestionnaireField,
            questionnaireId: Long
    ): Completable {
        return http.post<Single<String>>(
                "v1/bankprofile/save/$questionnaireId"
        ) {
            jsonBody(field.toRequest())
        }.ignoreElement()
    }

    fun save(
            fields: List<QuestionnaireField>,
            questionnaireId: Long
    ): Completable {
        val completables = fields.map {
            save(
                    field = it,
                    questionnaireId = questionnaireId
            )
        }
        // concat subscribes to one request at a time, so with fields A and B, B is posted only
        // after A completes, and an error in A stops B from being sent.
        return Completable.concat(completables)
    }

    fun save(
            questionnaireId: Long,
            fields: List<QuestionnaireField>,
            fieldsTableSubField: List<QuestionnaireTableSubField>
    ): Completable {
        return http.post<Single<FieldResponse>>("v1/bankprofile/mobile/save/$questionnaireId") {
            jsonBody(SaveFieldsRequest(
                    fields = fields.map(QuestionnaireField::toRequest),
                    tables = fieldsTableSubField.map(QuestionnaireTableSubField::toRequest)
            ))
        }.flatMapCompletable {
            // A response that arrives with a non-empty errors list still fails the Completable; a
            // null or empty errors list counts as success.
            if (!it.errors.isNullOrEmpty()) {
                Completable.error(TableFieldsNotSavedException)
            } else {
                Completable.complete()
            }
        }
    }

    private fun replace(
            questionnaireId: Long,
            list: List<QuestionnaireField>
    ) {
        box.remove(questionnaireId)
        box.put(list.toDb(questionnaireId))
    }
}
