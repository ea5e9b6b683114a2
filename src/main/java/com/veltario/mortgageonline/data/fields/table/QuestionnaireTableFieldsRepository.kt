/*
 * Keeps table rows for one borrower questionnaire in an ObjectBox cache and exchanges them with
 * the bank profile API. getFilled loads the rows from the network and flattens the nested reply
 * into one list. In doOnSuccess it then swaps that borrower's cached rows for the new list.
 * getFilledFromCache and observeByIdFromCache read from that cache. create and remove only call
 * the server and leave the cache as it is, so the cache shows their effect only after the next
 * getFilled.
 */
package com.veltario.mortgageonline.data.fields.table

import com.core.models.data.mortgageonline.domain.fields.table.QuestionnaireTableField
import com.core.models.data.mortgageonline.domain.fields.table.QuestionnaireTableFieldType
import com.core.models.data.mortgageonline.entity.fields.table.QuestionnaireTableFieldEntity
import com.core.models.data.mortgageonline.entity.fields.table.QuestionnaireTableFieldEntity_
import com.core.models.data.mortgageonline.response.fields.table.QuestionnaireTableFieldResponse
import com.core.models.di.QuestionnaireTableFieldsBox
import com.core.models.objectbox.RxQuery
import com.google.gson.Gson
import io.objectbox.Box
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import network.Converter
import network.Http
import network.dsl.emptyBody
import network.extensions.GsonConverterFactory
import network.extensions.etagi.EtagiResponse
import network.types.TypeToken
import okhttp3.ResponseBody

/**
 * Методы репозитория для работы с полями таблиц анкет на клиенте
 **/
class QuestionnaireTableFieldsRepository(
    @QuestionnaireTableFieldsBox private val box: Box<QuestionnaireTableFieldEntity>,
    private val gson: Gson,
    private val http: Http
) {
    /**
     * Получение выбранных полей анкеты из кеша
     *
     * @param borrowerQuestionnaireId ID анкеты заёмщика
     * */
    fun getFilledFromCache(borrowerQuestionnaireId: Long): Single<List<QuestionnaireTableField>> {
        // The query runs only on subscription, on the subscribing thread, since no scheduler is
        // set here.
        return Single.fromCallable {
            box.query()
                .equal(QuestionnaireTableFieldEntity_.borrowerId, borrowerQuestionnaireId)
                .build()
                .find()
        }.map {
            // When no cached row matches the borrower, this yields an empty list rather than an
            // error.
            it.map { it.toDomain() }
        }
    }

    // Получение выбранных полей анкеты из сети
    fun getFilled(borrowerQuestionnaireId: Long): Single<List<QuestionnaireTableField>> {
        // The response nests table field attr ID, then the item number, then row ID, then the
        // row's fields. Each innermost entry becomes one row: {5: {1: {10: [..], 11: [..]}}} gives
        // rows 10 and 11 with typeId 5 and itemNumber 1.
        return http.get<Single<Map<Long, Map<Int, Map<Long, List<QuestionnaireTableFieldResponse>>>>>>(
            path = "v1/bankprofile/tables/$borrowerQuestionnaireId"
        )
            .map { filledTableFields ->
                filledTableFields.flatMap { (tableFieldAttrId, tables) ->
                    tables.flatMap { (tableName, fieldsById) ->
                        fieldsById.map { (id, fields) ->
                            QuestionnaireTableField(
                                id = id,
                                borrowerId = borrowerQuestionnaireId,
                                typeId = tableFieldAttrId,
                                itemNumber = tableName,
                                value = fields.map { it.toDomain() }
                            )
                        }
                    }
                }
            }
            .doOnSuccess { fields ->
                replace(borrowerQuestionnaireId, fields)
            }
    }

    /**
     * Наблюдение за выбранными полями таблиц анкеты из кеша
     *
     * @param borrowerQuestionnaireId ID анкеты заёмщика
     * */
    fun observeByIdFromCache(borrowerQuestionnaireId: Long): Observable<List<QuestionnaireTableField>> {
        // The builder is passed in filtered by borrowerId but not built, and each entity list it
        // emits is turned into domain rows below.
        return RxQuery.observable(
            box.query()
                .equal(QuestionnaireTableFieldEntity_.borrowerId, borrowerQuestionnaireId)
        )
            .map {
                it.map { it.toDomain() }
            }
    }

    // Создание новой строки в таблице
    fun create(
        questionnaireId: Long,
        tableType: QuestionnaireTableFieldType
    ): Single<Long> {
        // The table type's attrId and the questionnaire id in the path say which table gets the
        // new row.
        return http.post<Single<CreateTableFieldResponse>>(
            path = "v1/bankprofile/add_table_row/${tableType.attrId}/anketid/$questionnaireId"
        ) {
            emptyBody()
        }
            .map {
                // If the JSON has no id, the value stays 0 from the field initializer, because
                // Gson uses the class's no-arg constructor.
                it.id
            }
    }

    // Удаление строки в таблице
    @Suppress("UNCHECKED_CAST")
    fun remove(id: Long): Completable {
        // The reply is parsed as EtagiResponse. The cast only fits the converter to the parameter
        // type that http.delete takes, which is why the unchecked warning is suppressed.
        val responseConverter = GsonConverterFactory
            .create(gson)
            .createResponseBodyConverter(EtagiResponse::class.java) as Converter<ResponseBody, Any>
        // The Completable type token tells http what to return, and the result is cast to
        // Completable to match it.
        return http.delete(
            "v1/bankprofile/rm_table_row/$id",
            null,
            object : TypeToken<Completable>() {}.type,
            responseConverter
        ) {
            emptyBody()
        } as Completable
    }

    // Синхронизация полей таблиц с кешем
    private fun replace(
        borrowerQuestionnaireId: Long,
        list: List<QuestionnaireTableField>
    ) {
        // Loads every cached row, keeps only this borrower's rows and removes them, so rows
        // deleted on the server leave the cache. For example, cached rows 10 and 12 plus reply
        // rows 10 and 11 leave rows 10 and 11.
        box
            .all
            .filter { it.borrowerId == borrowerQuestionnaireId }
            .apply { box.remove(this) }

        // This runs inside doOnSuccess, so an exception from the box reaches the Single's
        // subscriber as an error.
        box.put(list.map { it.toDb() })
    }
}
