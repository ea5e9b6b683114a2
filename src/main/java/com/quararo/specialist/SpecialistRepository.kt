package com.quararo.specialist

import com.core.models.data.specialist.Specialist
import com.core.models.data.specialist.SpecialistFilter
import com.core.stuffs.pagination.PaginationParams

import io.reactivex.Single

/**
 * Every successful server read is also written to the local store before it reaches the
 * subscriber, so a later getById can be answered from the store.
 */
interface SpecialistRepository {

    /**
     * Если по какой то причине в базе нет такого специалиста, то вызов уйдет на сервер,
     * загрузит его, и засунет в базу
     */
    fun getById(id: Long): Single<Specialist>

    /**
     * Получить специалиста по id непосредственно с сервера
     */
    fun getByIdFromNetwork(id: Long): Single<Specialist>

    /**
     * Позволяет получить все актуальные данные о специалистах с сервера в соответствии с параметрами фильтрации и пагинации.
     *
     * Также, результат вызова будет сохранен в БД, для последующего использования.
     * */
    fun get(paginationParams: PaginationParams, specialistFilter: SpecialistFilter): Single<List<Specialist>>

    /**
     * Сохранить специалиста в БД
     */
    fun put(specialist: Specialist)

    fun put(specialists: List<Specialist>)
}
