package com.veltario.basecatalogs.datareceiver

import io.reactivex.Single

// Наследник умеет получать данные из сети
interface ReceiverFromNetwork<Response, Entity> {

    /**
     * Maximum item count; LimitChecker warns when a result reaches 90% of it.
     */
    val limit: Int
    fun getFromNetwork(): Single<List<Entity>>

    // Преобразует данные из сети
    fun responsesToDb(data: List<Response>): List<Entity>
}
