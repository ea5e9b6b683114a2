package com.veltario.updatecatalogs.base

import com.core.stuffs.network.DataList
import com.core.stuffs.network.FilterBuilder
import com.veltario.basecatalogs.datareceiver.ReceiverFromNetwork
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import java.lang.reflect.Type
import network.Http
import network.dsl.QueriesBuilders

// Наследник получает справочник одним запросом GET по queryPath
interface ReceiverFromQuery<Response, Entity> : ReceiverFromNetwork<Response, Entity> {
    val http: Http
    val queryPath: String

    // Условия фильтра справочника, по умолчанию без условий
    fun queryFilter(filterBuilder: FilterBuilder): () -> Unit = {}

    // Дополнительные параметры запроса справочника
    fun query(queriesBuilders: QueriesBuilders) {}
}

/**
 * Type of a Single holding raw<argument>, the form Http.get takes to pick the call adapter.
 */
fun createType(raw: Class<*>, argument: Class<*>): Type =
    TypeToken.getParameterized(Single::class.java, TypeToken.getParameterized(raw, argument).type).type

@JvmName("createTypeInfix")
infix fun Class<*>.createType(argument: Class<*>): Type = createType(this, argument)

// Справочник в ответе вида {"data": {"list": [...]}}
inline fun <reified Response, Entity> ReceiverFromQuery<Response, Entity>.getDataListFromNetwork(): Single<List<Entity>> =
    http.get<Single<DataList<Response>>>(queryPath, null, createType(DataList::class.java, Response::class.java)) {
        QueriesBuilders(this).apply {
            to("limit", limit)
            to("offset", 0)
            query(this)
        }
    }.map { responsesToDb(it.toList()) }
